/*
 * Error callback for a dashboard stream that hides the fragment's progress bar when the stream
 * fails.
 */
package app.dashboard;

import androidx.core.widget.ContentLoadingProgressBar;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.dashboard.DashboardFragment;

import io.reactivex.functions.Consumer;

public final class ProgressErrorConsumer<T> implements Consumer<Throwable> {
    public final DashboardFragment fragment;

    public ProgressErrorConsumer(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    /**
     * The throwable is not inspected. requireView throws IllegalStateException if the fragment has
     * no view when the error arrives.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Throwable th) {
        ((ContentLoadingProgressBar) this.fragment.requireView().findViewById(R.id.progressBar)).hide();
    }
}
