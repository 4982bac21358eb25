/*
 * Finds which button-bearing sub-modules of one zone's present devices belong to which application
 * type, and keeps that grouping for later reads. loadApplicationTypes queries the zone's devices
 * and, in its mapping step, rebuilds subModulesByType from scratch, folds VIDEO into AUDIO,
 * removes entries the EmptyEntryFilter matches, groups switches and emits the types left.
 * getSubModules reads that same map, so it reflects only the most recent completed mapping and
 * returns an empty list before any load.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.buttons;

import app.rooms.detail.buttons.EmptyEntryFilter;
import app.repository.Resource;
import app.repository.SessionTokens;
import app.account.data.DeviceRepository;
import app.account.data.UserSettingsService;
import app.home.CommonUtils;

import ch.galterel.androidenduser.model.ds.device.DsButtonInputChannel;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsFunctionBlock;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.enums.device.DsButtonInputMode;

import app.util.ProxyHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class RoomDetailButtonContainerViewModel extends ViewModel {

    /**
     * Only these four types get buckets, so sub-modules of AWNINGS or JOKER are never collected.
     * Kotlin's setOf keeps the given order, which becomes the map's starting order.
     */
    public static final Set<DsApplicationType> visibleApplicationTypes = kotlin.collections.SetsKt.setOf(new DsApplicationType[]{
            DsApplicationType.LIGHT, DsApplicationType.SHADING,
            DsApplicationType.AUDIO, DsApplicationType.VIDEO
    });
    public final UserSettingsService userSettingsService;
    public final DeviceRepository deviceService;

    /**
     * Shared between the load mapping and getSubModules, and rebuilt in place on every load rather
     * than replaced.
     */
    public Map<DsApplicationType, List<DsSubModule>> subModulesByType = new LinkedHashMap<>();

    @Inject
    public RoomDetailButtonContainerViewModel(UserSettingsService userSettingsService, DeviceRepository deviceService) {
        Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        this.userSettingsService = userSettingsService;
        this.deviceService = deviceService;
    }

    /**
     * Reads the result of the last load; a type without an entry, such as VIDEO after it is merged
     * into AUDIO, falls back to EmptyList.INSTANCE.
     */
    public final List<DsSubModule> getSubModules(DsApplicationType applicationType) {
        Intrinsics.checkNotNullParameter(applicationType, "applicationType");
        List<DsSubModule> list = subModulesByType.get(applicationType);
        // toList hands back a separate list, so callers can't alter the stored bucket through it.
        return list != null ? kotlin.collections.CollectionsKt.toList(list) : EmptyList.INSTANCE;
    }

    public final Observable<Resource<List<DsApplicationType>>> loadApplicationTypes(String zoneId) {
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        // The apartment id is read from SessionTokens when this call runs; the third filter
        // argument is null.
        return CommonUtils.switchMapResource(deviceService.getFilteredDevices(SessionTokens.apartmentId, zoneId, null),
                result -> {
                    List<DsDevice> devices = (List<DsDevice>) result;
                    Intrinsics.checkNotNullParameter(devices, "devices");
                    // Clearing first keeps types from an earlier zone out of this load's result.
                    subModulesByType.clear();
                    for (DsApplicationType visibleType : visibleApplicationTypes) {
                        // Seeding a bucket for every visible type means the lookup below finds a
                        // list for any sub-module that passes the type check.
                        subModulesByType.put(visibleType, new ArrayList<>());
                    }
                    Iterator it;
                    for (DsDevice dsDevice : devices) {
                        // Devices reported as not present contribute nothing, even if their inputs
                        // are enabled.
                        if (dsDevice.getPresent()) {
                            it = dsDevice.getSubmodules().iterator();
                            while (it.hasNext()) {
                                DsSubModule dsSubModule = (DsSubModule) it.next();
                                // A sub-module counts only if one of its function blocks has an enabled button input
                                boolean hasEnabledButton = false;
                                for (DsFunctionBlock functionBlock : dsSubModule.getFunctionBlocks()) {
                                    for (DsButtonInputChannel buttonInput : functionBlock.getButtonInputs()) {
                                        if (buttonInput.getMode() != DsButtonInputMode.DISABLED) {
                                            hasEnabledButton = true;
                                            // This break leaves only the input loop; the check
                                            // after it ends the function-block loop too.
                                            break;
                                        }
                                    }
                                    if (hasEnabledButton) {
                                        break;
                                    }
                                }
                                // Both tests must pass: for example, a JOKER sub-module with an
                                // enabled button is still skipped.
                                if (hasEnabledButton && kotlin.collections.CollectionsKt.contains(visibleApplicationTypes, dsSubModule.getApplicationType())) {
                                    List<DsSubModule> list = subModulesByType.get(dsSubModule.getApplicationType());
                                    if (list != null) {
                                        Intrinsics.checkNotNullExpressionValue(dsSubModule, "subModule");
                                        list.add(dsSubModule);
                                    }
                                }
                            }
                        }
                    }

                    // Video sub-modules are shown together with the audio ones
                    ArrayList arrayList = new ArrayList();
                    DsApplicationType audio = DsApplicationType.AUDIO;
                    DsApplicationType video = DsApplicationType.VIDEO;
                    List<DsSubModule> audioModules = subModulesByType.get(audio);
                    // Audio modules come first, then video: AUDIO [A1] and VIDEO [V1, V2] become
                    // AUDIO [A1, V1, V2].
                    arrayList.addAll(audioModules != null ? audioModules : EmptyList.INSTANCE);
                    List<DsSubModule> videoModules = subModulesByType.get(video);
                    arrayList.addAll(videoModules != null ? videoModules : EmptyList.INSTANCE);
                    subModulesByType.remove(video);
                    // Putting an existing key keeps its place, so the order stays LIGHT, SHADING,
                    // AUDIO; AUDIO is re-added even when the combined list is empty.
                    subModulesByType.put(audio, arrayList);
                    // Removing through the entry set deletes from the map itself every entry that
                    // EmptyEntryFilter accepts.
                    kotlin.collections.CollectionsKt.removeAll(subModulesByType.entrySet(), EmptyEntryFilter.INSTANCE);

                    // keySet is a live view, so it already lacks VIDEO and anything just removed.
                    Set<DsApplicationType> types = subModulesByType.keySet();

                    for (DsApplicationType applicationType : types) {
                        List<DsSubModule> modules = subModulesByType.get(applicationType);
                        Intrinsics.checkNotNull(modules);
                        // A put on a key that already exists changes only the value, so updating
                        // the map while iterating its key set does not trigger a
                        // concurrent-modification failure.
                        subModulesByType.put(applicationType, kotlin.collections.CollectionsKt.toMutableList(DsSubModule.Companion.groupIdenticalSwitches(modules)));
                    }
                    // toList snapshots the keys, so the emitted list is not a live view that the
                    // next load's clear would empty.
                    return ProxyHelper.justSuccess(kotlin.collections.CollectionsKt.toList(types), "Observable.just(Resource.success(types.toList()))");
                });
    }

}
