/*
 * Dialog button listener that reads an edit field and passes the text to the account repository's
 * user prefs source. It then asks the settings fragment to refresh the shown account name.
 */
package settings.observer;

import app.account.data.AccountTokenRepository;

import android.content.DialogInterface;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import ch.galterel.androidenduser.feature.main.settings.SettingsFragment;
import ch.galterel.androidenduser.feature.main.settings.SharedSettingsViewModel;

public final class SettingsNameDialogListener implements DialogInterface.OnClickListener {
    public final SettingsFragment fragment;
    public final AppCompatEditText text;

    public SettingsNameDialogListener(AppCompatEditText appCompatEditText, SettingsFragment settingsFragment) {
        this.text = appCompatEditText;
        this.fragment = settingsFragment;
    }

    /**
     * The button index is not checked, so any button wired to this listener triggers the save.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SharedSettingsViewModel viewModel = this.fragment.getViewModel();
        Editable editable = this.text.getText();
        String value;
        // A null Editable yields an empty string, so removeToken always gets a non-null String;
        // the text is passed untrimmed.
        if (editable == null || (value = editable.toString()) == null) {
            value = "";
        }
        AccountTokenRepository accountService = viewModel.accountService;
        // Saved before updateAccountName runs, so the refresh can read the new value.
        // The name is kept under KEY_USERNAME, which getAccountId reads back.
        accountService.userSharedPrefsSource.removeToken(value);
        this.fragment.updateAccountName();
    }
}
