/*
 * Builds device lists for an apartment, a zone, a filter or a set of ids as RxJava streams of
 * Resource values. The apartment and zone methods share one shape: first a Loading item, then the
 * devices already in DeviceStore, then a ResourceLoader. The loader fetches the apartment's
 * devices through DeviceApi, hands request errors to a status-code table, converts the response
 * with mapDevices and passes the result to a saver. The saver registers for
 * ApartmentStructureChanged notifications, calls cleanUp on the store and then upserts the new
 * devices. Work is subscribed on the io scheduler and observed on the Android main thread.
 */
package app.account.data;

import app.account.remote.DeviceApi;
import app.data.realm.DeviceFetchTask;
import app.data.realm.DeviceInZoneTask;
import app.data.realm.DeviceListTask;
import app.data.realm.DeviceStore;
import app.home.CommonUtils;
import app.repository.ObservableCallable;
import app.repository.ResourceLoader;
import app.repository.Resource;

import ch.galterel.androidenduser.model.api.ResponseAllDeviceInclude;
import ch.galterel.androidenduser.model.api.ResponseAllDevices;
import ch.galterel.androidenduser.model.api.ResponseFunctionBlock;
import ch.galterel.androidenduser.model.api.ResponseFunctionBlockAttributes;
import ch.galterel.androidenduser.model.api.ResponseSingleOfManyDevice;
import ch.galterel.androidenduser.model.api.ResponseSubmodule;
import ch.galterel.androidenduser.model.api.ResponseSubmoduleAttributes;
import ch.galterel.androidenduser.model.ds.device.DsDevice;
import ch.galterel.androidenduser.model.ds.device.DsFunctionBlock;
import ch.galterel.androidenduser.model.ds.device.DsSubModule;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.AuthResourceErrorMapper;

/**
 * Serves device lists for an apartment or zone from the local device store, then fetched from the
 * server, saved to the store and served from it again.
 */
public final class DeviceRepository extends BaseRepository {
    /**
     * Source of the remote device request made by both fetching methods.
     */
    public final DeviceApi deviceApi;
    /**
     * Local store. The fetch tasks read it, and the savers write it through cleanUp and
     * upsertObjects.
     */
    public final DeviceStore deviceDataSource;
    /**
     * Used only by the savers, to register for structure change notifications before storing.
     */
    public final NotificationService notificationService;
    public final OnlineCheck connectionService;

    // Groups function blocks by submodule and submodules by device, then attaches them to the mapped devices.
    public static final List mapDevices(DeviceRepository repository, ResponseAllDevices devices) {
        // First pass: one empty list per included submodule id. Only function blocks whose
        // submodule is included find a list.
        HashMap functionBlockMap = new HashMap();

        // getIncluded is read again before each pass. When it returns null every pass is skipped
        // and the result is an empty list.
        ResponseAllDeviceInclude included1 = devices.getIncluded();
        if (included1 != null) {
            Iterable submodules = included1.getSubmodules();
            if (submodules != null) {
                for (ResponseSubmodule submodule : (Iterable<ResponseSubmodule>) submodules) {
                    functionBlockMap.put(submodule.getId(), new ArrayList());
                }
            }
        }
        ResponseAllDeviceInclude included2 = devices.getIncluded();
        if (included2 != null) {
            Iterable allFunctionBlocks = included2.getFunctionBlocks();
            if (allFunctionBlocks != null) {
                for (ResponseFunctionBlock functionBlock : (Iterable<ResponseFunctionBlock>) allFunctionBlocks) {
                    ResponseFunctionBlockAttributes attributes = functionBlock.getAttributes();
                    // A block with no attributes, a null submodule id or an id not in the map is
                    // dropped without error.
                    List functionBlocks = (List) functionBlockMap.get(attributes != null ? attributes.getSubmoduleId() : null);
                    if (functionBlocks != null) {
                        functionBlocks.add(DsFunctionBlock.Companion.fromApi(functionBlock));
                    }
                }
            }
        }
        // The same scheme one level up: one empty list per included device id, to collect that
        // device's submodules.
        HashMap submoduleMap = new HashMap();
        ResponseAllDeviceInclude included3 = devices.getIncluded();
        if (included3 != null) {
            Iterable devicesList = included3.getDsDevices();
            if (devicesList != null) {
                for (ResponseSingleOfManyDevice device : (Iterable<ResponseSingleOfManyDevice>) devicesList) {
                    submoduleMap.put(device.getId(), new ArrayList());
                }
            }
        }
        // Example: submodule S with blocks F1 and F2, attached to device D, gives a DsSubModule S
        // holding [F1, F2], which is appended to D's list. Blocks and submodules keep the order of
        // the response.
        ResponseAllDeviceInclude included4 = devices.getIncluded();
        if (included4 != null) {
            Iterable submodules = included4.getSubmodules();
            if (submodules != null) {
                for (ResponseSubmodule responseSubModule : (Iterable<ResponseSubmodule>) submodules) {
                    DsSubModule subModule = DsSubModule.Companion.fromApi(responseSubModule);
                    List functionBlocks = (List) functionBlockMap.get(responseSubModule.getId());
                    // Each submodule gets its own RealmList, empty when it has no blocks, so
                    // setFunctionBlocks never receives null.
                    RealmList safeList = new RealmList();
                    if (functionBlocks != null) {
                        safeList.addAll(functionBlocks);
                    }
                    subModule.setFunctionBlocks(safeList);
                    ResponseSubmoduleAttributes attributes2 = responseSubModule.getAttributes();
                    // Submodules whose device id is missing, or not among the included devices,
                    // are left out.
                    List submodules2 = (List) submoduleMap.get(attributes2 != null ? attributes2.getDsDevice() : null);
                    if (submodules2 != null) {
                        submodules2.add(subModule);
                    }
                }
            }
        }

        // Devices come out in the order of the included dsDevices. A device with no collected
        // submodules gets an empty RealmList.
        List dsDevices = new ArrayList();
        ResponseAllDeviceInclude included5 = devices.getIncluded();
        if (included5 != null) {
            Iterable deviceList = included5.getDsDevices();
            if (deviceList != null) {
                for (ResponseSingleOfManyDevice device : (Iterable<ResponseSingleOfManyDevice>) deviceList) {
                    DsDevice dsDevice = DsDevice.Companion.fromApi(device);
                    List deviceSubmodules = (List) submoduleMap.get(device.getId());
                    RealmList safeList = new RealmList();
                    if (deviceSubmodules != null) {
                        safeList.addAll(deviceSubmodules);
                    }
                    dsDevice.setSubmodules(safeList);

                    dsDevices.add(dsDevice);
                }
            }
        }

        return dsDevices;
    }

    /**
     * An empty id gives a stream that completes at once, without even a Loading item. Otherwise
     * subscribers get Loading, then the stored devices, then whatever the ResourceLoader emits
     * after it fetches and saves.
     */
    public final Observable<Resource<List<DsDevice>>> getApartmentDevices(String apartmentId) {
        if (apartmentId.length() == 0) {
            return Observable.empty();
        }
        // The id is put into the path template, and the saver registers notifications under this
        // URL.
        String url = kotlin.text.StringsKt.replace("apartments/{id}/dsDevices", "{id}", apartmentId, false);
        OfflineCondition onlineCondition = OfflineCondition.INSTANCE;
        // Deferred, so the store is queried on each subscription rather than when this method
        // runs.
        Observable local = Observable.defer(new DeviceFetchTask<>(deviceDataSource, apartmentId));

        // Maps request failures by status code through handleError, building a new table for every
        // error. Unlike the standalone handlers, it has no 999 entry and uses TimeoutErrorMapper
        // for 504.
        final class ApartmentErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Throwable error = (Throwable) o;
                BaseRepository repository = DeviceRepository.this;
                Map map = new LinkedHashMap<>();
                map.put(504, TimeoutErrorMapper.INSTANCE);
                map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
                map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
                map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorMapper.INSTANCE);
                return repository.handleError(error, map);
            }

            public ApartmentErrorHandler() {
                super(1);
            }
        }
        // The remote request is wrapped as a Resource. The response passes unchanged through
        // ApiDevicesMapper, and errorToResource hands failures to the handler.
        Observable remote = CommonUtils.errorToResource(
                CommonUtils.mapToResource(CommonUtils.deviceRequestDefault(deviceApi, apartmentId, null, 2, null), ApiDevicesMapper.INSTANCE),
                new ApartmentErrorHandler());

        // Converts the fetched ResponseAllDevices into DsDevice objects with mapDevices before
        // they are saved.
        final class DevicesMapper extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ResponseAllDevices devices = (ResponseAllDevices) o;
                DeviceRepository repository = DeviceRepository.this;
                return DeviceRepository.mapDevices(repository, devices);
            }

            public DevicesMapper() {
                super(1);
            }
        }
        DevicesMapper mapper = new DevicesMapper();
        // The saver is bound to this URL and apartment id, which it uses for the notification
        // registration and for cleanUp.
        ResourceSaver saver = new ResourceSaver(this, url, apartmentId);
        Scheduler bgScheduler = Schedulers.io();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        // Wraps local once more through ObservableCallable, again deferred until subscription.
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        // The loader fetches the remote data, saves it and serves the local source; it runs after
        // the stored devices are emitted.
        Observable loaderObservable = Observable.defer(new ResourceLoader<>(remote, mapper, saver, local));
        // Order matters here. concatWith starts the loader only after the stored devices complete.
        // subscribeOn moves store and network work to io, and observeOn delivers on the main
        // thread. startWith, applied last, puts Loading first and emits it at subscription without
        // a thread hop.
        return localObservable.concatWith(loaderObservable).subscribeOn(bgScheduler).observeOn(mainScheduler).startWith(new Resource.Loading());
    }

    /**
     * Same pipeline as getApartmentDevices, but the stored devices are read by zone id while the
     * fetch and the saver use the apartment id. There is no check for an empty apartment id.
     */
    public final Observable<Resource<List<DsDevice>>> getZoneDevices(String apartmentId, String zoneId) {
        String url = kotlin.text.StringsKt.replace("apartments/{id}/dsDevices", "{id}", apartmentId, false);
        ZoneOfflineCondition onlineCondition = ZoneOfflineCondition.INSTANCE;
        // Deferred read of the devices stored for the zone, repeated for each subscriber.
        Observable local = Observable.defer(new DeviceInZoneTask<>(deviceDataSource, zoneId));

        final class ZoneErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Throwable error = (Throwable) o;
                BaseRepository repository = DeviceRepository.this;
                Map map = new LinkedHashMap<>();
                map.put(504, TimeoutErrorMapper.INSTANCE);
                map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
                map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
                map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
                map.put(500, InternalServerErrorMapper.INSTANCE);
                return repository.handleError(error, map);
            }

            public ZoneErrorHandler() {
                super(1);
            }
        }
        // Same remote request as for the apartment, through the zone copies of the mapper and the
        // error table.
        Observable remote = CommonUtils.errorToResource(
                CommonUtils.mapToResource(CommonUtils.deviceRequestDefault(deviceApi, apartmentId, null, 2, null), ZoneApiDevicesMapper.INSTANCE),
                new ZoneErrorHandler());

        final class ZoneDevicesMapper extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                ResponseAllDevices devices = (ResponseAllDevices) o;
                DeviceRepository repository = DeviceRepository.this;
                return DeviceRepository.mapDevices(repository, devices);
            }

            public ZoneDevicesMapper() {
                super(1);
            }
        }
        ZoneDevicesMapper mapper = new ZoneDevicesMapper();
        // ZoneResourceSaver upserts through ZoneReloadAfterDeleteFunction and otherwise acts like
        // ResourceSaver.
        ZoneResourceSaver saver = new ZoneResourceSaver(this, url, apartmentId);
        Scheduler bgScheduler = Schedulers.io();
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable localObservable = Observable.defer(new ObservableCallable<>(local));
        // The loader fetches the remote data, saves it and serves the local source; it runs after
        // the stored devices are emitted.
        Observable loaderObservable = Observable.defer(new ResourceLoader<>(remote, mapper, saver, local));
        // Same ordering as getApartmentDevices: Loading first, then the stored zone devices, then
        // the loader.
        return localObservable.concatWith(loaderObservable).subscribeOn(bgScheduler).observeOn(mainScheduler).startWith(new Resource.Loading());
    }

    /**
     * Filters the device lists of the apartment stream, which reach DeviceFilter through
     * switchMapResource. A null zoneId or applicationType means that check is skipped.
     */
    public final Observable<Resource<List<DsDevice>>> getFilteredDevices(String apartmentId, String zoneId, DsApplicationType applicationType) {
        final class DeviceFilter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Iterable devices = (List) o;
                ArrayList filtered = new ArrayList<>();
                for (Object item : devices) {
                    DsDevice device = (DsDevice) item;
                    boolean matches = true;
                    // A zone mismatch rejects the device at once. A device in the zone, or any
                    // device when zoneId is null, is then checked against applicationType if one
                    // is given. Example: zone Z with type T keeps only the devices in Z of type T,
                    // and both null keeps all devices.
                    if (zoneId != null && !Intrinsics.areEqual(device.getZoneId(), zoneId)) {
                        matches = false;
                    } else if (applicationType != null) {
                        matches = device.isOfApplicationType(applicationType);
                    }
                    if (matches) {
                        filtered.add(item);
                    }
                }
                // Wraps the kept devices in one Success, which is still a Success when the list is
                // empty.
                return Observable.just(new Resource.Success(filtered));
            }

            public DeviceFilter() {
                super(1);
            }
        }
        return CommonUtils.switchMapResource(getApartmentDevices(apartmentId), new DeviceFilter());
    }

    /**
     * Reads only the store, with no network request and no saving. Loading comes first, and the
     * store is queried on each subscription.
     */
    public final Observable<Resource<List<DsDevice>>> getDevicesByIds(List<String> deviceIds) {
        Observable local = Observable.defer(new DeviceListTask<>(deviceDataSource, deviceIds));
        return local.startWith(new Resource.Loading());
    }

    public DeviceRepository(DeviceApi deviceApi, DeviceStore deviceDataSource, UserSettingsService userSettingsService,
            NotificationService notificationService, OnlineCheck connectionService) {
        this.deviceApi = deviceApi;
        this.deviceDataSource = deviceDataSource;
        this.notificationService = notificationService;
        this.connectionService = connectionService;
    }

    // Registers for structure change events, then replaces the stored devices of the apartment.
    public static final class ResourceSaver extends Lambda implements Function1 {
        /**
         * Repository whose notification service and store the save uses.
         */
        public final DeviceRepository repository;
        /**
         * Path under which ApartmentStructureChanged notifications are registered.
         */
        public final String url;
        /**
         * Apartment id passed to cleanUp together with the new list.
         */
        public final String apartmentId;

        @Override
        public Object invoke(Object o) {
            List list = (List) o;
            // Registration happens on every save call and before the store is touched.
            repository.notificationService.registerForEvent(url, DsNotificationEvent.ApartmentStructureChanged.INSTANCE);
            // cleanUp runs first, and switchMap upserts the same list only once cleanUp emits. A
            // later cleanUp emission would cancel an upsert still running.
            return repository.deviceDataSource.cleanUp(list, apartmentId)
                    .switchMap(new ReloadAfterDeleteFunction<>(this, list));
        }

        public ResourceSaver(DeviceRepository repository, String url, String apartmentId) {
            super(1);
            this.repository = repository;
            this.url = url;
            this.apartmentId = apartmentId;
        }
    }

    // Registers for structure change events, then replaces the stored devices of the apartment.
    public static final class ZoneResourceSaver extends Lambda implements Function1 {
        /**
         * Repository whose notification service and store the save uses.
         */
        public final DeviceRepository repository;
        public final String url;
        public final String apartmentId;

        @Override
        public Object invoke(Object o) {
            List list = (List) o;
            repository.notificationService.registerForEvent(url, DsNotificationEvent.ApartmentStructureChanged.INSTANCE);
            // Same sequence as ResourceSaver: cleanUp, then an upsert through the zone function.
            return repository.deviceDataSource.cleanUp(list, apartmentId)
                    .switchMap(new ZoneReloadAfterDeleteFunction<>(this, list));
        }

        public ZoneResourceSaver(DeviceRepository repository, String url, String apartmentId) {
            super(1);
            this.repository = repository;
            this.url = url;
            this.apartmentId = apartmentId;
        }
    }
}
