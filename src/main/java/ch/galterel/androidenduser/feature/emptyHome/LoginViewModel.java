/*
 * Holds the injected AccountTokenRepository in a public final field, so callers reach account
 * tokens through this view model.
 */
package ch.galterel.androidenduser.feature.emptyHome;

import androidx.lifecycle.ViewModel;

import app.account.data.AccountTokenRepository;

import javax.inject.Inject;

public final class LoginViewModel extends ViewModel {
    @Inject
    public LoginViewModel(AccountTokenRepository accountService) {
        this.accountService = accountService;
    }

    public final AccountTokenRepository accountService;
}
