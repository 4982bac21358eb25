/*
 * Backs the cockpit metering detail list: it caches the latest metering values pushed by
 * MeteringChanged notifications and republishes them through meteringValuesSubject, and it
 * forwards successful controller lists from the apartment repository into controllersSubject. The
 * sort order is restored from a stored user setting in the constructor and read by
 * sortMeteringValues, while getControllerName pairs each metering value with a controller by id
 * containment.
 */
package ch.galterel.androidenduser.feature.main.cockpit.energyConsumption;

import app.repository.Resource;
import app.repository.SessionTokens;
import app.account.data.ApartmentRepository;
import app.account.data.NotificationService;
import app.account.data.UserSettingsService;
import app.home.CommonUtils;

import ch.galterel.androidenduser.BaseViewModel;
import ch.galterel.androidenduser.model.ds.DsController;
import ch.galterel.androidenduser.model.ds.DsMeteringValue;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;
import ch.galterel.androidenduser.model.ui.MeteringDetailSortType;
import ch.galterel.androidenduser.model.user.UserSetting;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import unnamed.EnergyViewComparator;

public final class CockpitMeteringDetailViewModel extends BaseViewModel {
    public final ApartmentRepository apartmentService;
    public final PublishSubject<Resource<List<DsController>>> controllersSubject;
    public final PublishSubject<Resource<List<DsMeteringValue>>> meteringValuesSubject;
    /**
     * Starts as an empty list and is replaced, not mutated, on each MeteringChanged event.
     */
    public List<DsMeteringValue> meteringValues;
    public MeteringDetailSortType sortType;
    public final UserSettingsService userSettingsService;

    @Inject
    public CockpitMeteringDetailViewModel(UserSettingsService userSettingsService, ApartmentRepository apartmentService, NotificationService notificationService) {
        this.userSettingsService = userSettingsService;
        this.apartmentService = apartmentService;
        PublishSubject<Resource<List<DsController>>> controllers = PublishSubject.create();
        this.controllersSubject = controllers;
        PublishSubject<Resource<List<DsMeteringValue>>> meteringValueUpdates = PublishSubject.create();
        this.meteringValuesSubject = meteringValueUpdates;
        this.meteringValues = CollectionsKt.emptyList();
        this.sortType = MeteringDetailSortType.CIRCUIT_ASC;
        // The subscription is kept in disposables so it ends with them.
        this.disposables.add(notificationService.observe(DsNotificationEvent.MeteringChanged.class).subscribe(new Consumer<DsNotificationEvent.MeteringChanged>() {
            @Override
            public void accept(DsNotificationEvent.MeteringChanged newMeteringValues) {
                // A null event or a null list is turned into an empty list, so subscribers of
                // meteringValuesSubject always get a non-null Success.
                List<DsMeteringValue> values = newMeteringValues != null ? newMeteringValues.getMeteringValues() : null;
                if (values == null) {
                    values = CollectionsKt.emptyList();
                }
                CockpitMeteringDetailViewModel.this.meteringValues = values;
                CockpitMeteringDetailViewModel.this.meteringValuesSubject.onNext(new Resource.Success<>(values));
            }
        }));
        // Restore the persisted sort order, falling back to power descending
        String context = CommonUtils.getLifecycleTag(this);
        String type = DsMeteringValue.class.getSimpleName();
        // The setting is keyed by the DsMeteringValue simple name, the current apartment id and this
        // view model's lifecycle tag.
        UserSetting setting = userSettingsService.findSetting(type, SessionTokens.apartmentId, context, userSettingsService.openRealm());
        // A missing setting or a null sort order gives index 0; an index outside the enum range
        // leaves storedSortType null, which falls back to POWER_DSC. Because sortType is always
        // reassigned here, the CIRCUIT_ASC set above never outlasts the constructor.
        Integer sortOrder = setting != null ? setting.getSortOrder() : null;
        int index = sortOrder != null ? sortOrder : 0;
        MeteringDetailSortType[] types = MeteringDetailSortType.values();
        MeteringDetailSortType storedSortType = null;
        if (index >= 0 && index <= types.length - 1) {
            storedSortType = types[index];
        }
        this.sortType = storedSortType == null ? MeteringDetailSortType.POWER_DSC : storedSortType;
    }

    public static final String getControllerName(CockpitMeteringDetailViewModel model, List list, DsMeteringValue value) {
        String id = value.getId();
        // Null or empty ids return null before the controller list is scanned.
        if (id == null || id.length() == 0) {
            return null;
        }
        // Returns the name of the first controller, in list order, whose id occurs
        // case-sensitively inside the metering id, or null if none matches.
        for (Object item : list) {
            DsController controller = (DsController) item;
            // A circuit's metering id holds its controller's id ("dsm-<controller id>-power").
            if (kotlin.text.StringsKt.contains(value.getId(), controller.getId(), false)) {
                return controller.getName();
            }
        }
        return null;
    }

    public static final List sortMeteringValues(CockpitMeteringDetailViewModel model, List list) {
        // Only the first two enum constants are handled; any other ordinal throws
        // NoWhenBranchMatchedException. sortedWith returns a new list and leaves the input
        // untouched.
        int ordinal = model.sortType.ordinal();
        EnergyViewComparator comparator;
        if (ordinal == 0) {
            comparator = new EnergyViewComparator<>(1);
        } else if (ordinal == 1) {
            comparator = new EnergyViewComparator<>(0);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return CollectionsKt.sortedWith(list, comparator);
    }

    public final Observable<Resource<List<DsController>>> observeControllers() {
        ApartmentRepository apartmentRepository = this.apartmentService;
        // Only Success resources are forwarded; other states still pass through to the caller but
        // never reach controllersSubject. The forwarding runs for each item that flows through the
        // returned stream, so nothing reaches the subject unless someone subscribes.
        Observable<Resource<List<DsController>>> doOnNext = apartmentRepository.getControllers(SessionTokens.apartmentId).doOnNext(new Consumer<Resource<List<DsController>>>() {
            @Override
            public void accept(Resource<List<DsController>> resource) {
                if (resource instanceof Resource.Success) {
                    CockpitMeteringDetailViewModel.this.controllersSubject.onNext(resource);
                }
            }
        });
        return doOnNext;
    }
}
