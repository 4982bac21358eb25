/*
 * Binds a device row that shows the device name and an on/off switch. The switch reflects and
 * drives the first output channel the device has. On bind, the current value of that channel sets
 * the switch and the On/Off label, and a listener is attached that feeds the holder's
 * valueSubject. A debounced subscription on that subject turns the final toggle into a call to
 * mutateDeviceStatus. Each holder keeps its own subject, view cache and disposables, and every
 * bind replaces the previous bind's subscription.
 */
package app.device.cell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ItemSource;
import app.devices.reorder.ListItem;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.adhoc.AdhocPowerViewType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * Row delegate for ad hoc power devices; rows are bound through bindViewHolder and created through
 * createViewHolder.
 */
public final class AdhocPowerAdapter implements ItemAdapterDelegate {
    /**
     * Read by each bind, which applies it to the switch last, so it decides whether the switch
     * accepts input; a change only reaches rows when they are bound again.
     */
    public boolean enabled = true;
    /**
     * Called with the scaled output value, the row's device status and its device once a debounced
     * toggle arrives in AdhocPowerConsumer.
     */
    public final Function3<DsOutputValueWrapper, DsDeviceStatus, DsDevice, Unit> mutateDeviceStatus;

    /**
     * Binds one row; the holder and item must be AdhocPowerViewHolder and AdhocPowerViewType, or
     * the casts throw ClassCastException.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        DsOutputChannel dsOutputChannel;
        AdhocPowerViewHolder adhocPowerViewHolder = (AdhocPowerViewHolder) holder;
        AdhocPowerViewType adhocPowerViewType = (AdhocPowerViewType) item;
        TextView deviceNameTextView = (AppCompatTextView) adhocPowerViewHolder.findCachedView(R.id.deviceNameTextView);
        deviceNameTextView.setText(adhocPowerViewType.getDsDevice().getName());
        // This probe only decides whether the switch is set up from status; it tries POWERSTATE,
        // then LIGHTBRIGHTNESS, then POWERLEVEL and stops at the first channel the device has.
        DsOutputChannelType[] dsOutputChannelTypeArr = {DsOutputChannelType.POWERSTATE, DsOutputChannelType.LIGHTBRIGHTNESS, DsOutputChannelType.POWERLEVEL};
        Iterator it = CollectionsKt.listOf(dsOutputChannelTypeArr).iterator();
        while (true) {
            if (!it.hasNext()) {
                dsOutputChannel = null;
                break;
            }
            dsOutputChannel = adhocPowerViewType.getDsDevice().outputChannelForType((DsOutputChannelType) it.next());
            if (dsOutputChannel != null) {
                break;
            }
        }
        // When the device has none of the three types, the checked state and status text are left
        // untouched; only the enabled state, listener and subscription below are set.
        if (dsOutputChannel != null) {
            // A missing device status gives a null output status, which takes the disabled branch
            // with an empty label.
            DsDeviceOutputStatus deviceOutputStatusForChannelId = adhocPowerViewType.getDeviceStatus() != null ? adhocPowerViewType.getDeviceStatus().getDeviceOutputStatusForChannelId(dsOutputChannel.getId()) : null;
            if (deviceOutputStatusForChannelId != null) {
                SwitchCompat switchCompat = (SwitchCompat) adhocPowerViewHolder.findCachedView(R.id.deviceInputSwitch);
                switchCompat.setEnabled(true);
                DsDevice dsDevice = adhocPowerViewType.getDsDevice();
                DsDeviceStatus deviceStatus = adhocPowerViewType.getDeviceStatus();
                // The switch shows the value of the first channel the device has
                Iterator it2 = CollectionsKt.listOf(new DsOutputChannelType[]{DsOutputChannelType.POWERSTATE, DsOutputChannelType.POWERLEVEL, DsOutputChannelType.LIGHTBRIGHTNESS}).iterator();
                // Stays 0 when the chosen channel has no output status, so the row then reads as
                // off.
                double value = 0.0d;
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    DsOutputChannel outputChannelForType = dsDevice.outputChannelForType((DsOutputChannelType) it2.next());
                    if (outputChannelForType != null) {
                        DsDeviceOutputStatus deviceOutputStatusForChannelId2 = deviceStatus != null ? deviceStatus.getDeviceOutputStatusForChannelId(outputChannelForType.getId()) : null;
                        if (deviceOutputStatusForChannelId2 != null) {
                            value = deviceOutputStatusForChannelId2.getValue();
                        }
                        break;
                    }
                }
                // Any positive value counts as on: 0.0 gives Off, while 0.5 or 100.0 give On.
                boolean isOn = value > 0;
                SwitchCompat switchCompat2 = (SwitchCompat) adhocPowerViewHolder.findCachedView(R.id.deviceInputSwitch);
                // On a reused holder the previous bind's listener is still attached, so a change
                // here pushes a value into valueSubject; that value goes only to the old debounced
                // subscription, which the clear below disposes before 400 ms pass, and the new
                // subscription joins the PublishSubject afterwards, so nothing is sent.
                switchCompat2.setChecked(isOn);
                TextView deviceStatusTextView = (AppCompatTextView) adhocPowerViewHolder.findCachedView(R.id.deviceStatusTextView);
                deviceStatusTextView.setText(isOn ? adhocPowerViewHolder.itemView.getContext().getString(R.string.state_on) : adhocPowerViewHolder.itemView.getContext().getString(R.string.state_off));
            } else {
                SwitchCompat switchCompat3 = (SwitchCompat) adhocPowerViewHolder.findCachedView(R.id.deviceInputSwitch);
                switchCompat3.setEnabled(false);
                TextView deviceStatusTextView2 = (AppCompatTextView) adhocPowerViewHolder.findCachedView(R.id.deviceStatusTextView);
                deviceStatusTextView2.setText("");
            }
        }
        SwitchCompat switchCompat4 = (SwitchCompat) adhocPowerViewHolder.findCachedView(R.id.deviceInputSwitch);
        // Overrides the setEnabled calls above, so the switch ends up enabled exactly when the
        // adapter's enabled flag is true.
        switchCompat4.setEnabled(adhocPowerViewHolder.adapter.enabled);
        ((SwitchCompat) adhocPowerViewHolder.findCachedView(R.id.deviceInputSwitch)).setOnCheckedChangeListener(new AdhocSwitchListener(adhocPowerViewHolder));
        // A 400 ms debounce on the main thread sends only the last toggle of a rapid series. Each
        // bind replaces the previous bind's subscription to the same subject.
        Disposable subscribe = adhocPowerViewHolder.valueSubject.debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new AdhocPowerConsumer(adhocPowerViewHolder, adhocPowerViewType));
        // clear disposes the old subscription but leaves the CompositeDisposable usable, unlike
        // dispose, which would make later adds dispose immediately.
        adhocPowerViewHolder.disposables.clear();
        adhocPowerViewHolder.disposables.add(subscribe);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new AdhocPowerViewHolder(parent);
    }

    /**
     * Highlighting has no effect on these rows.
     */
    @Override
    public void setHighlighted(boolean highlighted) {
    }

    /**
     * Only stores the flag; rows already on screen keep their switch state until they are rebound.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The wildcard function is cast to the exact parameter types so AdhocPowerConsumer can call it
     * with concrete arguments.
     */
    public AdhocPowerAdapter(Function3<? super DsOutputValueWrapper, ? super DsDeviceStatus, ? super DsDevice, Unit> mutateDeviceStatus) {
        this.mutateDeviceStatus = (Function3<DsOutputValueWrapper, DsDeviceStatus, DsDevice, Unit>) mutateDeviceStatus;
    }

    /**
     * Holds one row's view cache, its valueSubject and the disposables of its current
     * subscription.
     */
    public final class AdhocPowerViewHolder extends RecyclerView.ViewHolder implements ItemSource {
        // Adapter that created this holder
        public final AdhocPowerAdapter adapter = AdhocPowerAdapter.this;
        public final CompositeDisposable disposables = new CompositeDisposable();
        /**
         * Created on the first lookup and keyed by view id.
         */
        public HashMap viewCache;
        /**
         * Receives 1.0 or 0.0 from AdhocSwitchListener; the subscription made in bind reads it.
         */
        public final Subject<Float> valueSubject;

        public AdhocPowerViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_adjust_binary_scenario, parent, false));
            PublishSubject<Float> subject = PublishSubject.create();
            this.valueSubject = subject;
        }

        /**
         * Finds a child view by id once and then serves it from the map; a lookup that finds
         * nothing stores null, so it is searched again on the next call.
         */
        public View findCachedView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            if (view == null) {
                View itemView = this.itemView;
                if (itemView == null) {
                    return null;
                }
                view = itemView.findViewById(i);
                this.viewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }

        @Override
        public CompositeDisposable getSubscription() {
            return this.disposables;
        }
    }
}
