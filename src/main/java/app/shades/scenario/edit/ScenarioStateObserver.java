/*
 * Observer for scenario load states in the shade scenario fragment that drives the progress bar
 * and runs a refresh once. The refreshed flag lives in a Kotlin BooleanRef supplied by the
 * creator. It is therefore shared with anyone holding the same reference and keeps its value
 * across calls.
 */
package app.shades.scenario.edit;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.BaseShadeScenarioFragment;

import app.repository.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Shows progress while loading and hides it on every other result. Only the first success runs
 * the refresh action.
 */
public final class ScenarioStateObserver extends Lambda implements Function1 {
    public final BaseShadeScenarioFragment holder;
    public final Ref.BooleanRef refreshed;
    public final Function0 refreshAction;

    public ScenarioStateObserver(BaseShadeScenarioFragment holder, Ref.BooleanRef refreshed, Function0 refreshAction) {
        super(1);
        this.holder = holder;
        this.refreshed = refreshed;
        this.refreshAction = refreshAction;
    }

    @Override
    public Object invoke(Object it) {
        Resource data = (Resource)it;
        if(data instanceof Resource.Loading) {
            this.holder.getProgressBar().show();
        } else if(data instanceof Resource.Success) {
            // The refresh action runs only on the first success
            if(!this.refreshed.element) {
                // The flag is set only after the action returns, so if the action throws, the flag
                // stays false and the next success tries again.
                this.refreshAction.invoke();
                this.refreshed.element = true;
            }
            this.holder.getProgressBar().hide();
        } else {
            this.holder.getProgressBar().hide();
        }

        return Unit.INSTANCE;
    }
}
