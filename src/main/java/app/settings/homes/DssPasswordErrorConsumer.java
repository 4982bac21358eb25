/*
 * Sends each error from a DSS password request to one of three outcomes: an inline error on the
 * password field, the fragment's shared error handling, or a toast with a log entry.
 */
package app.settings.homes;

import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.home.CommonUtils;
import network.error.ErrorException;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.settings.homes.DssPasswordFragment;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class DssPasswordErrorConsumer implements Consumer<Throwable> {
    public final DssPasswordFragment fragment;

    public DssPasswordErrorConsumer(DssPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable it) {
        // The server reports a wrong password with the message "401"
        if (Objects.equals(it.getMessage(), "401")) {
            // requireView throws if the fragment has no view, so this branch needs the error to
            // arrive while the view exists.
            EditText dssPasswordEditText = (AppCompatEditText) fragment.requireView().findViewById(R.id.dssPasswordEditText);
            dssPasswordEditText.setError(fragment.getString(R.string.dss_wrong_password));
        } else if (it instanceof ErrorException) {
            // Reached only when the message is not "401". The ErrorException is wrapped in a
            // Resource.Error so handleError receives the same type as other results.
            fragment.handleError(new app.repository.Resource.Error<>(it));
        } else {
            // Any other throwable shows a generic server-error toast and logs the full stack trace
            // under the fragment's tag.
            Toast.makeText(fragment.getContext(), R.string.internal_server_error, Toast.LENGTH_LONG).show();
            Log.e(CommonUtils.getFragmentTag(fragment), it.getMessage(), it);
        }
    }
}
