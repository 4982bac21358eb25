/*
 * Configures a device list adapter and cleans up its rows. The constructor registers one cell
 * delegate per view-type key in the inherited holders map and shares the three caller callbacks
 * among them. Every delegate receives the action and edit callbacks, and all except the one under
 * key 14 also receive the status-mutation callback. When a row is recycled, its Rx subscriptions
 * are cleared so they stop updating a view that is about to be rebound.
 */
package app.rooms.detail.device.factory;

import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemDragCallback;
import app.devices.reorder.ItemSource;
import app.device.cell.CurtainAdapter;
import app.device.cell.DeviceCellAdapter;
import app.device.cell.InternalBlindDelegate;
import app.device.cell.LouvreDelegate;
import app.device.cell.ShadesAdapter;
import app.device.cell.SunblindDelegate;

import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class DeviceAdapter extends ItemDragCallback {
    public DeviceAdapter(Function5<? super String, ? super DsDevice, ? super DsDeviceStatus, ? super TargetPendingState, ? super Boolean, Unit> invokeDeviceAction, Function3<? super DsOutputValueWrapper, ? super DsDeviceStatus, ? super DsDevice, Unit> mutateDeviceStatus, Function2<? super DsDevice, ? super Integer, Unit> editDevice) {
        super(null, null, 3);
        this.holders.put(14, new DeviceCellAdapter(invokeDeviceAction, editDevice, false, true, 4));
        this.holders.put(15, new SunblindDelegate(false, mutateDeviceStatus, invokeDeviceAction, editDevice));
        this.holders.put(16, new LouvreDelegate(false, mutateDeviceStatus, invokeDeviceAction, editDevice));
        this.holders.put(17, new ShadesAdapter(false, mutateDeviceStatus, invokeDeviceAction, editDevice));
        this.holders.put(38, new CurtainAdapter(false, mutateDeviceStatus, invokeDeviceAction, editDevice));
        this.holders.put(37, new InternalBlindDelegate(false, mutateDeviceStatus, invokeDeviceAction, editDevice));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Holders that are not ItemSource become null here and are skipped, so mixed holder types
        // are allowed.
        ItemSource itemSource = (ItemSource) (!(viewHolder instanceof ItemSource) ? null : viewHolder);
        if (itemSource != null) {
            io.reactivex.disposables.CompositeDisposable subscription = itemSource.getSubscription();
            if (subscription != null) {
                // clear() disposes every held subscription but keeps the container usable, so the
                // holder can subscribe again on its next bind. dispose() would instead make later
                // additions be disposed at once.
                subscription.clear();
            }
        }
    }
}
