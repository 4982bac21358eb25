/*
 * Recycler adapter for the light scenario editor that maps view-type keys to row delegates and
 * hands each delegate the screen callbacks it needs. The constructor fills the inherited holders
 * map once. When a row is recycled, its Rx subscriptions are cleared so streams subscribed for the
 * old item stop delivering to it.
 */
package app.scenario.light.edit;

import app.devices.reorder.ItemAdapter;
import app.devices.reorder.ItemSource;
import app.device.cell.AdhocPowerAdapter;
import app.device.cell.LightBrightnessAdapter;
import app.ui.scenario.cell.AdjustScenarioNameDelegate;
import app.scenario.adapter.FavoriteScenarioDelegate;
import app.ui.switches.SwitchChipAdapter;

import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LightScenarioAdapter extends ItemAdapter {
    public LightScenarioAdapter(Function1<? super String, Unit> scenarioNameChanged, Function2<? super DsApplicationScenario, ? super Boolean, Unit> changeShowOnDashboardValue, Function3<? super DsOutputValueWrapper, ? super DsDeviceStatus, ? super DsDevice, Unit> mutateDeviceBrightnessStatus, Function3<? super DsDevice, ? super DsDeviceStatus, ? super Integer, Unit> openLightDetail, Function1<? super Integer, Unit> deleteSwitch, Function1<? super Integer, Unit> openSwitchDetails, Function0<Boolean> isNameEditable) {
        holders.put(11, new AdjustScenarioNameDelegate(scenarioNameChanged, isNameEditable));
        // The same brightness-change callback goes to both the brightness row and the power row,
        // so either kind of row reports changes through one path.
        holders.put(9, new LightBrightnessAdapter(false, mutateDeviceBrightnessStatus, openLightDetail));
        holders.put(10, new AdhocPowerAdapter(mutateDeviceBrightnessStatus));
        holders.put(13, new FavoriteScenarioDelegate(changeShowOnDashboardValue));
        holders.put(22, new SwitchChipAdapter(deleteSwitch, openSwitchDetails));
    }

    // Releases the subscriptions held by the view holder.
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Any holder that is not an ItemSource is turned into null, which the null check below
        // then skips; holders without a subscription are skipped too.
        if (!(viewHolder instanceof ItemSource)) {
            viewHolder = null;
        }
        ItemSource itemSource = (ItemSource) viewHolder;
        if (itemSource != null) {
            io.reactivex.disposables.CompositeDisposable subscription = itemSource.getSubscription();
            if (subscription != null) {
                // clear() disposes the held subscriptions but leaves the container usable, so the
                // holder can add new ones when it is bound again.
                subscription.clear();
            }
        }
    }
}
