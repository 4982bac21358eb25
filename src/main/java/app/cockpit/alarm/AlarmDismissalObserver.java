/*
 * Reacts to each state of an alarm-type dismissal request by updating the alarm detail fragment.
 * Loading shows the progress bar. Success hides it, may show a confirmation naming the alarm type,
 * and hands the returned list to the fragment's adapter. Error hides the bar and passes the error
 * to the fragment.
 */
package app.cockpit.alarm;

import android.content.Context;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.cockpit.mapping.CockpitActionFactory;
import app.repository.Resource;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.cockpit.alarmDetail.CockpitAlarmDetailFragment;
import ch.galterel.androidenduser.feature.main.MainActivity;
import ch.galterel.androidenduser.model.ui.AlarmType;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

/**
 * A raw Consumer: each emitted value is cast to Resource, so any other value throws
 * ClassCastException.
 */
public final class AlarmDismissalObserver<T> implements Consumer {
    public final AlarmType alarmType;
    public final CockpitAlarmDetailFragment fragment;

    @Override
    public void accept(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Loading) {
            ((ContentLoadingProgressBar) fragment.findCachedViewById(R.id.progressBar)).show();
        } else if (resource instanceof Resource.Success) {
            FragmentActivity activity = fragment.getActivity();
            // The message is shown only when the host activity is a MainActivity; otherwise that
            // step is skipped, but the bar is still hidden and the list still updated.
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                Fragment owner = fragment;
                // requireNonNull throws if the fragment has no context, so this branch assumes the
                // fragment is still attached.
                Context context = Objects.requireNonNull(owner.getContext());
                String message = owner.getString(R.string.alarmtype_dismissed, context.getString(alarmType.title()));
                mainActivity.showMessage(message, -1);
            }
            ((ContentLoadingProgressBar) fragment.findCachedViewById(R.id.progressBar)).hide();
            ((CockpitActionFactory) fragment.getAdapter())
                    .updateItems((List) ((Resource.Success) resource).data);
        } else if (resource instanceof Resource.Error) {
            ((ContentLoadingProgressBar) fragment.findCachedViewById(R.id.progressBar)).hide();
            // The bar is hidden before handleError, so whatever the fragment does with the error
            // starts without a visible spinner.
            fragment.handleError((Resource.Error) resource);
        }
    }

    public AlarmDismissalObserver(AlarmType alarmType, CockpitAlarmDetailFragment fragment) {
        this.alarmType = alarmType;
        this.fragment = fragment;
    }
}
