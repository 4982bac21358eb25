/*
 * Supplies RecyclerView cells for louvre shades with a blade angle, each showing opening and angle
 * in a LouvreView, an angle slider, a moving indicator and an edit icon. bindViewHolder hands
 * LouvreWithAngleDevice items to ShadeViewHolder.bind, which reads angle, position and movement
 * through ShadeStates and scans the status submodules for an operation lock. User drags on the
 * slider and positions reported by the louvre view go into two PublishSubjects. Each subject is
 * debounced by 400 ms and consumed by a LouvreAngleConsumer that shares the lock flag and the
 * item. The editing flag from setHighlighted is read only during bind.
 */
package app.device.cell;

import unnamed.LouvreButtonClickListener;
import unnamed.LouvreAngleConsumer;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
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
import ch.galterel.androidenduser.common.ui.shades.LouvreView;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class ShadesAdapter implements ItemAdapterDelegate {

    /**
     * Decides whether the louvre view shows the initial position and, when an initial angle
     * exists, whether the angle slider shows its initial marker.
     */
    public final boolean showInitialShadePosition;
    public final Function2<DsDevice, Integer, Unit> editDevice;
    public final Function3<DsOutputValueWrapper, DsDeviceStatus, DsDevice, Unit> mutateDeviceStatus;
    public final Function5<String, DsDevice, DsDeviceStatus, TargetPendingState, Boolean, Unit> invokeDeviceAction;

    public boolean editing;

    public ShadesAdapter(boolean showInitialShadePosition,
                  Function3<? super DsOutputValueWrapper, ? super DsDeviceStatus, ? super DsDevice, Unit> mutateDeviceStatus,
                  Function5<? super String, ? super DsDevice, ? super DsDeviceStatus, ? super TargetPendingState, ? super Boolean, Unit> invokeDeviceAction,
                  Function2<? super DsDevice, ? super Integer, Unit> editDevice) {
        this.showInitialShadePosition = showInitialShadePosition;
        // Unchecked casts drop the wildcards; a function accepting supertypes also accepts these
        // exact argument types.
        this.mutateDeviceStatus = (Function3<DsOutputValueWrapper, DsDeviceStatus, DsDevice, Unit>) mutateDeviceStatus;
        this.invokeDeviceAction = (Function5<String, DsDevice, DsDeviceStatus, TargetPendingState, Boolean, Unit>) invokeDeviceAction;
        this.editDevice = (Function2<DsDevice, Integer, Unit>) editDevice;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new ShadeViewHolder(parent);
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        // Highlighting counts as edit mode; bound cells pick it up at their next bind, where it
        // hides the moving indicator and can show the edit icon.
        this.editing = highlighted;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // not used
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        // A holder of another type is skipped, and an item that is not a LouvreWithAngleDevice
        // reaches bind as null, which leaves the cell untouched.
        ShadesAdapter.ShadeViewHolder shadeHolder = holder instanceof ShadesAdapter.ShadeViewHolder ? (ShadesAdapter.ShadeViewHolder) holder : null;
        if (shadeHolder != null) {
            shadeHolder.bind(item instanceof DeviceType.LouvreWithAngleDevice ? (DeviceType.LouvreWithAngleDevice) item : null);

        }
    }

    public final class ShadeViewHolder extends RecyclerView.ViewHolder implements ItemSource {
        /** The enclosing ShadesAdapter, read by the listeners in unnamed/. */
        public final ShadesAdapter adapter = ShadesAdapter.this;
        /**
         * Fed by ShadePositionListener with each position the louvre view reports.
         */
        public final Subject<Double> shadePositionChanges;

        /**
         * Fed by ShadeAngleListener only with angle changes made by the user, as the slider
         * percent divided by 100.
         */
        public final Subject<Double> angleChanges;

        public final CompositeDisposable disposables = new CompositeDisposable();

        public ShadeViewHolder(ViewGroup parent) {
            super(ProxyHelper.inflate(parent, R.layout.cell_lourvre_angle, parent, false));
            PublishSubject<Double> subject = PublishSubject.create();
            this.shadePositionChanges = subject;
            PublishSubject<Double> anglesubject = PublishSubject.create();
            angleChanges = anglesubject;
        }

        @SuppressWarnings("ConstantConditions")
        void bind(DeviceType.LouvreWithAngleDevice item) {
            if (item != null) {
                ((LouvreView) findCachedView(R.id.shadesView)).reset();
                // Kept in a Ref so the same mutable flag object can be handed to both
                // LouvreAngleConsumer instances below.
                final Ref.BooleanRef operationLocked = new Ref.BooleanRef();
                operationLocked.element = false;
                DsDeviceStatus deviceStatus = item.getDeviceStatus();
                if (deviceStatus != null) {
                    Iterable<DsDeviceSubmoduleStatus> submodules = deviceStatus.getSubmodules();
                    if (submodules != null) {
                        // The shade counts as locked if any submodule reports operationsLocked as
                        // TRUE; null or false values leave it unlocked, as does a missing status
                        // or submodule list.
                        for (DsDeviceSubmoduleStatus submoduleStatus : submodules) {
                            if (Boolean.TRUE.equals(submoduleStatus.getOperationsLocked())) {
                                operationLocked.element = true;
                            }
                        }
                    }
                }
                ((LouvreView) findCachedView(R.id.shadesView)).setOperationLock(operationLocked.element);

                double angle = ShadeStates.shadeAngle(item.getDevice(), item.getDeviceStatus());

                final int anglePercent = ShadeStates.toPercent(angle);

                double position = ShadeStates.shadePosition(item.getDevice(), item.getDeviceStatus());

                boolean isMoving = ShadeStates.isMoving(item.getDevice(), item.getDeviceStatus());

                ContentLoadingProgressBar shadesMovingIndicator = (ContentLoadingProgressBar) findCachedView(R.id.shadesMovingIndicator);
                // Shown only while the shade moves and the list is not in edit mode; GONE frees
                // its space.
                shadesMovingIndicator.setVisibility(isMoving && !editing ? View.VISIBLE : View.GONE);
                // 0: moving indicator, 1: edit icon
                ((ContentLoadingProgressBar) findCachedView(R.id.shadesMovingIndicator)).setOnClickListener(new LouvreButtonClickListener(0, item, this));
                ImageView editIcon = (AppCompatImageView) findCachedView(R.id.editIcon);
                // The edit icon needs edit mode and an environment other than PRODUCTION or
                // FIELDTEST.
                editIcon.setVisibility(editing && SessionTokens.environment != APIEnvironment.PRODUCTION && SessionTokens.environment != APIEnvironment.FIELDTEST ? View.VISIBLE : View.GONE);
                ((AppCompatImageView) findCachedView(R.id.editIcon)).setOnClickListener(new LouvreButtonClickListener(1, item, this));

                ((LouvreView) findCachedView(R.id.shadesView)).setShowInitialShadePosition(showInitialShadePosition);
                ((LouvreView) findCachedView(R.id.shadesView)).setInitialShadePosition(item.getInitialPositionValue());
                ((LouvreView) findCachedView(R.id.shadesView)).setShadeAngleWithCallback(angle, false);
                ((LouvreView) findCachedView(R.id.shadesView)).setShadePositionWithCallback(position, false);

                // A negative position or angle percent yields an empty number, so the label shows
                // only its prefix.
                String percentPosition = position >= 0 ? ShadeStates.toPercentInverse(position) + "%" : "";
                String percentAngle = (anglePercent >= 0 ? anglePercent + "%" : "");

                AppCompatTextView shadePosition = (AppCompatTextView) findCachedView(R.id.shadePosition);
                StringBuilder positionText = ProxyHelper.newStringBuilder(shadePosition, "shadePosition");
                shadePosition.setText(positionText.append(itemView.getContext().getString(R.string.opening))
                        .append(' ').append(percentPosition).toString());
                TextView shadeName = (AppCompatTextView) findCachedView(R.id.shadeName);
                shadeName.setText(item.getDevice().getName());
                AppCompatTextView bladeAngle = (AppCompatTextView) findCachedView(R.id.bladeAngle);
                StringBuilder angleText = ProxyHelper.newStringBuilder(bladeAngle, "bladeAngle");
                bladeAngle.setText(angleText.append(itemView.getContext().getString(R.string.angle))
                        .append("  ").append(percentAngle).toString());
                ((SectionSeekBar) findCachedView(R.id.angleSlider)).setValue(anglePercent);
                // Without an initial angle the marker is hidden; otherwise
                // showInitialShadePosition decides. The initialValue set below falls back to
                // toPercent(0.0) when there is no initial angle.
                if (item.getInitialAngleValue() == null) {
                    ((SectionSeekBar) findCachedView(R.id.angleSlider)).showInitialValue = false;
                } else {
                    ((SectionSeekBar) findCachedView(R.id.angleSlider)).showInitialValue = showInitialShadePosition;
                }

                Context context;
                int sliderColor;
                // Locked shades get the theme's error colour here and a disabled slider further
                // down.
                if (operationLocked.element) {
                    context = itemView.getContext();
                    sliderColor = R.attr.colorInputError;
                } else {
                    context = itemView.getContext();
                    sliderColor = R.attr.colorSurfaceActive;
                }
                int color = CommonUtils.getColorFromAttrDefault(context, sliderColor, null, false, 6);
                ((SectionSeekBar) findCachedView(R.id.angleSlider)).setColor(color);
                SectionSeekBar angleSlider = (SectionSeekBar) findCachedView(R.id.angleSlider);
                Double initialAngleValue = item.getInitialAngleValue();
                angleSlider.initialValue = ShadeStates.toPercent(initialAngleValue != null ? initialAngleValue.doubleValue() : 0.0);
                // 0: shade position changes, 1: blade angle changes
                disposables.clear();
                // Clearing first disposes the subscriptions of the previously bound item, so only
                // the two made here receive values; each gets the last value after 400 ms of
                // quiet, on the main thread.
                disposables.add(shadePositionChanges
                        .debounce(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new LouvreAngleConsumer(
                                0,
                                operationLocked,
                                item,
                                ShadesAdapter.ShadeViewHolder.this
                        )));
                disposables.add(angleChanges
                        .debounce(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new LouvreAngleConsumer(
                                1,
                                operationLocked,
                                item,
                                ShadesAdapter.ShadeViewHolder.this
                        )));

                SeekBar angleSlider2 = (SectionSeekBar) findCachedView(R.id.angleSlider);
                // A locked shade's angle slider cannot be dragged.
                angleSlider2.setEnabled(!operationLocked.element);
                ((SectionSeekBar) findCachedView(R.id.angleSlider)).setOnProgressChangedListener(
                        new ShadeAngleListener(ShadesAdapter.ShadeViewHolder.this));
                ((LouvreView) findCachedView(R.id.shadesView)).setShadePositionCallback(
                        new ShadePositionListener(ShadesAdapter.ShadeViewHolder.this));
            }
        }

        /**
         * Lazily created map from view id to the view found under itemView; raw types, so keys are
         * boxed Integers.
         */
        public HashMap _$_findViewCache;

        // Looks up a view of this cell once and caches it by id
        public View findCachedView(int id) {
            HashMap hashMap = _$_findViewCache;
            if (hashMap == null) {
                hashMap = new HashMap();
                _$_findViewCache = hashMap;
            }
            View view = (View) hashMap.get(id);
            // A null result from findViewById is cached as well, but reads back as null, so that
            // id is looked up again on each call.
            if (view == null) {
                View view2 = itemView;
                if (view2 == null) {
                    return null;
                }
                view = view2.findViewById(id);
                hashMap.put(id, view);
            }
            return view;

        }

        @Override
        public CompositeDisposable getSubscription() {
            // Returns the CompositeDisposable that bind clears and refills with the two debounced
            // subscriptions.
            return disposables;
        }
    }
}
