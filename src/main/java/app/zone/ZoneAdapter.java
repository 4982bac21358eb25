/*
 * Builds and fills the zone cards of a RecyclerView list as an item delegate. Holders inflate the
 * cell_zone layout, and bindViewHolder fills a card from a ZoneType item: the name, a temperature
 * and humidity row, and up to four status rows for lights, shades, audio and awnings. For each
 * status row, a scenario whose application matches the status id takes precedence over the
 * status's own mode. The locked flag, written by setHighlighted, is read only during binding, so
 * it reaches only cards bound after it changes. Clicks on a card go to a ZoneClickListener built
 * from the holder and the zone item.
 */
package app.zone;

import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.scenario.ScenarioApplier;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsFloor;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAudioModes;
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusAwningModes;
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusLightsModes;
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusShadesModes;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatus;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAudio;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusAwnings;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusLights;
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusShades;
import ch.galterel.androidenduser.model.ui.ZoneType;

import com.google.android.material.card.MaterialCardView;

import java.util.List;
import java.util.stream.Collectors;

import app.util.ProxyHelper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only ZoneViewHolder and ZoneType items are handled; binding skips any other holder or item type
 * without touching the view.
 */
public final class ZoneAdapter implements ItemAdapterDelegate {

    /**
     * Callback typed over the floor, the zone, the zone status and the zone's scenario list,
     * returning Unit; it is public so code holding a ZoneViewHolder can reach it through the
     * holder's adapter field.
     */
    public final Function4<DsFloor, DsZone, DsZoneStatus, List<? extends DsApplicationScenario>, Unit> clickListener;
    /**
     * When true, each card bound afterwards has its touch card disabled; the flag does not change
     * cards that are already on screen.
     */
    public boolean locked;

    public ZoneAdapter(Function4<? super DsFloor, ? super DsZone, ? super DsZoneStatus, ? super List<? extends DsApplicationScenario>, Unit> clickListener) {
        // The unchecked cast only narrows contravariant wildcards: a function that accepts
        // supertypes of these four arguments also accepts the arguments themselves, so calling it
        // with the stored type is sound.
        this.clickListener = (Function4<DsFloor, DsZone, DsZoneStatus, List<? extends DsApplicationScenario>, Unit>) clickListener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Each call inflates a new cell; RecyclerView recycles holders, so bindViewHolder must
        // reset every view it may have changed before.
        return new ZoneViewHolder(parent);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
        // A mismatched holder or item leaves the view untouched rather than throwing, so a
        // recycled card keeps its old contents in that case.
        ZoneViewHolder zoneViewHolder = holder instanceof ZoneViewHolder ? (ZoneViewHolder) holder : null;
        if (zoneViewHolder != null) {
            ZoneType zoneType = item instanceof ZoneType ? (ZoneType) item : null;
            if (zoneType != null) {
                // Views are looked up with findViewById on every bind instead of being cached in
                // the holder.
                View v = zoneViewHolder.itemView;

                ((MaterialCardView) v.findViewById(R.id.touchLayout)).setEnabled(!locked);
                ((MaterialCardView) v.findViewById(R.id.touchLayout)).setOnClickListener(new ZoneClickListener(zoneViewHolder, zoneType));
                ((AppCompatTextView) v.findViewById(R.id.zoneName)).setText(zoneType.getDsZone().getName());
                // The zone status may be null; then both segments become INVISIBLE and the row
                // stays GONE. The row is reset to GONE first because a recycled card may still
                // show the previous zone's row; it becomes visible again if either reading exists.
                // Example: temperature null and humidity 42.6 give a visible row with an invisible
                // temperature segment that still takes its space, plus humidity 43.
                DsZoneStatus zoneStatus = zoneType.getDsZoneStatus();
                ((ConstraintLayout) v.findViewById(R.id.temperatureRow)).setVisibility(View.GONE);
                Number zoneTemperature = zoneStatus != null ? zoneStatus.getTemperature() : null;
                if (zoneTemperature != null) {
                    // The value is passed as a double to the celsius_temperature format string, so
                    // its precision is set by that resource, not here.
                    double temp = zoneTemperature.doubleValue();
                    ((AppCompatTextView) v.findViewById(R.id.temperatureValue)).setText(v.getContext().getString(R.string.celsius_temperature, temp));
                    ((ConstraintLayout) v.findViewById(R.id.temperatureSegment)).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) v.findViewById(R.id.temperatureRow)).setVisibility(View.VISIBLE);
                } else {
                    ((ConstraintLayout) v.findViewById(R.id.temperatureSegment)).setVisibility(View.INVISIBLE);
                }

                Number zoneHumidity = zoneStatus != null ? zoneStatus.getHumidity() : null;
                if (zoneHumidity != null) {
                    double humidity = zoneHumidity.doubleValue();
                    // round to the nearest int: NaN is rejected, values outside the int range are clamped
                    if (Double.isNaN(humidity)) {
                        // The exception is not caught here, so a NaN humidity makes the whole bind
                        // fail at this point, after the name and temperature are already set.
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    int roundedHumidity;
                    // Clamping comes before rounding because Math.round on a double returns a
                    // long, and casting an out-of-range long to int would wrap; for example, 1e10
                    // becomes Integer.MAX_VALUE.
                    if (humidity > Integer.MAX_VALUE) {
                        roundedHumidity = Integer.MAX_VALUE;
                    } else if (humidity < Integer.MIN_VALUE) {
                        roundedHumidity = Integer.MIN_VALUE;
                    } else {
                        // Math.round rounds halves toward positive infinity: 42.5 gives 43, 42.4
                        // gives 42, and -0.5 gives 0.
                        roundedHumidity = (int) Math.round(humidity);
                    }
                    ((AppCompatTextView) v.findViewById(R.id.humidityValue)).setText(v.getContext().getString(R.string.percentage, roundedHumidity));
                    ((ConstraintLayout) v.findViewById(R.id.humiditySegment)).setVisibility(View.VISIBLE);
                    ((ConstraintLayout) v.findViewById(R.id.temperatureRow)).setVisibility(View.VISIBLE);
                } else {
                    ((ConstraintLayout) v.findViewById(R.id.humiditySegment)).setVisibility(View.INVISIBLE);
                }

                // The scenario list may be null; then every status falls back to its own mode.
                List<DsApplicationScenario> scenarios = zoneType.getDsScenarios();
                DsZoneStatus applicationZoneStatus = zoneType.getDsZoneStatus();

                ((ConstraintLayout) v.findViewById(R.id.lightsRow)).setVisibility(View.GONE);
                ((ConstraintLayout) v.findViewById(R.id.shadesRow)).setVisibility(View.GONE);
                ((ConstraintLayout) v.findViewById(R.id.audioRow)).setVisibility(View.GONE);
                ((ConstraintLayout) v.findViewById(R.id.awningsRow)).setVisibility(View.GONE);

                // All four rows were set to GONE just above, so a row shows only if a status of
                // its type produces content in this loop; a null zone status or a null status
                // iterable leaves all four hidden.
                if (applicationZoneStatus != null) {
                    Iterable<? extends DsApplicationStatus> applicationStatuses = applicationZoneStatus.applicationStatus();
                    if (applicationStatuses != null) {
                        for (DsApplicationStatus status : applicationStatuses) {
                            // Scenarios are selected per status by comparing the scenario's
                            // application with the status id; Intrinsics.areEqual is null-safe and
                            // treats two nulls as equal. The filter runs once per status, so the
                            // work grows with the number of statuses times the number of
                            // scenarios.
                            List<DsApplicationScenario> applicationScenarios = scenarios != null ? scenarios.stream()
                                    .filter(s -> Intrinsics.areEqual(s.getApplication(), status.getId()))
                                    .collect(Collectors.toList()) : null;
                            // a matching scenario wins over the plain application status; with neither the row stays hidden
                            if (status instanceof DsApplicationStatusLights) {
                                DsApplicationStatusLights extraStatus = (DsApplicationStatusLights) status;
                                // Only the first matching scenario is shown, so the order of the
                                // zone's scenario list decides which one wins when several match.
                                DsApplicationScenario applicationScenario = applicationScenarios != null ? CollectionsKt.firstOrNull(applicationScenarios) : null;
                                if (applicationScenario != null) {
                                    // The icon lookup may return null, and the empty icon is used
                                    // instead so that the image view never keeps a recycled card's
                                    // icon.
                                    Integer icon = ScenarioApplier.INSTANCE.getIconResource(applicationScenario, true);
                                    ((AppCompatImageView) v.findViewById(R.id.lightsStatusIcon)).setImageResource(icon != null ? icon : R.drawable.ic_empty_icon);
                                    ((AppCompatTextView) v.findViewById(R.id.lightsStatusValue)).setText(applicationScenario.getName());
                                } else {
                                    DsApplicationStatusLightsModes applicationStatusMode = extraStatus.getStatusMode();
                                    if (applicationStatusMode == null) {
                                        // Skipping here leaves the lights row as it was; it stays
                                        // GONE unless an earlier lights status in the same loop
                                        // already made it visible. With two lights statuses, the
                                        // later one overwrites the earlier one's icon and text.
                                        continue;
                                    }
                                    ((AppCompatImageView) v.findViewById(R.id.lightsStatusIcon)).setImageResource(applicationStatusMode.image());
                                    ((AppCompatTextView) v.findViewById(R.id.lightsStatusValue)).setText(applicationStatusMode.title());
                                }
                                ((ConstraintLayout) v.findViewById(R.id.lightsRow)).setVisibility(View.VISIBLE);
                            } else if (status instanceof DsApplicationStatusShades) {
                                DsApplicationStatusShades extraStatus = (DsApplicationStatusShades) status;
                                // Same steps as for lights, applied to the shades row.
                                DsApplicationScenario applicationScenario = applicationScenarios != null ? CollectionsKt.firstOrNull(applicationScenarios) : null;
                                if (applicationScenario != null) {
                                    Integer icon = ScenarioApplier.INSTANCE.getIconResource(applicationScenario, true);
                                    ((AppCompatImageView) v.findViewById(R.id.shadesStatusIcon)).setImageResource(icon != null ? icon : R.drawable.ic_empty_icon);
                                    ((AppCompatTextView) v.findViewById(R.id.shadesStatusValue)).setText(applicationScenario.getName());
                                } else {
                                    DsApplicationStatusShadesModes applicationStatusMode = extraStatus.getStatusMode();
                                    if (applicationStatusMode == null) {
                                        // A missing mode with no matching scenario leaves the
                                        // shades row unchanged, as in the lights branch.
                                        continue;
                                    }
                                    ((AppCompatImageView) v.findViewById(R.id.shadesStatusIcon)).setImageResource(applicationStatusMode.image());
                                    ((AppCompatTextView) v.findViewById(R.id.shadesStatusValue)).setText(applicationStatusMode.title());
                                }
                                ((ConstraintLayout) v.findViewById(R.id.shadesRow)).setVisibility(View.VISIBLE);
                            } else if (status instanceof DsApplicationStatusAudio) {
                                DsApplicationStatusAudio extraStatus = (DsApplicationStatusAudio) status;
                                // Same lookup as the other branches; only the fallback path
                                // differs, choosing the icon itself instead of calling image() on
                                // the mode.
                                DsApplicationScenario applicationScenario = applicationScenarios != null ? CollectionsKt.firstOrNull(applicationScenarios) : null;
                                if (applicationScenario != null) {
                                    Integer icon = ScenarioApplier.INSTANCE.getIconResource(applicationScenario, true);
                                    ((AppCompatImageView) v.findViewById(R.id.audioStatusIcon)).setImageResource(icon != null ? icon : R.drawable.ic_empty_icon);
                                    ((AppCompatTextView) v.findViewById(R.id.audioStatusValue)).setText(applicationScenario.getName());
                                } else {
                                    DsApplicationStatusAudioModes applicationStatusMode = extraStatus.getStatusMode();
                                    if (applicationStatusMode == null) {
                                        continue;
                                    }
                                    // only the second audio mode shows the active icon
                                    int audioIcon;
                                    // The switch uses the enum ordinal, so reordering the audio
                                    // mode constants changes which icon each mode gets, and adding
                                    // a fourth constant makes binding throw.
                                    switch (applicationStatusMode.ordinal()) {
                                        case 0:
                                            audioIcon = R.drawable.ic_music_inactive;
                                            break;
                                        case 1:
                                            audioIcon = R.drawable.ic_music_active;
                                            break;
                                        case 2:
                                            audioIcon = R.drawable.ic_music_inactive;
                                            break;
                                        default:
                                            // This branch is reached only by an ordinal outside 0
                                            // to 2, and the exception aborts the bind.
                                            throw new NoWhenBranchMatchedException();
                                    }
                                    ((AppCompatImageView) v.findViewById(R.id.audioStatusIcon)).setImageResource(audioIcon);
                                    ((AppCompatTextView) v.findViewById(R.id.audioStatusValue)).setText(applicationStatusMode.title());
                                }
                                ((ConstraintLayout) v.findViewById(R.id.audioRow)).setVisibility(View.VISIBLE);
                            } else if (status instanceof DsApplicationStatusAwnings) {
                                DsApplicationStatusAwnings extraStatus = (DsApplicationStatusAwnings) status;
                                // Same steps as for lights, applied to the awnings row.
                                DsApplicationScenario applicationScenario = applicationScenarios != null ? CollectionsKt.firstOrNull(applicationScenarios) : null;
                                if (applicationScenario != null) {
                                    Integer icon = ScenarioApplier.INSTANCE.getIconResource(applicationScenario, true);
                                    ((AppCompatImageView) v.findViewById(R.id.awningsStatusIcon)).setImageResource(icon != null ? icon : R.drawable.ic_empty_icon);
                                    ((AppCompatTextView) v.findViewById(R.id.awningsStatusValue)).setText(applicationScenario.getName());
                                } else {
                                    DsApplicationStatusAwningModes applicationStatusMode = extraStatus.getStatusMode();
                                    if (applicationStatusMode == null) {
                                        // A missing mode with no matching scenario leaves the
                                        // awnings row unchanged.
                                        continue;
                                    }
                                    ((AppCompatImageView) v.findViewById(R.id.awningsStatusIcon)).setImageResource(applicationStatusMode.image());
                                    ((AppCompatTextView) v.findViewById(R.id.awningsStatusValue)).setText(applicationStatusMode.title());
                                }
                                ((ConstraintLayout) v.findViewById(R.id.awningsRow)).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Enabling is ignored; only setHighlighted affects how cards respond to touch.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        // Highlighting is stored as the lock flag and nothing is rebound here, so visible cards
        // change only after the list rebinds them.
        locked = highlighted;
    }

    /**
     * Declared as an inner class so every holder carries a reference to the adapter that created
     * it.
     */
    public final class ZoneViewHolder extends RecyclerView.ViewHolder {
        /** The enclosing ZoneAdapter, read by ZoneClickListener. */
        public final ZoneAdapter adapter = ZoneAdapter.this;
        public ZoneViewHolder(ViewGroup parent) {
            // Each holder inflates the cell_zone layout against its parent; the parent is passed
            // twice, once for the call and once as the layout root.
            super(ProxyHelper.inflate(parent, R.layout.cell_zone, parent, false));
        }
    }
}
