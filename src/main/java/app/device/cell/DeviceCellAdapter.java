/*
 * Binds device list items into card cells of a RecyclerView through the ItemAdapterDelegate
 * interface: createViewHolder builds a DeviceViewHolder for the cell_device layout, and
 * bindViewHolder fills the icon, name, room, status text and colours, then picks one of three
 * accessory layouts (edit, selection or normal with an error icon). Whether the device counts as
 * active, from DeviceUiHelper, drives both the icon and the colour palette. The interactionLocked
 * flag, written by setHighlighted, is read only during binding, so a change reaches a cell only
 * when that cell is bound again. Each bind attaches fresh click and long-click listeners that
 * capture the device, its status, the pending state, the holder and the list item.
 */
package app.device.cell;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.home.CommonUtils;
import app.home.DeviceImageLoader;
import app.devices.reorder.ItemAdapterDelegate;
import app.devices.reorder.ListItem;
import app.devices.status.DeviceUiHelper;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.model.APIEnvironment;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsOutputChannel;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType;
import ch.galterel.androidenduser.model.ds.enums.status.DsStateStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceFunctionBlockStatus;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceState;
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus;
import ch.galterel.androidenduser.model.ds.status.device.functionblock.DsDeviceOutputStatus;
import ch.galterel.androidenduser.model.ui.DeviceType;
import ch.galterel.androidenduser.model.ui.TargetPendingState;

import com.google.android.material.card.MaterialCardView;

import io.realm.RealmList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import app.util.ProxyHelper;

/**
 * Adapter for DS devices.
 */
public final class DeviceCellAdapter implements ItemAdapterDelegate {

    /**
     * Written by setHighlighted and read only in bindViewHolder, where it must be true for the
     * edit icon to appear and where it disables the card while true.
     */
    public boolean interactionLocked;
    /**
     * Callback taking a String, the device, its status, the pending state and a Boolean; reachable
     * from the listeners through DeviceViewHolder.adapter.
     */
    public final Function5<String, DsDevice, DsDeviceStatus, TargetPendingState, Boolean, Unit> invokeDeviceAction;
    public final Function2<DsDevice, Integer, Unit> editDevice;

    /**
     * Fixed at construction; the selection layout is used only when the edit layout's conditions
     * in bindViewHolder do not all hold.
     */
    public final boolean selectionMode;
    public final boolean editMode;

    // Bits 4 and 8 of defaultsMask reset selectionMode and editMode to false.
    public DeviceCellAdapter(@NonNull final Function5 invokeDeviceAction,
                             @NonNull final Function2 editDevice,
                             final boolean selectionMode,
                             final boolean editMode,
                             final int defaultsMask) {
        // Example: a mask of 12 forces both flags to false whatever was passed, while a mask of 4
        // forces only selectionMode to false and keeps editMode as given.
        this(invokeDeviceAction,
                editDevice,
                (defaultsMask & 4) != 0 ? false : selectionMode,
                (defaultsMask & 8) != 0 ? false : editMode);
    }

    /**
     * The casts below narrow the wildcard callback types to the fields' exact types; they are
     * unchecked and change only the compile-time type.
     */
    @SuppressWarnings("unchecked")
    public DeviceCellAdapter(@NonNull final Function5<? super String, ? super DsDevice, ? super DsDeviceStatus, ? super TargetPendingState, ? super Boolean, Unit> invokeDeviceAction,
                             @NonNull final Function2<? super DsDevice, ? super Integer, Unit> editDevice,
                             final boolean selectionMode,
                             final boolean editMode) {
        this.invokeDeviceAction = (Function5<String, DsDevice, DsDeviceStatus, TargetPendingState, Boolean, Unit>) invokeDeviceAction;
        this.editDevice = (Function2<DsDevice, Integer, Unit>) editDevice;
        this.selectionMode = selectionMode;
        this.editMode = editMode;
    }

    /**
     * Enabled state is not stored here; the card's enabled state is decided in bindViewHolder from
     * interactionLocked instead.
     */
    @Override
    public void setEnabled(final boolean isEnabled) {
        // no-op
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(final ViewGroup parent) {
        // Each call builds a new holder, which keeps a reference to this adapter through its
        // inner-class link.
        return new DeviceViewHolder(parent);
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder holder, final ListItem item) {
        // The holder must come from createViewHolder and the item must be a
        // DeviceType.GenericDevice; anything else fails these casts with ClassCastException.
        final DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        final DeviceType.GenericDevice deviceViewType = (DeviceType.GenericDevice) item;
        final View itemView = viewHolder.itemView;
        final DsDevice device = deviceViewType.getDevice();
        final DsDeviceStatus deviceStatus = deviceViewType.getDeviceStatus();
        final String statusText;
        final TargetPendingState pendingState = deviceViewType.getPendingState();
        // Drives the icon variant, the name and secondary text colours and the card background for
        // the rest of this bind.
        final boolean isDeviceActive = DeviceUiHelper.isActive(device, deviceStatus, pendingState);

        // For JOKER devices the status text comes from the helper unless a status exists with an
        // empty state list, in which case on or off is derived from the power output level.
        if (device.getApplicationType() == DsApplicationType.JOKER) {
            final RealmList<DsDeviceState> states = deviceStatus == null ? null : deviceStatus.getStates();
            // A null status also yields null states and takes the helper branch, so the else
            // branch below only runs with a non-null deviceStatus.
            if (states == null || states.size() != 0) {
                statusText = DeviceUiHelper.getStatusText(device, deviceStatus);
            } else {
                // Level of the power state output of the first function block
                Float powerValue = null;
                final RealmList<DsDeviceFunctionBlockStatus> functionBlocks = deviceStatus.getFunctionBlocks();
                if (functionBlocks != null) {
                    final DsDeviceFunctionBlockStatus block = kotlin.collections.CollectionsKt.firstOrNull(functionBlocks);
                    if (block != null) {
                        final Iterable<DsDeviceOutputStatus> outputs = block.getOutputs();
                        if (outputs != null) {
                            for (final DsDeviceOutputStatus output : outputs) {
                                // The output whose id equals the API id of POWERSTATE supplies the
                                // level; the loop stops at the first match.
                                if (Intrinsics.areEqual(output.getId(), DsOutputChannelType.POWERSTATE.toApi())) {
                                    powerValue = output.getLevel();
                                    break;
                                }
                            }
                        }
                    }
                }
                // Example: a level of 0.0 shows state_off; a level of 0.5, or no first block or no
                // POWERSTATE output (powerValue null), shows state_on.
                statusText = itemView.getContext().getString((powerValue != null && Float.compare(powerValue.floatValue(), 0) == 0) ? R.string.state_off : R.string.state_on);
            }
            final Context context = itemView.getContext();
            final String gtin = device.getGtin();
            // A null GTIN is passed as an empty string; when no product image is returned the icon
            // falls back to a drawable picked by application type.
            final Bitmap productImage = DeviceImageLoader.loadProductImage(context, gtin == null ? "" : gtin);
            if (productImage != null) {
                ((AppCompatImageView) itemView.findViewById(R.id.deviceIcon)).setImageBitmap(productImage);
            } else {
                final DsApplicationType applicationType = device.getApplicationType();
                Integer iconId = null;
                // Icons are chosen by the ordinal of the application type
                if (applicationType != null) {
                    // Mapping by ordinal depends on the declaration order of DsApplicationType;
                    // reordering its constants changes which icon each type gets.
                    switch (applicationType.ordinal()) {
                        case 0:
                            iconId = isDeviceActive ? R.drawable.ic_light_active : R.drawable.ic_light_inactive;
                            break;
                        case 1:
                        case 13:
                            iconId = R.drawable.ic_shades_down_active_toggle;
                            break;
                        case 3:
                            iconId = isDeviceActive ? R.drawable.ic_music_active : R.drawable.ic_music_inactive;
                            break;
                        case 4:
                            iconId = isDeviceActive ? R.drawable.ic_video_active : R.drawable.ic_video_inactive;
                            break;
                        case 12:
                            iconId = isDeviceActive ? R.drawable.ic_joker_active : R.drawable.ic_joker_inactive;
                            break;
                        // Any other ordinal leaves iconId null, so resource id 0 is set and the
                        // icon shows no image.
                        default:
                            break;
                    }
                }

                ((AppCompatImageView) itemView.findViewById(R.id.deviceIcon)).setImageResource(iconId == null ? 0 : iconId);
            }
        } else {
            // Non-JOKER devices take both the text and the icon from DeviceUiHelper; a null icon
            // id again becomes resource 0.
            statusText = DeviceUiHelper.getStatusText(device, deviceStatus);
            final Integer iconId = DeviceUiHelper.getIconRes(device.getApplicationType(), isDeviceActive);
            ((AppCompatImageView) itemView.findViewById(R.id.deviceIcon)).setImageResource(iconId == null ? 0 : iconId);
        }
        // Null or empty status text leaves the deviceState view's current text unchanged rather
        // than clearing it.
        if (true ^ ((statusText == null || statusText.length() == 0) ? true : false)) {
            final AppCompatTextView appCompatTextView = (AppCompatTextView) itemView.findViewById(R.id.deviceState);
            appCompatTextView.setText(statusText);
        }
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) itemView.findViewById(R.id.deviceName);
        appCompatTextView2.setText(device.getName());
        final AppCompatTextView appCompatTextView3 = (AppCompatTextView) itemView.findViewById(R.id.deviceRoomName);
        final DsZone zone = deviceViewType.getZone();
        // Without a zone the room label is set to null text, leaving it empty.
        appCompatTextView3.setText(zone != null ? zone.getName() : null);
        final Context context = itemView.getContext();
        // Theme colours are looked up from the item's context on every bind, so a theme change
        // shows on the next bind.
        final int colorSurfaceActive = CommonUtils.getColorFromAttrDefault(context, R.attr.colorSurfaceActive, null, false, 6);
        final Context context2 = itemView.getContext();
        final int colorOnSurfaceActive = CommonUtils.getColorFromAttrDefault(context2, R.attr.colorOnSurfaceActive, null, false, 6);
        final Context context3 = itemView.getContext();
        final int colorSurfaceNeutral = CommonUtils.getColorFromAttrDefault(context3, R.attr.colorSurfaceNeutral, null, false, 6);
        final Context context4 = itemView.getContext();
        final int colorOnSurfaceInactive = CommonUtils.getColorFromAttrDefault(context4, R.attr.colorOnSurfaceInactive, null, false, 6);
        final Context context5 = itemView.getContext();
        // The secondary colour follows the active state and is shared by the status text and the
        // room name.
        final int secondaryColor = CommonUtils.getColorFromAttrDefault(context5, isDeviceActive ? R.attr.colorOnSurfaceActiveSecondary : R.attr.colorOnSurfaceInactiveSecondary, null, false, 6);
        ((AppCompatTextView) itemView.findViewById(R.id.deviceState)).setTextColor(secondaryColor);
        ((AppCompatTextView) itemView.findViewById(R.id.deviceRoomName)).setTextColor(secondaryColor);
        ((AppCompatTextView) itemView.findViewById(R.id.deviceName)).setTextColor(isDeviceActive ? colorOnSurfaceActive : colorOnSurfaceInactive);
        ((ConstraintLayout) itemView.findViewById(R.id.deviceCardBackground)).setBackgroundColor(isDeviceActive ? colorSurfaceActive : colorSurfaceNeutral);
        // Decides the selected or deselected icon in selection mode.
        boolean showOnDashboard = device.getShowOnDashboard();

        // Editing is only offered outside the production and field test environments
        final APIEnvironment apiEnvironment = SessionTokens.environment;
        // Requires editMode and interactionLocked; if any condition fails, control moves on to the
        // selection check and then to the normal layout.
        if (editMode && interactionLocked
                && apiEnvironment != APIEnvironment.PRODUCTION && apiEnvironment != APIEnvironment.FIELDTEST) {
            // Each of the three branches sets the visibility of all four accessory views, so a
            // recycled cell never keeps the layout of an earlier mode.
            final ImageView deviceEditIcon = (AppCompatImageView) itemView.findViewById(R.id.deviceEditIcon);
            deviceEditIcon.setVisibility(View.VISIBLE);
            final ImageView deviceSelectedStatusIcon = (AppCompatImageView) itemView.findViewById(R.id.deviceSelectedStatusIcon);
            deviceSelectedStatusIcon.setVisibility(View.GONE);

            final ImageView deviceErrorIcon = (AppCompatImageView) itemView.findViewById(R.id.deviceErrorIcon);
            deviceErrorIcon.setVisibility(View.GONE);

            final TextView deviceState = (AppCompatTextView) itemView.findViewById(R.id.deviceState);
            deviceState.setVisibility(View.GONE);
        } else if (selectionMode) {
            final ImageView deviceSelectedStatusIcon = (AppCompatImageView) itemView.findViewById(R.id.deviceSelectedStatusIcon);
            deviceSelectedStatusIcon.setVisibility(View.VISIBLE);
            ((AppCompatImageView) itemView.findViewById(R.id.deviceSelectedStatusIcon)).setImageResource(showOnDashboard ? R.drawable.ic_selected : R.drawable.ic_deselected);
            final ImageView deviceErrorIcon = (AppCompatImageView) itemView.findViewById(R.id.deviceErrorIcon);
            deviceErrorIcon.setVisibility(View.GONE);
            final TextView deviceState = (AppCompatTextView) itemView.findViewById(R.id.deviceState);
            deviceState.setVisibility(View.GONE);
            final ImageView deviceEditIcon = (AppCompatImageView) itemView.findViewById(R.id.deviceEditIcon);
            deviceEditIcon.setVisibility(View.GONE);
        } else {
            final ImageView deviceSelectedStatusIcon = (AppCompatImageView) itemView.findViewById(R.id.deviceSelectedStatusIcon);
            deviceSelectedStatusIcon.setVisibility(View.GONE);
            final ImageView deviceEditIcon = (AppCompatImageView) itemView.findViewById(R.id.deviceEditIcon);
            deviceEditIcon.setVisibility(View.GONE);
            final TextView deviceState = (AppCompatTextView) itemView.findViewById(R.id.deviceState);
            deviceState.setVisibility(View.VISIBLE);
            final ImageView deviceErrorIcon = (AppCompatImageView) itemView.findViewById(R.id.deviceErrorIcon);
            if (deviceStatus != null) {
                // Status of the main output channel, chosen by the ordinal of the application type
                final DsApplicationType errorApplicationType = device.getApplicationType();
                DsOutputChannelType mainChannelType = null;
                if (errorApplicationType != null) {
                    // Same ordinal order as the icon switch above; types not listed get no main
                    // channel, so their error icon stays hidden.
                    switch (errorApplicationType.ordinal()) {
                        case 0:
                            mainChannelType = DsOutputChannelType.LIGHTBRIGHTNESS;
                            break;
                        case 1:
                        case 13:
                            // Example: ordinal 1 or 13 checks SHADEPOSITIONOUTSIDE; if the device
                            // lacks that channel or the status has no entry for its id,
                            // outputState stays null and the icon is hidden.
                            mainChannelType = DsOutputChannelType.SHADEPOSITIONOUTSIDE;
                            break;
                        case 3:
                            mainChannelType = DsOutputChannelType.AUDIOVOLUME;
                            break;
                        case 4:
                            mainChannelType = DsOutputChannelType.POWERLEVEL;
                            break;
                        default:
                            break;
                    }
                }
                DsStateStatus outputState = null;
                if (mainChannelType != null) {
                    final DsOutputChannel channel = device.outputChannelForType(mainChannelType);
                    final DsDeviceOutputStatus outputStatus = channel == null ? null : deviceStatus.getDeviceOutputStatusForChannelId(channel.getId());
                    if (outputStatus != null) {
                        outputState = outputStatus.getStatus();
                    }
                }
                // Only the ERROR status shows the icon; a null or any other status hides it.
                deviceErrorIcon.setVisibility(outputState == DsStateStatus.ERROR ? View.VISIBLE : View.GONE);
            } else {
                deviceErrorIcon.setVisibility(View.GONE);
            }
        }

        final FrameLayout deviceTouchLayout = (MaterialCardView) itemView.findViewById(R.id.deviceCellTouchLayout);
        deviceTouchLayout.setEnabled(itemView.isEnabled());

        final FrameLayout deviceTouchLayout2 = (MaterialCardView) itemView.findViewById(R.id.deviceCellTouchLayout);
        // This call sets the card's final enabled state and replaces the value set just above, so
        // every card bound while interactionLocked is true is disabled.
        deviceTouchLayout2.setEnabled(!interactionLocked);
        ((MaterialCardView) itemView.findViewById(R.id.deviceCellTouchLayout)).setOnClickListener(new DeviceClickListener(
                device,
                deviceStatus,
                pendingState,
                viewHolder,
                deviceViewType
        ));
        ((MaterialCardView) itemView.findViewById(R.id.deviceCellTouchLayout)).setOnLongClickListener(new DeviceLongClickListener(
                device,
                deviceStatus,
                pendingState,
                viewHolder,
                deviceViewType
        ));
        ((AppCompatImageView) itemView.findViewById(R.id.deviceEditIcon)).setOnClickListener(new DeviceActionClickListener(
                device,
                viewHolder,
                deviceViewType
        ));
    }

    /**
     * Stores the flag without rebinding; cells already on screen reflect it only after their next
     * bindViewHolder.
     */
    @Override
    public void setHighlighted(final boolean isHighlighted) {
        this.interactionLocked = isHighlighted;
    }

    /**
     * Inner class, so each holder carries a reference to the adapter that created it.
     */
    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        /** The enclosing adapter, read by the click listeners. */
        public final DeviceCellAdapter adapter = DeviceCellAdapter.this;
        public DeviceViewHolder(final ViewGroup parent) {
            super(ProxyHelper.inflate(parent, R.layout.cell_device, parent, false));
        }
    }
}
