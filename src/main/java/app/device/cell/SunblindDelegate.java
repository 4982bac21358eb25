/*
 * Binds sunblind shade devices into recycled list cells and turns a user's drag on the
 * SunblindView into a device status change. bindViewHolder resets the view, derives an operation
 * lock from the submodules and loads level, moving state, edit icon, label and name. It then
 * replaces the holder's subscription. SunblindPositionCallback updates the label on each reported
 * position and pushes it into positionSubject. After a 400 ms debounce, SunblindPositionSubscriber
 * sends the last value to mutateDeviceStatus. Each holder keeps its own subject and disposables.
 */
package app.device.cell;

import android.content.Context;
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
import ch.galterel.androidenduser.common.ui.shades.SunblindView;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref;
import unnamed.SunblindClickListener;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SunblindDelegate implements ItemAdapterDelegate {

    /**
     * Set only through setHighlighted and read while binding, so it affects a cell at its next
     * bind; it hides the moving indicator and, outside production and field test, reveals the edit
     * icon.
     */
    public boolean editMode;
    public final boolean showInitialPosition;
    /**
     * Invoked by SunblindPositionSubscriber with the scaled value, status and device after a drag
     * settles on an unlocked shade.
     */
    public final Function3<DsOutputValueWrapper, DsDeviceStatus, DsDevice, Unit>
            mutateDeviceStatus;
    public final Function5<String, DsDevice, DsDeviceStatus, TargetPendingState, Boolean, Unit>
            invokeDeviceAction;
    public final Function2<DsDevice, Integer, Unit> editDevice;

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        // Binding is skipped unless the holder and the item are both sunblind types.
        app.device.cell.SunblindDelegate.SunblindViewHolder vh = (app.device.cell.SunblindDelegate.SunblindViewHolder) (holder instanceof app.device.cell.SunblindDelegate.SunblindViewHolder ? (RecyclerView.ViewHolder) holder : null);
        if (vh != null) {
            DeviceType.SunblindDevice device = (DeviceType.SunblindDevice) (item instanceof DeviceType.SunblindDevice ? item : null);
            if (device != null) {
                ((SunblindView) vh.findCachedView(R.id.shadesView)).reset();
                // Boxed so the subscriber built below can read it later; a fresh box per bind
                // keeps each subscription bound to the lock of its own device.
                Ref.BooleanRef lock = new Ref.BooleanRef();
                lock.element = false;
                DsDeviceStatus deviceStatus = device.getDeviceStatus();
                if (deviceStatus != null) {
                    Iterable submodules = deviceStatus.getSubmodules();
                    if (submodules != null) {
                        // Any locked submodule locks the whole shade.
                        for (Object itemSub : submodules) {
                            DsDeviceSubmoduleStatus submodule = (DsDeviceSubmoduleStatus) itemSub;
                            Boolean operationsLocked = submodule.getOperationsLocked();
                            // A null flag counts as unlocked, and once any submodule sets the lock
                            // no later one clears it.
                            boolean isLocked = Boolean.TRUE.equals(operationsLocked);
                            if (isLocked) {
                                lock.element = true;
                            }
                        }
                    }
                }
                ((SunblindView) vh.findCachedView(R.id.shadesView)).setOperationLock(lock.element);
                ((SunblindView) vh.findCachedView(R.id.shadesView)).setShowInitialShadePosition(vh.getDelegate().showInitialPosition);
                ((SunblindView) vh.findCachedView(R.id.shadesView)).setShadeAngleWithCallback(1.0, false);
                // A negative level leaves the percent part of the label empty, so the text is just
                // the opening string and a space.
                double shadeLevel = ShadeValues.shadeLevel(device.getDevice(), device.getDeviceStatus());
                ((SunblindView) vh.findCachedView(R.id.shadesView)).setInitialShadePosition(device.getInitialPositionValue());
                ((SunblindView) vh.findCachedView(R.id.shadesView)).setShadePositionWithCallback(shadeLevel, false);
                boolean isMoving = ShadeValues.isMoving(device.getDevice(), device.getDeviceStatus());
                ContentLoadingProgressBar shadesMovingIndicator = (ContentLoadingProgressBar) vh.findCachedView(R.id.shadesMovingIndicator);
                // Visible only while moving with edit mode off; a moving shade in edit mode hides
                // the indicator.
                boolean shouldBeVisible = isMoving ? !vh.getDelegate().editMode : false;
                shadesMovingIndicator.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
                ((ContentLoadingProgressBar) vh.findCachedView(R.id.shadesMovingIndicator))
                        .setOnClickListener(new SunblindClickListener(0, device, vh));
                AppCompatImageView editIcon = (AppCompatImageView) vh.findCachedView(R.id.editIcon);
                // The edit icon is only offered in edit mode outside production and field test.
                boolean showEditIcon = false;
                if (vh.getDelegate().editMode) {
                    APIEnvironment environment = SessionTokens.environment;
                    showEditIcon = !(environment == APIEnvironment.PRODUCTION || environment == APIEnvironment.FIELDTEST);
                }
                editIcon.setVisibility(showEditIcon ? View.VISIBLE : View.GONE);
                ((AppCompatImageView) vh.findCachedView(R.id.editIcon))
                        .setOnClickListener(new SunblindClickListener(1, device, vh));
                String percent = shadeLevel >= 0 ?
                        ShadeValues.toPercent(shadeLevel) + "%"
                        : "";
                AppCompatTextView shadePosition = (AppCompatTextView) vh.findCachedView(R.id.shadePosition);
                StringBuilder builder = new StringBuilder();
                View view = vh.itemView;
                Context context = view.getContext();
                String position = context.getString(R.string.opening);
                builder.append(position);
                builder.append(' ');
                builder.append(percent);
                String text = builder.toString();
                shadePosition.setText(text);
                AppCompatTextView shadeName = (AppCompatTextView) vh.findCachedView(R.id.shadeName);
                String name = device.getDevice().getName();
                shadeName.setText(name);
                CompositeDisposable composite = vh.disposables;
                // Disposing the previous bind's subscription first stops a recycled cell from
                // writing a drag to the device it held before.
                composite.clear();
                // Only a value followed by 400 ms without another one passes, delivered on the
                // main thread: 0.1, 0.2 and 0.25 within that window send only 0.25.
                Disposable disposable =
                        vh.positionSubject.debounce(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .subscribe(new SunblindPositionSubscriber<>(lock, device, vh));
                composite.add(disposable);
                ((SunblindView) vh.findCachedView(R.id.shadesView)).setShadePositionCallback(new SunblindPositionCallback(vh));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Each holder carries its own subject and disposables, so cells never share a debounce
        // window.
        return new SunblindDelegate.SunblindViewHolder(parent);
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    public SunblindDelegate(boolean showInitialPosition,
                            Function3<? super DsOutputValueWrapper, ? super DsDeviceStatus, ? super DsDevice, Unit> mutateDeviceStatus,
                            Function5<? super String, ? super DsDevice, ? super DsDeviceStatus, ? super TargetPendingState, ? super Boolean, Unit> invokeDeviceAction,
                            Function2<? super DsDevice, ? super Integer, Unit> editDevice) {
        this.showInitialPosition = showInitialPosition;
        // The casts narrow the wildcard function types to the field types without converting
        // anything.
        this.mutateDeviceStatus = (Function3<DsOutputValueWrapper, DsDeviceStatus, DsDevice, Unit>) mutateDeviceStatus;
        this.invokeDeviceAction = (Function5<String, DsDevice, DsDeviceStatus, TargetPendingState, Boolean, Unit>) invokeDeviceAction;
        this.editDevice = (Function2<DsDevice, Integer, Unit>) editDevice;
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        // Stores the flag only; bound cells change when they are bound again.
        this.editMode = highlighted;
    }

    /**
     * Per-cell state used by binding, by the position callback and subscriber and by the click
     * listeners: a lazy view cache, the current subscription and the stream of dragged positions.
     */
    public final class SunblindViewHolder extends RecyclerView.ViewHolder
            implements ItemSource {
        /** The enclosing SunblindDelegate, read by the listeners in unnamed/. */
        public final SunblindDelegate delegate = SunblindDelegate.this;

        /**
         * Raw map keyed by boxed view ids, created on the first lookup.
         */
        public HashMap viewCache;
        public final CompositeDisposable disposables = new CompositeDisposable();
        /**
         * As a PublishSubject it replays nothing; a bind's subscriber sees only positions emitted
         * after it subscribed.
         */
        public final Subject<Double> positionSubject;

        public SunblindViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_sunblind, parent, false));
            PublishSubject<Double> subject = PublishSubject.create();
            positionSubject = subject;
        }

        // The delegate that created this view holder.
        public SunblindDelegate getDelegate() {
            return SunblindDelegate.this;
        }

        /**
         * Checks the cache, then falls back to findViewById and stores the result; a stored null
         * causes a new search on the next call.
         */
        public android.view.View findCachedView(int id) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap<>();
            }
            android.view.View view = (android.view.View) this.viewCache.get(id);
            if (view == null) {
                android.view.View view2 = this.itemView;
                if (view2 == null) {
                    return null;
                }
                view = view2.findViewById(id);
                this.viewCache.put(id, view);
            }
            return view;
        }

        @Override
        public CompositeDisposable getSubscription() {
            // Hands out the same CompositeDisposable that bindViewHolder clears and refills.
            return disposables;
        }
    }
}
