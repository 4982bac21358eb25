/*
 * Handles a stream error by hiding the fragment's progress bar, which it finds through
 * findCachedView(R.id.progressBar). The error is not shown to the user or passed on.
 */
package app.room.detail.scenario;

import androidx.core.widget.ContentLoadingProgressBar;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioFragment;

public final class ProgressErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final RoomDetailScenarioFragment fragment;
    /**
     * Keeps a fragment reference, so the progress bar is looked up at the moment an error arrives.
     */
    public ProgressErrorConsumer(RoomDetailScenarioFragment roomDetailScenarioFragment) { this.fragment = roomDetailScenarioFragment; }

    @Override
    public void accept(Object o) {
        // The Throwable is only cast and is not otherwise used.
        Throwable th = (Throwable) o;
        ((ContentLoadingProgressBar) this.fragment.findCachedView(R.id.progressBar)).hide();
    }
}
