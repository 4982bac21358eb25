/*
 * Tracks an operation's Resource states on a fragment's progress bar and runs a completion
 * callback once. Loading shows the bar. The first success runs the callback, hides the bar and
 * marks the shared flag. Any state other than loading or success hides the bar.
 */
package app.scenario.light.edit;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.BaseLightScenarioFragment;

import app.repository.Resource;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class ScenarioStateConsumer<T> implements Consumer<Resource<?>> {
    public final BaseLightScenarioFragment owner;
    /**
     * The flag lives in a Ref shared with the creator, so consumers built with the same Ref run
     * the callback only once between them.
     */
    public final Ref.BooleanRef sent;
    public final Function0<Unit> onDone;

    public ScenarioStateConsumer(BaseLightScenarioFragment progressCallback, Ref.BooleanRef booleanRef, Function0<Unit> function) {
        this.owner = progressCallback;
        this.sent = booleanRef;
        this.onDone = function;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Resource<?> resource) {
        Resource<?> it = resource;
        if (it instanceof Resource.Loading) {
            this.owner.getProgressBar().show();
        } else if (it instanceof Resource.Success) {
            // Only the first success runs the callback.
            if (!this.sent.element) {
                this.onDone.invoke();
                this.owner.getProgressBar().hide();
                // The flag is set only after the callback returns, so if the callback throws, the
                // next success tries again.
                this.sent.element = true;
            }
        } else {
            this.owner.getProgressBar().hide();
        }
    }
}
