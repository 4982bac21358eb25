/*
 * Behaves the same as ProgressErrorConsumer: any Throwable hides the fragment's R.id.progressBar,
 * and nothing else is done with the error.
 */
package app.room.detail.scenario;

import androidx.core.widget.ContentLoadingProgressBar;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioFragment;

public final class ProgressErrorConsumerAlt<T> implements io.reactivex.functions.Consumer {
    public final RoomDetailScenarioFragment fragment;
    /**
     * Keeps a fragment reference, so the view lookup happens at error time.
     */
    public ProgressErrorConsumerAlt(RoomDetailScenarioFragment roomDetailScenarioFragment) { this.fragment = roomDetailScenarioFragment; }

    @Override
    public void accept(Object o) {
        // Any value that is not a Throwable fails this cast before the bar is hidden.
        Throwable th = (Throwable) o;
        ((ContentLoadingProgressBar) this.fragment.findCachedView(R.id.progressBar)).hide();
    }
}
