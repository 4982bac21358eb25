package app.scenes.adapter;


import kotlin.jvm.functions.Function0;
import app.devices.reorder.ItemAdapter;
import app.devices.reorder.ItemSource;
import app.ui.scenario.cell.AdhocLightControlDelegate;
import app.ui.scenario.cell.AdjustScenarioNameDelegate;
import app.device.cell.AdhocPowerAdapter;
import app.device.cell.LightBrightnessAdapter;

import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.DsActionId;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * This class is the adapter which shows the scenario name, light controls, brightness and power cells of a light scenario.
 */
public final class DeviceScenesAdapter extends ItemAdapter {
    /**
     * Instantiates a new device scenes adapter.
     *
     * @param mutateDeviceBrightnessStatus the mutate device brightness status
     * @param invokeScenarioAction         the invoke scenario action
     * @param setDeviceColor               the set device color
     */
    public DeviceScenesAdapter(final Function3<? super DsOutputValueWrapper, ? super DsDeviceStatus, ? super DsDevice, Unit> mutateDeviceBrightnessStatus,
                               final Function3<? super DsApplicationScenario, ? super DsActionId.Light, ? super Function0<Unit>, Unit> invokeScenarioAction,
                               final Function3<? super DsDevice, ? super DsDeviceStatus, ? super Integer, Unit> setDeviceColor) {
        // Keys match the other adapters: 11 for the scenario name, 12 for the scenario controls,
        // 10 for the power cell.
        super();
        // Both constructor arguments are null, as in BlindsAdapter.
        holders.put(11, new AdjustScenarioNameDelegate(null, null));
        holders.put(12, new AdhocLightControlDelegate(invokeScenarioAction));
        // The brightness callback is shared with the power cell below, so both cells change a
        // device's output through it.
        holders.put(9, new LightBrightnessAdapter(true, mutateDeviceBrightnessStatus, setDeviceColor));
        holders.put(10, new AdhocPowerAdapter(mutateDeviceBrightnessStatus));
    }

    /**
     * Disposes the subscriptions held by a recycled holder.
     */
    @Override
    public void onViewRecycled(final RecyclerView.ViewHolder holder) {
        // Only holders that implement ItemSource carry a subscription; any other holder is left as
        // is.
        final ItemSource source = holder instanceof ItemSource ? (ItemSource) holder : null;
        if (source != null) {
            final io.reactivex.disposables.CompositeDisposable subscription = source.getSubscription();
            // A holder may have no subscription yet, so null is skipped.
            if (subscription != null) {
                subscription.clear();
            }
        }
    }
}
