/*
 * Wires the shades scenario edit screen's callbacks into item delegates. The name delegate gets
 * the rename callback and the editable function, and the favorite delegate gets the dashboard
 * toggle. The five shade device delegates share the status and action callbacks, and the switch
 * chip delegate gets the delete and details callbacks.
 */
package app.shades.scenario.edit;

import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapter;
import app.devices.reorder.ItemSource;
import app.scenario.adapter.EmptyScenarioDelegate;
import app.scenario.adapter.FavoriteScenarioDelegate;
import app.device.cell.CurtainAdapter;
import app.device.cell.InternalBlindDelegate;
import app.device.cell.LouvreDelegate;
import app.device.cell.NoOpEditCallback;
import app.device.cell.NoOpEditDeviceAction;
import app.device.cell.NoopDeviceAction;
import app.device.cell.ShadesAdapter;
import app.device.cell.SunblindDelegate;
import app.device.cell.SunblindNoOpEditCallback;
import app.ui.scenario.cell.AdjustScenarioNameDelegate;
import app.ui.switches.SwitchChipAdapter;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for editing a shades scenario. Each view type key maps to one delegate, and holders
 * passed to onViewRecycled give up their subscriptions.
 */
public final class ShadesScenarioAdapter extends ItemAdapter {
    /**
     * The callbacks are invoked by the delegates, not by the adapter. editable is passed on as a
     * function rather than a value, so what it returns can change after construction.
     */
    public ShadesScenarioAdapter(Function1<? super String, Unit> scenarioNameChanged,
            Function2<? super DsApplicationScenario, ? super Boolean, Unit> changeShowOnDashboardValue,
            Function3<? super DsOutputValueWrapper, ? super DsDeviceStatus, ? super DsDevice, Unit> mutateDeviceStatus,
            Function5<? super String, ? super DsDevice, ? super DsDeviceStatus, ? super TargetPendingState, ? super Boolean, Unit> invokeDeviceAction,
            Function1<? super Integer, Unit> deleteSwitch, Function1<? super Integer, Unit> openSwitchDetails, Function0<Boolean> editable) {
        super();
        // Each check throws as soon as a caller passes null, before any delegate is registered;
        // editable is not among the checked values.
        Intrinsics.checkNotNullParameter(scenarioNameChanged, "scenarioNameChanged");
        Intrinsics.checkNotNullParameter(changeShowOnDashboardValue, "changeShowOnDashboardValue");
        Intrinsics.checkNotNullParameter(mutateDeviceStatus, "mutateDeviceStatus");
        Intrinsics.checkNotNullParameter(invokeDeviceAction, "invokeDeviceAction");
        Intrinsics.checkNotNullParameter(deleteSwitch, "deleteSwitch");
        Intrinsics.checkNotNullParameter(openSwitchDetails, "openSwitchDetails");
        // Register one delegate per view type
        this.holders.put(0, new EmptyScenarioDelegate());
        // Keys are view type numbers. Each key is registered once here, and an item whose view
        // type has no key has no delegate registered by this adapter.
        this.holders.put(13, new FavoriteScenarioDelegate(changeShowOnDashboardValue));
        this.holders.put(11, new AdjustScenarioNameDelegate(scenarioNameChanged, editable));
        // Each shade delegate gets false as its first argument and a no-op edit callback. All five
        // receive the same mutateDeviceStatus and invokeDeviceAction, so device changes from any
        // shade type reach the same handlers.
        this.holders.put(15, new SunblindDelegate(false, mutateDeviceStatus, invokeDeviceAction, SunblindNoOpEditCallback.INSTANCE));
        this.holders.put(16, new LouvreDelegate(false, mutateDeviceStatus, invokeDeviceAction, NoOpEditCallback.INSTANCE));
        this.holders.put(17, new ShadesAdapter(false, mutateDeviceStatus, invokeDeviceAction, NoOpEditDeviceAction.INSTANCE));
        // Switch chips report removal and opening of details through the Integer argument of the
        // two callbacks.
        this.holders.put(22, new SwitchChipAdapter(deleteSwitch, openSwitchDetails));
        this.holders.put(38, new CurtainAdapter(false, mutateDeviceStatus, invokeDeviceAction, NoopDeviceAction.INSTANCE));
        this.holders.put(37, new InternalBlindDelegate(false, mutateDeviceStatus, invokeDeviceAction, InternalBlindDelegate.NoOpDeviceCallback.INSTANCE));
    }

    /**
     * Only holders that implement ItemSource are touched; other holders are recycled without any
     * cleanup here.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemSource it = (ItemSource)(!(holder instanceof ItemSource)?null:holder);
        if(it != null) {
            io.reactivex.disposables.CompositeDisposable subscription = it.getSubscription();
            if(subscription != null) {
                // clear() disposes the current subscriptions but, unlike dispose(), leaves the
                // CompositeDisposable usable, so the recycled holder can subscribe again when it
                // is bound.
                subscription.clear();
            }
        }

    }
}
