/*
 * Binds a curtain row: a shade view, its position label, a moving indicator and an edit icon. On
 * bind it reads whether any submodule has locked operations and computes the shade level and
 * moving state through ShadeValues. It then sets up the view and subscribes a debounced consumer
 * to the holder's valueSubject. Position changes from the shade view pass through
 * ShadePositionLabeler, which updates the label and feeds the subject; after 400 ms of quiet
 * CurtainPositionConsumer sends the last value unless the row was locked at bind time. The adapter
 * flag that controls the indicator and edit icon is set through setHighlighted.
 */
package app.device.cell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ItemSource;
import app.devices.reorder.ListItem;
import app.repository.SessionTokens;
import app.shade.state.ShadeValues;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.shades.CurtainView;
import ch.galterel.androidenduser.model.APIEnvironment;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.DeviceType;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref;

import unnamed.CurtainButtonClickListener;

/**
 * Row delegate for curtain devices; it holds the callbacks that the row's listeners and consumers
 * call.
 */
public final class CurtainAdapter implements ItemAdapterDelegate {
    /**
     * Set only by setHighlighted; when true the moving indicator is hidden and the edit icon may
     * show, when false the indicator shows while moving and the icon is hidden.
     */
    public boolean enabled;
    public final Function2<DsDevice, Integer, Unit> editDevice;
    public final Function5<String, DsDevice, DsDeviceStatus, TargetPendingState, Boolean, Unit> invokeDeviceAction;
    /**
     * Called by CurtainPositionConsumer with the scaled SHADEPOSITIONOUTSIDE value.
     */
    public final Function3<DsOutputValueWrapper, DsDeviceStatus, DsDevice, Unit> mutateDeviceStatus;
    /**
     * Passed to the shade view on each bind to decide whether it shows the initial position.
     */
    public final boolean showInitialPosition;

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        // A holder or item of another type makes the bind do nothing instead of throwing.
        CurtainViewHolder curtainViewHolder = (CurtainViewHolder) (!(holder instanceof CurtainViewHolder) ? null : holder);
        if (curtainViewHolder != null) {
            DeviceType.CurtainDevice curtainDevice = (DeviceType.CurtainDevice) (!(item instanceof DeviceType.CurtainDevice) ? null : item);
            if (curtainDevice != null) {
                ((CurtainView) curtainViewHolder.findCachedView(R.id.shadesView)).reset();
                // Set when any submodule reports locked operations
                Ref.BooleanRef locked = new Ref.BooleanRef();
                locked.element = false;
                DsDeviceStatus deviceStatus = curtainDevice.getDeviceStatus();
                if (deviceStatus != null) {
                    // Scans every submodule; a single TRUE locks the row, while null or FALSE
                    // leave it unlocked.
                    Iterable submodules = deviceStatus.getSubmodules();
                    if (submodules != null) {
                        Iterator it = submodules.iterator();
                        while (it.hasNext()) {
                            if (Objects.equals(((DsDeviceSubmoduleStatus) it.next()).getOperationsLocked(), Boolean.TRUE)) {
                                locked.element = true;
                            }
                        }
                    }
                }
                ((CurtainView) curtainViewHolder.findCachedView(R.id.shadesView)).setOperationLock(locked.element);
                ((CurtainView) curtainViewHolder.findCachedView(R.id.shadesView)).setShowInitialShadePosition(curtainViewHolder.adapter.showInitialPosition);
                ((CurtainView) curtainViewHolder.findCachedView(R.id.shadesView)).setShadeAngleWithCallback(1.0d, false);
                // A negative level leaves the percentage empty in the label below.
                double shadeLevel = ShadeValues.shadeLevel(curtainDevice.getDevice(), curtainDevice.getDeviceStatus());
                ((CurtainView) curtainViewHolder.findCachedView(R.id.shadesView)).setInitialShadePosition(curtainDevice.getInitialPositionValue());
                ((CurtainView) curtainViewHolder.findCachedView(R.id.shadesView)).setShadePositionWithCallback(shadeLevel, false);
                boolean isMoving = ShadeValues.isMoving(curtainDevice.getDevice(), curtainDevice.getDeviceStatus());
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) curtainViewHolder.findCachedView(R.id.shadesMovingIndicator);
                // 0 is VISIBLE and 8 is GONE: the spinner shows only while the shade moves and the
                // adapter flag is false.
                contentLoadingProgressBar.setVisibility(isMoving && !curtainViewHolder.adapter.enabled ? 0 : 8);
                ((ContentLoadingProgressBar) curtainViewHolder.findCachedView(R.id.shadesMovingIndicator)).setOnClickListener(new CurtainButtonClickListener(0, curtainDevice, curtainViewHolder));
                AppCompatImageView editIcon = (AppCompatImageView) curtainViewHolder.findCachedView(R.id.editIcon);
                // Editing is hidden on production and field test environments
                editIcon.setVisibility(curtainViewHolder.adapter.enabled ? (SessionTokens.environment == APIEnvironment.PRODUCTION || SessionTokens.environment == APIEnvironment.FIELDTEST) ? 8 : 0 : 8);
                ((AppCompatImageView) curtainViewHolder.findCachedView(R.id.editIcon)).setOnClickListener(new CurtainButtonClickListener(1, curtainDevice, curtainViewHolder));
                // For example a level of -1 shows only the opening label with a trailing space,
                // while a non-negative level adds the value from ShadeValues.toPercent and a
                // percent sign.
                String percent = shadeLevel >= 0 ? ShadeValues.toPercent(shadeLevel) + "%" : "";
                AppCompatTextView shadePosition = (AppCompatTextView) curtainViewHolder.findCachedView(R.id.shadePosition);
                shadePosition.setText(curtainViewHolder.itemView.getContext().getString(R.string.opening) + ' ' + percent);
                AppCompatTextView shadeName = (AppCompatTextView) curtainViewHolder.findCachedView(R.id.shadeName);
                shadeName.setText(curtainDevice.getDevice().getName());
                // A 400 ms debounce sends only the last slider position. The consumer captures
                // this bind's lock flag and device; its subscription replaces the previous bind's.
                Disposable subscribe = curtainViewHolder.valueSubject.debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new CurtainPositionConsumer(locked, curtainDevice, curtainViewHolder));
                curtainViewHolder.disposables.clear();
                curtainViewHolder.disposables.add(subscribe);
                ((CurtainView) curtainViewHolder.findCachedView(R.id.shadesView)).setShadePositionCallback(new ShadePositionLabeler(curtainViewHolder));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new CurtainViewHolder(parent);
    }

    /**
     * The wildcard functions are cast to exact parameter types so the listeners and consumers can
     * call them with concrete arguments.
     */
    public CurtainAdapter(boolean showInitialPosition, Function3<? super DsOutputValueWrapper, ? super DsDeviceStatus, ? super DsDevice, Unit> mutateDeviceStatus, Function5<? super String, ? super DsDevice, ? super DsDeviceStatus, ? super TargetPendingState, ? super Boolean, Unit> invokeDeviceAction, Function2<? super DsDevice, ? super Integer, Unit> editDevice) {
        this.showInitialPosition = showInitialPosition;
        this.mutateDeviceStatus = (Function3<DsOutputValueWrapper, DsDeviceStatus, DsDevice, Unit>) mutateDeviceStatus;
        this.invokeDeviceAction = (Function5<String, DsDevice, DsDeviceStatus, TargetPendingState, Boolean, Unit>) invokeDeviceAction;
        this.editDevice = (Function2<DsDevice, Integer, Unit>) editDevice;
    }

    /**
     * Stores the highlight state in enabled, which the next bind uses for the indicator and edit
     * icon.
     */
    @Override
    public void setHighlighted(boolean highlighted) {
        this.enabled = highlighted;
    }

    /**
     * Enabling has no effect on these rows.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    /**
     * Holds one row's view cache, its valueSubject and the disposables of its current
     * subscription.
     */
    public final class CurtainViewHolder extends RecyclerView.ViewHolder implements ItemSource {
        /** The enclosing CurtainAdapter, read by the listeners in unnamed/. */
        public final CurtainAdapter this$0 = CurtainAdapter.this;
        // Adapter that created this holder
        public final CurtainAdapter adapter = CurtainAdapter.this;
        public final CompositeDisposable disposables = new CompositeDisposable();
        public HashMap viewCache;
        /**
         * Receives raw positions from ShadePositionLabeler; the subscription made in bind reads
         * it.
         */
        public final Subject<Double> valueSubject;

        public CurtainViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_curtain, parent, false));
            PublishSubject<Double> subject = PublishSubject.create();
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
