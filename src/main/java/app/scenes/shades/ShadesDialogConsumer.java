package app.scenes.shades;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.shades.BaseShadeScenarioFragment;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.device.DsDevice;

import io.reactivex.functions.Consumer;

/**
 * This class passes error resources to the fragment of its owner.
 */
public final class ShadesDialogConsumer<T> implements Consumer {

    /**
     * Errors are forwarded to this owner's fragment.
     */
    public final BaseShadeScenarioFragment owner;

    @Override
    public void accept(final Object t) {
        // Every emitted item must be a Resource, or the cast throws.
        final Resource tEResource = (Resource) t;
        // Only errors reach the fragment; successes pass silently.
        if (tEResource instanceof Resource.Error) {
            owner.handleError((Resource.Error) tEResource);
        }
    }

    // The id and the device are accepted but not kept.
    public ShadesDialogConsumer(final BaseShadeScenarioFragment owner, final String id, final DsDevice device) {
        this.owner = owner;
    }
}
