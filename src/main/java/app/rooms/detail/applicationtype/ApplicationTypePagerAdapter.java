/*
 * A pager adapter that shows one tab per application type and builds each tab's fragment from the
 * tab data kind and the workflow mode. A device tab opens a room device list or, in
 * add-to-dashboard mode, a device selection list for a zone. A switch tab opens a room button list
 * or, in configure-button mode, a button list driven by a copied workflow mode. Each fragment
 * passes through a callback and is then cached by position; destroyItem removes it from the cache
 * again.
 */
package app.rooms.detail.applicationtype;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ch.galterel.androidenduser.BaseFragment;
import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.main.dashboard.addDeviceToDashboard.DeviceSelectionTabFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.buttons.detail.RoomDetailButtonFragment;
import ch.galterel.androidenduser.feature.main.rooms.detail.device.detail.RoomDetailDeviceFragment;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import app.createscenario.selection.WorkflowMode;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentStatePagerAdapter;

public final class ApplicationTypePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Sets the tab count and order; position i in every method indexes into this list.
     */
    public final List<DsApplicationType> applicationTypes;

    /**
     * This may be null; null or a mode of a non-matching type selects the plain room variants in
     * getItem.
     */
    public final WorkflowMode zoneOrRoomSource;

    /**
     * This may be null; it is replaced by an empty string before it goes into the fragment
     * arguments.
     */
    public final String roomId;

    /**
     * Chooses between device fragments and switch fragments in getItem.
     */
    public final TabDataType dataType;

    /**
     * This may be null, and then getPageTitle falls back to the type's API name.
     */
    public final Context context;

    /**
     * Called whenever instantiateItem returns a fragment, and FragmentStatePagerAdapter can return
     * one that already exists.
     */
    public final Function1<BaseFragment, Unit> onFragmentCreated;

    /**
     * Holds the live fragments keyed by position; entries are added in instantiateItem and removed
     * in destroyItem.
     */
    public final androidx.collection.SparseArrayCompat<BaseFragment> fragments;

    /**
     * The kind of content a tab shows; getItem switches on it.
     */
    public enum TabDataType {
        SWITCH,
        DEVICE
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        // The cache entry is dropped first, so the cache never keeps a fragment the superclass is
        // about to remove.
        this.fragments.remove(i);
        super.destroyItem(viewGroup, i, obj);
    }

    @Override
    public int getCount() {
        return this.applicationTypes.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        Context context2;
        String str;
        // The API name is the default title. It is used for any type whose ordinal has no case
        // below, and whenever the context or the string lookup gives null.
        String api = this.applicationTypes.get(i).toApi();
        // Matching on ordinals ties these cases to the declaration order of DsApplicationType, so
        // reordering its constants changes which tabs get localized titles.
        switch (this.applicationTypes.get(i).ordinal()) {
            case 0:
                context2 = this.context;
                if (context2 != null) {
                    str = context2.getString(R.string.light);
                    if (str != null) {
                        api = str;
                    }
                }
                break;
            case 1:
                context2 = this.context;
                if (context2 != null) {
                    str = context2.getString(R.string.blinds);
                    if (str != null) {
                        api = str;
                    }
                }
                break;
            case 3:
                context2 = this.context;
                if (context2 != null) {
                    str = context2.getString(R.string.media);
                    if (str != null) {
                        api = str;
                    }
                }
                break;
            case 12:
                context2 = this.context;
                if (context2 != null) {
                    str = context2.getString(R.string.joker);
                    if (str != null) {
                        api = str;
                    }
                }
                break;
        }
        return api;
    }

    /**
     * The cast requires getItem to return only BaseFragment subclasses. onFragmentCreated sees each
     * fragment before it is cached.
     */
    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // The superclass either returns the fragment it already holds for this position or calls
        // getItem to create a new one.
        Object item = super.instantiateItem(viewGroup, i);
        BaseFragment baseFragment = (BaseFragment) item;
        this.onFragmentCreated.invoke(baseFragment);
        this.fragments.put(i, baseFragment);

        return item;
    }

    @Override
    public Fragment getItem(final int i) {
        Fragment roomDetailButtonFragment;

        // Argument keys differ by fragment: device tabs use ROOM_ID or BUNDLE_ZONE_ID, and button
        // tabs use BUNDLE_ROOM_ID or BUNDLE_WORKFLOW_MODE.
        switch (this.dataType) {
            case DEVICE: {
                // Any mode other than AddDeviceToDashboardMode, including null, leads to the room
                // device list.
                if (this.zoneOrRoomSource == null || !(this.zoneOrRoomSource instanceof WorkflowMode.AddDeviceToDashboardMode)) {
                    String str = this.roomId;
                    if (str == null) {
                        // A missing room id is passed on as an empty string rather than as null.
                        str = "";
                    }
                    DsApplicationType dsApplicationType = this.applicationTypes.get(i);
                    Intrinsics.checkNotNullParameter(str, "roomId");
                    Intrinsics.checkNotNullParameter(dsApplicationType, "applicationType");
                    RoomDetailDeviceFragment roomDetailDeviceFragment = new RoomDetailDeviceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ROOM_ID", str);
                    bundle.putSerializable("APPLICATION_TYPE", dsApplicationType);
                    roomDetailDeviceFragment.setArguments(bundle);
                    roomDetailButtonFragment = roomDetailDeviceFragment;
                } else {
                    // In add-to-dashboard mode the zone id comes from the mode, and roomId is not
                    // used.
                    String str2 = ((WorkflowMode.AddDeviceToDashboardMode) this.zoneOrRoomSource).zoneId;
                    String str3 = "";
                    if (str2 == null) {
                        str2 = str3;
                    }
                    DsApplicationType dsApplicationType2 = this.applicationTypes.get(i);
                    Intrinsics.checkNotNullParameter(str2, "zoneId");
                    Intrinsics.checkNotNullParameter(dsApplicationType2, "applicationType");
                    DeviceSelectionTabFragment deviceSelectionTabFragment = new DeviceSelectionTabFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("BUNDLE_ZONE_ID", str2);
                    bundle2.putSerializable("BUNDLE_APPLICATION_TYPE", dsApplicationType2);
                    deviceSelectionTabFragment.setArguments(bundle2);

                    roomDetailButtonFragment = deviceSelectionTabFragment;
                }
                break;
            }
            case SWITCH: {
                // Any mode other than ConfigureButtonMode, including null, leads to a room button
                // list keyed by roomId.
                if (this.zoneOrRoomSource == null || !(this.zoneOrRoomSource instanceof WorkflowMode.ConfigureButtonMode)) {

                    String str = this.roomId;
                    if (str == null) {
                        str = "";
                    }
                    DsApplicationType dsApplicationType = this.applicationTypes.get(i);

                    Intrinsics.checkNotNullParameter(str, "roomId");
                    Intrinsics.checkNotNullParameter(dsApplicationType, "applicationType");
                    RoomDetailButtonFragment roomDetailButtonFragment2 = new RoomDetailButtonFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_ROOM_ID", str);
                    bundle.putSerializable("BUNDLE_APPLICATION_TYPE", dsApplicationType);
                    roomDetailButtonFragment2.setArguments(bundle);
                    roomDetailButtonFragment = roomDetailButtonFragment2;
                } else {
                    WorkflowMode.ConfigureButtonMode workflowConfigureMode = (WorkflowMode.ConfigureButtonMode) this.zoneOrRoomSource;

                    // mask 5 keeps the first and third values of the current mode, only the application type changes
                    WorkflowMode.ConfigureButtonMode workflowMode = WorkflowMode.ConfigureButtonMode.copyWithDefaults(workflowConfigureMode, null, this.applicationTypes.get(i), null, 5);
                    RoomDetailButtonFragment roomDetailButtonFragment3 = new RoomDetailButtonFragment();
                    Bundle bundle2 = new Bundle();
                    // Only the workflow mode is passed, so the button fragment gets no room id
                    // argument in this case.
                    bundle2.putParcelable("BUNDLE_WORKFLOW_MODE", workflowMode);
                    roomDetailButtonFragment3.setArguments(bundle2);

                    roomDetailButtonFragment = roomDetailButtonFragment3;
                }
                break;
            }
            default: {
                // This cannot be reached while TabDataType has only its two constants.
                throw new NoWhenBranchMatchedException();
            }
        }
        return roomDetailButtonFragment;
    }

    /**
     * workflowMode, roomId and context may be null; the other parameters are checked for null
     * after the superclass is set up.
     */
    public ApplicationTypePagerAdapter(FragmentManager fragmentManager, List<? extends DsApplicationType> list, WorkflowMode workflowMode, String roomId, TabDataType type, final Context context, Function1<? super BaseFragment, Unit> setTabFragmentData) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(list, "applicationTypes");
        Intrinsics.checkNotNullParameter(type, "dataType");
        Intrinsics.checkNotNullParameter(setTabFragmentData, "setTabFragmentData");
        // The list is stored by reference, so the caller's later changes to it also change the tab
        // count and titles.
        this.applicationTypes = (List<DsApplicationType>) list;
        this.zoneOrRoomSource = workflowMode;
        this.roomId = roomId;
        this.dataType = type;
        this.context = context;
        this.onFragmentCreated = (Function1<BaseFragment, Unit>) setTabFragmentData;
        this.fragments = new androidx.collection.SparseArrayCompat<>();
    }
}
