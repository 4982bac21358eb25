/*
 * Binds list cells for internal blinds that have a blade angle. bindViewHolder checks the holder
 * and item types, then fills the shade view, labels, edit icon, moving indicator and angle slider
 * from ShadeStates values computed from the device and its status. A shared operation-lock flag,
 * set when any submodule reports locked operations, colors and disables the slider and is handed
 * to the listeners. Slider moves and shade-view position changes reach the holder's two subjects,
 * which bindViewHolder subscribes to again on every bind with a 400 ms debounce. The editMode flag
 * set through setHighlighted is read only while binding, so it takes effect on the next bind.
 */
package app.device.cell;

import unnamed.InternalBlindClickListener;
import unnamed.BlindAngleChangeListener;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ItemSource;
import app.devices.reorder.ListItem;
import app.home.CommonUtils;
import app.repository.SessionTokens;
import app.shade.state.ShadeStates;
import app.util.ProxyHelper;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.seekbar.SectionSeekBar;
import ch.galterel.androidenduser.common.ui.shades.InternalBlindsView;
import ch.galterel.androidenduser.model.APIEnvironment;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceSubmoduleStatus;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.DeviceType;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Binds internal blinds with a blade angle to their list cell.
 */
public final class InternalBlindDelegate implements ItemAdapterDelegate {

    /**
     * Controls whether the shade view marks the initial position and, when the item has an initial
     * angle, whether the slider shows it.
     */
    public final boolean showInitialPosition;
    public final Function3<DsOutputValueWrapper, DsDeviceStatus, DsDevice, Unit> mutateDeviceStatus;
    public final Function5<String, DsDevice, DsDeviceStatus, TargetPendingState, Boolean, Unit> invokeDeviceAction;
    public final Function2<DsDevice, Integer, Unit> editDevice;
    /**
     * Read only in bindViewHolder to hide the moving indicator and to gate the edit icon, so a
     * change shows only on cells bound afterwards.
     */
    public boolean editMode;

    public InternalBlindDelegate(boolean showInitialPosition,
                                 Function3<? super DsOutputValueWrapper, ? super DsDeviceStatus, ? super DsDevice, Unit> mutateDeviceStatus,
                                 Function5<? super String, ? super DsDevice, ? super DsDeviceStatus, ? super TargetPendingState, ? super Boolean, Unit> invokeDeviceAction,
                                 Function2<? super DsDevice, ? super Integer, Unit> editDevice) {
        this.showInitialPosition = showInitialPosition;
        // The casts narrow the wildcard function types to the exact stored types; they are
        // unchecked and only change the static view of the same objects.
        this.mutateDeviceStatus = (Function3<DsOutputValueWrapper, DsDeviceStatus, DsDevice, Unit>) mutateDeviceStatus;
        this.invokeDeviceAction = (Function5<String, DsDevice, DsDeviceStatus, TargetPendingState, Boolean, Unit>) invokeDeviceAction;
        this.editDevice = (Function2<DsDevice, Integer, Unit>) editDevice;
    }


    @Override
    public void setHighlighted(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        // A holder or item of another type returns before anything is reset, so that cell keeps
        // whatever it showed before.
        BladeViewHolder bladeVH = (holder instanceof BladeViewHolder) ? (BladeViewHolder) holder : null;

        if (bladeVH == null) {
            return;
        }

        DeviceType.InternalBlindWithAngleDevice tuple = (item instanceof DeviceType.InternalBlindWithAngleDevice) ? (DeviceType.InternalBlindWithAngleDevice) item : null;

        if (tuple == null) {
            return;
        }

        ((InternalBlindsView) bladeVH.findCachedView(R.id.shadesView)).reset();

        // The flag lives in a Ref holder so one object can be handed to both debounced listeners
        // below.
        Ref.BooleanRef operationLock = new Ref.BooleanRef();
        operationLock.element = false;

        Iterable<DsDeviceSubmoduleStatus> submodules;

        // The blind counts as locked if any of its submodules has locked operations
        DsDeviceStatus deviceStatus = tuple.getDeviceStatus();
        if (deviceStatus != null && (submodules = deviceStatus.getSubmodules()) != null) {
            for (DsDeviceSubmoduleStatus status : submodules) {
                // areEqual with Boolean.TRUE treats a null operationsLocked as unlocked, and the
                // loop does not stop early, so the flag only ever goes from false to true.
                if (Intrinsics.areEqual(status.getOperationsLocked(), Boolean.TRUE)) {
                    operationLock.element = true;
                }
            }
        }

        ((InternalBlindsView) bladeVH.findCachedView(R.id.shadesView)).setOperationLock(operationLock.element);

        double angle = ShadeStates.shadeAngle(tuple.getDevice(), tuple.getDeviceStatus());
        // The angle is converted to percent once and used for both the label and the slider value.
        int angleInPercent = ShadeStates.toPercent(angle);
        double position = ShadeStates.shadePosition(tuple.getDevice(), tuple.getDeviceStatus());

        boolean moving = ShadeStates.isMoving(tuple.getDevice(), tuple.getDeviceStatus());

        ContentLoadingProgressBar shadesMovingIndicator = (ContentLoadingProgressBar) bladeVH.findCachedView(R.id.shadesMovingIndicator);
        // The spinner shows only while the blind is moving and the list is not in edit mode.
        shadesMovingIndicator.setVisibility((moving && !editMode) ? View.VISIBLE : View.GONE);
        ((ContentLoadingProgressBar) bladeVH.findCachedView(R.id.shadesMovingIndicator)).setOnClickListener(new InternalBlindClickListener(0, tuple, bladeVH));

        AppCompatImageView editIcon = (AppCompatImageView) bladeVH.findCachedView(R.id.editIcon);
        // The edit icon is only offered in edit mode outside of production and field test environments
        boolean editable = editMode && SessionTokens.environment != APIEnvironment.PRODUCTION && SessionTokens.environment != APIEnvironment.FIELDTEST;
        editIcon.setVisibility(editable ? View.VISIBLE : View.GONE);
        ((AppCompatImageView) bladeVH.findCachedView(R.id.editIcon)).setOnClickListener(new InternalBlindClickListener(1, tuple, bladeVH));

        ((InternalBlindsView) bladeVH.findCachedView(R.id.shadesView)).setShowInitialShadePosition(showInitialPosition);
        ((InternalBlindsView) bladeVH.findCachedView(R.id.shadesView)).setInitialShadePosition(tuple.getInitialPositionValue());
        ((InternalBlindsView) bladeVH.findCachedView(R.id.shadesView)).setShadeAngleWithCallback(angle, false);
        ((InternalBlindsView) bladeVH.findCachedView(R.id.shadesView)).setShadePositionWithCallback(position, false);

        // A negative position or angle percent leaves the value empty, so the matching label shows
        // only its prefix text.
        String shadePositionString = position >= 0 ? ShadeStates.toPercentInverse(position) + "%" : "";
        String shadeAngleString = angleInPercent >= 0 ? angleInPercent + "%" : "";

        AppCompatTextView shadePosition = (AppCompatTextView) bladeVH.findCachedView(R.id.shadePosition);
        StringBuilder shadePositionBuilder = ProxyHelper.newStringBuilder(shadePosition, "shadePosition");
        shadePosition.setText(shadePositionBuilder.append(bladeVH.itemView.getContext().getString(R.string.opening)).append(' ').append(shadePositionString).toString());

        TextView shadeName = (AppCompatTextView) bladeVH.findCachedView(R.id.shadeName);
        shadeName.setText(tuple.getDevice().getName());

        AppCompatTextView bladeAngle = (AppCompatTextView) bladeVH.findCachedView(R.id.bladeAngle);
        StringBuilder bladeAngleBuilder = ProxyHelper.newStringBuilder(bladeAngle, "bladeAngle");
        bladeAngle.setText(bladeAngleBuilder.append(bladeVH.itemView.getContext().getString(R.string.angle)).append("  ").append(shadeAngleString).toString());

        ((SectionSeekBar) bladeVH.findCachedView(R.id.angleSlider)).setValue(angleInPercent);

        // Without an initial angle the slider marker is always hidden; with one it follows
        // showInitialPosition.
        if (tuple.getInitialAngleValue() == null) {
            ((SectionSeekBar) bladeVH.findCachedView(R.id.angleSlider)).showInitialValue = false;
        } else {
            ((SectionSeekBar) bladeVH.findCachedView(R.id.angleSlider)).showInitialValue = showInitialPosition;
        }

        Context context;
        int color;
        // A locked blind draws the active part of the slider in the error color attribute; an
        // unlocked one uses the active surface color.
        if (operationLock.element) {
            context = bladeVH.itemView.getContext();
            color = R.attr.colorInputError;
        } else {
            context = bladeVH.itemView.getContext();
            color = R.attr.colorSurfaceActive;
        }

        int activeColor = CommonUtils.getColorFromAttrDefault(context, color, null, false, 6);
        ((SectionSeekBar) bladeVH.findCachedView(R.id.angleSlider)).setActiveColor(activeColor);

        SectionSeekBar sectionSeekBar = (SectionSeekBar) bladeVH.findCachedView(R.id.angleSlider);

        // The angle variable is reused here. A missing initial angle counts as 0.0, so
        // initialValue becomes toPercent(0.0) even though the marker is hidden.
        Double value = tuple.getInitialAngleValue();
        if (value == null) {
            angle = 0.0;
        } else {
            angle = value.doubleValue();
        }

        sectionSeekBar.initialValue = ShadeStates.toPercent(angle);

        // Clearing first disposes the subscriptions left from the item this recycled holder showed
        // before. Without it, every bind would add two more subscribers working on stale items.
        bladeVH.getSubscription().clear();
        // debounce passes a value on only after 400 ms on the main thread with no newer value.
        // Example: positions 0.2, 0.3 and 0.4 sent 100 ms apart deliver only 0.4.
        bladeVH.getSubscription().add(bladeVH.shadePositionSubject.debounce((long) 400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new BlindAngleChangeListener(0, operationLock, tuple, bladeVH)));
        bladeVH.getSubscription().add(bladeVH.bladeAngleSubject.debounce((long) 400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new BlindAngleChangeListener(1, operationLock, tuple, bladeVH)));
        SectionSeekBar angleSlider = (SectionSeekBar) bladeVH.findCachedView(R.id.angleSlider);
        // A locked blind gets a disabled slider; the shade view only receives the lock flag set
        // earlier.
        angleSlider.setEnabled(!operationLock.element);
        ((SectionSeekBar) bladeVH.findCachedView(R.id.angleSlider)).setOnProgressChangedListener(new AngleSliderListener(bladeVH));
        ((InternalBlindsView) bladeVH.findCachedView(R.id.shadesView)).setShadePositionCallback(new ShadePositionCallback(bladeVH));
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Each call builds a new holder from cell_internal_blind; its subjects and disposables
        // live as long as that holder.
        return new BladeViewHolder(parent);
    }

    /**
     * Holds a cached lookup of the cell's views, the disposables for its current bind, and two
     * subjects that carry position and angle fractions from the views to the debounced
     * subscriptions.
     */
    public final class BladeViewHolder extends RecyclerView.ViewHolder implements ItemSource {
        /** The enclosing InternalBlindDelegate, read by the listeners in unnamed/. */
        public final InternalBlindDelegate delegate = InternalBlindDelegate.this;

        /**
         * Created on the first lookup; its keys are the boxed view ids.
         */
        public HashMap viewCache;
        public final CompositeDisposable disposables = new CompositeDisposable();
        /**
         * PublishSubjects do not replay, so values emitted while nothing is subscribed are
         * dropped.
         */
        public final Subject<Double> shadePositionSubject;
        public final Subject<Double> bladeAngleSubject;

        public BladeViewHolder(ViewGroup parent) {
            super(ProxyHelper.inflate(parent, R.layout.cell_internal_blind, parent, false));

            PublishSubject<Double> shadePositionBubs = PublishSubject.create();
            shadePositionSubject = shadePositionBubs;

            PublishSubject<Double> bladeAngleBubs = PublishSubject.create();
            bladeAngleSubject = bladeAngleBubs;
        }

        // Looks up views in the item view once and caches them by id
        public View findCachedView(int i) {
            if (this.viewCache == null)
                this.viewCache = new HashMap();

            HashMap hashMap = this.viewCache;
            View view = (View) hashMap.get(i);

            // A cached null counts as a miss, so an id absent from the layout is searched again on
            // every call.
            if (view == null) {
                View itemView = this.itemView;

                // With no item view the method returns null and adds nothing to the cache.
                if (itemView == null)
                    return null;

                view = itemView.findViewById(i);
                hashMap.put(i, view);
            }
            return view;
        }

        @Override
        public CompositeDisposable getSubscription() {
            // The same CompositeDisposable is returned every time; bindViewHolder clears it rather
            // than disposing it, so it stays usable across binds.
            return disposables;
        }
    }


    /**
     * Kotlin lambda of arity two that fits wherever a Function2 over a device and a position is
     * expected.
     */
    public static final class NoOpDeviceCallback extends Lambda implements Function2 {
        public static final NoOpDeviceCallback INSTANCE = new NoOpDeviceCallback();

        public Object invoke(Object obj, Object obj2) {
            // The generic entry unboxes the position from any Number and always returns Unit.
            invoke((DsDevice) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        // Ignores the device and the position
        public final void invoke(DsDevice dsDevice, int i) {
        }

        public NoOpDeviceCallback() {
            super(2);
        }
    }
}
