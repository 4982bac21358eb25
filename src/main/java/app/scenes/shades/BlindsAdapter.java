/*
 * Sets up a list adapter for a blinds scenario screen: the constructor registers one cell delegate
 * per integer key in the inherited holders collection, covering an empty-scenario cell, the
 * scenario name cell, the scenario-wide shade controls and five kinds of shade device cells. The
 * three callbacks passed in are handed on to those delegates, so scenario and device actions
 * raised by any cell reach the caller's handlers. When a row is recycled, the adapter clears that
 * holder's subscriptions so Rx work started for the old row stops.
 */
package app.scenes.shades;


import kotlin.jvm.functions.Function0;
import app.devices.reorder.ItemAdapter;
import app.devices.reorder.ItemSource;
import app.ui.scenario.cell.AdhocShadesControlDelegate;
import app.ui.scenario.cell.AdjustScenarioNameDelegate;
import app.device.cell.CurtainAdapter;
import app.device.cell.InternalBlindDelegate;
import app.device.cell.LouvreDelegate;
import app.device.cell.ShadesAdapter;
import app.device.cell.SunblindDelegate;
import app.device.cell.NoOpEditCallback;
import app.device.cell.NoOpEditDeviceAction;
import app.device.cell.NoopDeviceAction;
import app.device.cell.SunblindNoOpEditCallback;
import app.scenario.adapter.EmptyScenarioDelegate;

import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

/**
 * This class is the adapter which shows the scenario and device cells of a blinds scenario.
 */
public final class BlindsAdapter extends ItemAdapter {

    /**
     * Instantiates a new Blinds adapter.
     *
     * @param mutateDeviceStatus  the mutate status callback
     * @param invokeScenarioAction the invoke scenario callback
     * @param invokeDeviceAction  the invoke device callback
     */
    public BlindsAdapter(final Function3<? super DsOutputValueWrapper, ? super DsDeviceStatus, ? super DsDevice, Unit> mutateDeviceStatus,
                         final Function3<? super DsApplicationScenario, ? super DsActionId.Blind, ? super Function0<Unit>, Unit> invokeScenarioAction,
                         final Function5<? super String, ? super DsDevice, ? super DsDeviceStatus, ? super TargetPendingState, ? super Boolean, Unit> invokeDeviceAction) {
        super();
        // This delegate is built with no callbacks, and the name cell below receives null for both
        // of its arguments.
        holders.put(0, new EmptyScenarioDelegate());
        holders.put(11, new AdjustScenarioNameDelegate(null, null));
        // Only the scenario-wide control cell gets invokeScenarioAction, which receives the
        // scenario, a blind action id and a completion function.
        holders.put(12, new AdhocShadesControlDelegate(invokeScenarioAction));
        // All five device delegates share mutateDeviceStatus and invokeDeviceAction and the same
        // leading true flag; only the final singleton argument differs between them.
        holders.put(15, new SunblindDelegate(true, mutateDeviceStatus, invokeDeviceAction, SunblindNoOpEditCallback.INSTANCE));
        holders.put(16, new LouvreDelegate(true, mutateDeviceStatus, invokeDeviceAction, NoOpEditCallback.INSTANCE));
        holders.put(17, new ShadesAdapter(true, mutateDeviceStatus, invokeDeviceAction, NoOpEditDeviceAction.INSTANCE));
        holders.put(38, new CurtainAdapter(true, mutateDeviceStatus, invokeDeviceAction, NoopDeviceAction.INSTANCE));
        holders.put(37, new InternalBlindDelegate(true, mutateDeviceStatus, invokeDeviceAction, InternalBlindDelegate.NoOpDeviceCallback.INSTANCE));
    }

    /**
     * Disposes the subscriptions held by a recycled holder.
     */
    @Override
    public void onViewRecycled(final RecyclerView.ViewHolder holder) {
        // Holders that are not ItemSource, or whose subscription is null, are left untouched;
        // clear disposes every held subscription while keeping the container usable for the next
        // bind.
        final ItemSource source = holder instanceof ItemSource ? (ItemSource) holder : null;
        if (source != null) {
            final io.reactivex.disposables.CompositeDisposable subscription = source.getSubscription();
            if (subscription != null) {
                subscription.clear();
            }
        }
    }
}
