/*
 * Supplies RecyclerView cells that each show one light's name, its brightness on a section slider
 * and a button for its colour detail. createViewHolder makes a LightViewHolder per cell, and
 * bindViewHolder passes each AdhocLightBrightnessViewType item to that holder's bind, which fills
 * the views from DeviceColors lookups. At each bind the holder attaches an IntensityChangeListener
 * to the slider. It also subscribes a BrightnessOutputConsumer, built for the current item, to its
 * intensityChanges subject after a 400 ms debounce. The enabled flag set through setEnabled is
 * read during bind, so a change shows only on cells bound afterwards.
 */
package app.device.cell;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ItemSource;
import app.devices.reorder.ListItem;
import app.home.DeviceColors;
import app.util.ProxyHelper;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.common.ui.seekbar.SectionSeekBar;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper;
import ch.galterel.androidenduser.model.ui.LastUsedColorType;
import ch.galterel.androidenduser.model.ui.adhoc.AdhocLightBrightnessViewType;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class LightBrightnessAdapter implements ItemAdapterDelegate {

    /**
     * Callback taking a device, its status and an integer value, stored with its exact generic
     * type.
     */
    public final Function3<DsDevice, DsDeviceStatus, Integer, Unit> setDeviceBrightness;

    /**
     * Copied into the slider's showInitialValue at every bind, in both the known-brightness and
     * the loading branch.
     */
    public final boolean dimmable;
    public final Function3<DsOutputValueWrapper, DsDeviceStatus, DsDevice, Unit> mutateDeviceBrightnessStatus;
    /**
     * Starts true and is read at the end of bind, where it decides the slider's final enabled
     * state.
     */
    public boolean enabled;

    public LightBrightnessAdapter(boolean dimmable,
                           Function3<? super DsOutputValueWrapper, ? super DsDeviceStatus, ? super DsDevice, Unit> mutateDeviceBrightnessStatus,
                           Function3<? super DsDevice, ? super DsDeviceStatus, ? super Integer, Unit> setDeviceBrightness) {
        this.dimmable = dimmable;
        // The unchecked casts drop the contravariant wildcards; a function that accepts supertypes
        // also accepts these exact argument types.
        this.mutateDeviceBrightnessStatus = (Function3<DsOutputValueWrapper, DsDeviceStatus, DsDevice, Unit>) mutateDeviceBrightnessStatus;
        this.setDeviceBrightness = (Function3<DsDevice, DsDeviceStatus, Integer, Unit>) setDeviceBrightness;
        this.enabled = true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Each holder inflates its own cell layout and creates its own PublishSubject, so every
        // cell has a separate change stream.
        return new LightViewHolder(parent);
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        // not used
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the field changes; cells that are already bound keep their slider state until they
        // are bound again.
        this.enabled = enabled;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        // Both casts are unchecked: a holder from another delegate or an item of another type
        // throws ClassCastException here.
        LightViewHolder lightHolder = (LightViewHolder) holder;
        lightHolder.bind((AdhocLightBrightnessViewType) item);
    }

    /**
     * Holds one cell's view cache, its intensity subject and the subscriptions for the item it
     * currently shows, and exposes those subscriptions through getSubscription.
     */
    public final class LightViewHolder extends RecyclerView.ViewHolder implements ItemSource {

        /**
         * A PublishSubject replays nothing, so the subscription made at each bind sees only values
         * emitted after it.
         */
        public final Subject<Integer> intensityChanges;

        public final CompositeDisposable disposables = new CompositeDisposable();

        // The adapter whose callbacks this cell's listeners invoke
        public final LightBrightnessAdapter host = LightBrightnessAdapter.this;

        public LightViewHolder(ViewGroup parent) {
            super(ProxyHelper.inflate(parent, R.layout.cell_adjust_light_brightness_scenario, parent, false));
            PublishSubject<Integer> subject = PublishSubject.create();
            intensityChanges = subject;
        }

        @SuppressWarnings("ConstantConditions")
        void bind(AdhocLightBrightnessViewType item) {
            TextView lightNameTextView = (AppCompatTextView) findCachedView(R.id.lightNameTextView);
            lightNameTextView.setText(item.getDsDevice().getName());
            // Pair of slider maximum (first) and current brightness (second); a null pair selects
            // the branch below, which shows the loading text on a disabled slider at zero.
            kotlin.Pair brightness = DeviceColors.getBrightness(item.getDsDevice(), item.getDeviceStatus());
            if (brightness != null) {
                ((SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar)).setMaxValue(((Number) brightness.getFirst()).intValue());
                SeekBar sliderSeekBar = (SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar);
                sliderSeekBar.setEnabled(true);
                TextView lightIntensityTextView = (AppCompatTextView) findCachedView(R.id.lightIntensityTextView);
                lightIntensityTextView.setText(itemView.getContext().getString(R.string.percentage, brightness.getSecond()));
                ((SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar)).showInitialValue = dimmable;
                ((SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar)).initialValue = (int) ((Number) brightness.getSecond()).longValue();
                SeekBar progressSliderSeekBar = (SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar);
                // Example: a pair (100, 42) gives maximum 100, initial marker 42, progress 42 and
                // the percentage text built from 42.
                progressSliderSeekBar.setProgress((int) ((Number) brightness.getSecond()).longValue());
            } else {
                SeekBar sliderSeekBar = (SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar);
                sliderSeekBar.setEnabled(false);
                ((SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar)).showInitialValue = dimmable;
                ((SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar)).initialValue = 0;
                SeekBar progressSliderSeekBar = (SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar);
                progressSliderSeekBar.setProgress(0);
                TextView lightIntensityTextView = (AppCompatTextView) findCachedView(R.id.lightIntensityTextView);
                lightIntensityTextView.setText(itemView.getContext().getString(R.string.loading));
            }
            // A missing colour type falls back to COLOR, which then picks one of the cases below
            // by its ordinal.
            LastUsedColorType colorType = item.getColorType();
            if (colorType == null) {
                colorType = LastUsedColorType.COLOR;
            }

            // Tints the slider depending on the last used colour mode; -1 when no colour is known
            switch (colorType.ordinal()) {
                case 1:
                    Number temperatureColor = DeviceColors.getTemperatureColor(item.getDsDevice(), item.getDeviceStatus());
                    if (temperatureColor == null) {
                        ((SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar)).setColor(-1);
                    } else {
                        ((SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar)).setColor(temperatureColor.intValue());
                    }
                    break;
                case 0:
                    Number hueColor = DeviceColors.getHueColor(item.getDsDevice(), item.getDeviceStatus());
                    if (hueColor == null) {
                        ((SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar)).setColor(-1);
                    } else {
                        ((SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar)).setColor(hueColor.intValue());
                    }
                    break;
                // Other ordinals set no colour, so a recycled slider keeps the tint of the item it
                // showed before.
                default:
            }

            SeekBar sliderSeekBar = (SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar);
            // Overrides the true or false set in the brightness branch above, so the slider's
            // final enabled state always equals the adapter's enabled field.
            sliderSeekBar.setEnabled(enabled);
            ((SectionSeekBar) findCachedView(R.id.intensitySliderSeekBar)).setOnProgressChangedListener(
                    new IntensityChangeListener(LightViewHolder.this));

            disposables.clear();
            // clear() first disposes the subscription made for the previously bound item; without
            // it a recycled cell would also feed the old item's consumer. debounce passes a value
            // only after 400 ms without a newer one, on the main thread: values at 0, 100 and 300
            // ms yield just the last, at about 700 ms.
            disposables.add(intensityChanges
                    .debounce(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new BrightnessOutputConsumer(
                            LightViewHolder.this,
                            item
                    )));
            boolean hueDevice = item.getDsDevice().hasOutputChannelForType(DsOutputChannelType.LIGHTHUE);
            boolean temperatureDevice = item.getDsDevice().hasOutputChannelForType(DsOutputChannelType.LIGHTTEMPERATURE);


            // The detail button shows for lights with a hue or colour-temperature channel;
            // INVISIBLE rather than GONE keeps its space in the layout, and the click listener is
            // attached either way.
            if (hueDevice || temperatureDevice) {
                ImageView openLightColorDetailImageView = (AppCompatImageView) findCachedView(R.id.openLightColorDetailImageView);
                openLightColorDetailImageView.setVisibility(View.VISIBLE);
            } else {
                ImageView openLightColorDetailImageView = (AppCompatImageView) findCachedView(R.id.openLightColorDetailImageView);
                openLightColorDetailImageView.setVisibility(View.INVISIBLE);
            }
            ((AppCompatImageView) findCachedView(R.id.openLightColorDetailImageView)).setOnClickListener(
                    new AdhocBrightnessClickListener(LightViewHolder.this, item));
        }

        /**
         * Lazily created map from view id to the view found under itemView; it uses raw types, so
         * keys are boxed Integers.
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
            // A null result from findViewById is stored too, but get then returns null again, so
            // such ids are searched on every call.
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
            // Returns the same CompositeDisposable that bind clears and refills for each item.
            return disposables;
        }
    }
}
