package app.createscenario.selection;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.createScenario.ZoneSelectionViewModel;
import ch.galterel.androidenduser.model.ds.DsApartment;
import ch.galterel.androidenduser.model.ds.DsFloor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Emits the floors of the apartment in <b>reversed</b> order (from highest to lowest order id)
 * and stores them by id in the view model.
 */
public final class ApartmentFloorsLoader extends Lambda implements Function1 {

    public final ZoneSelectionViewModel viewModel;

    public ApartmentFloorsLoader(ZoneSelectionViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object apartmentObject) {
        DsApartment apartment = (DsApartment) apartmentObject;
        List floors = kotlin.collections.CollectionsKt.sortedWith(apartment.getFloors(), new FloorOrderComparator<>());
        List reversedFloors;
        // Two or more floors are reversed in a copy; with zero or one floor the order is
        // unchanged.
        if (floors.size() <= 1) {
            reversedFloors = kotlin.collections.CollectionsKt.toList(floors);
        } else {
            List reversedCopy = new ArrayList(floors);
            Collections.reverse(reversedCopy);
            reversedFloors = reversedCopy;
        }

        // Index the floors by their id.
        List nonNullFloors = kotlin.collections.CollectionsKt.filterNotNull(reversedFloors);
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nonNullFloors, 10));
        // The map gets at least 16 buckets. LinkedHashMap iterates in the order of reversedFloors.
        // A duplicate id keeps its first position but holds the last floor.
        Map floorsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // The cast requires an ArrayList here; anything else throws ClassCastException.
        for (Object floorObject : (ArrayList) nonNullFloors) {
            DsFloor floor = (DsFloor) floorObject;
            floorsById.put(floor.getId(), floorObject);
        }
        // The view model's map is replaced on every emission, not merged.
        viewModel.zoneFloors = floorsById;
        return Observable.just(new Resource.Success(reversedFloors));
    }
}
