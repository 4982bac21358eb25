/*
 * An RxJava function for a chained step: it ignores the incoming resource and persists the
 * apartment captured at construction. It returns the observable from the owner repository's
 * apartment data source upsert.
 */
package app.account.data;

import app.repository.Resource;
import ch.galterel.androidenduser.model.ds.DsApartment;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ApartmentSaver<T, R> implements Function<Resource<?>, Observable<?>> {
    public final ApartmentRepository owner;
    public final DsApartment apartment;

    public ApartmentSaver(ApartmentRepository apartmentRepositoryOwner, DsApartment dsApartment) {
        this.owner = apartmentRepositoryOwner;
        this.apartment = dsApartment;
    }

    @Override
    public Observable<?> apply(Resource<?> resource) {
        // The resource argument is never read, so the save happens whatever the previous step
        // produced.
        return this.owner.apartmentDataSource.upsertObject(this.apartment);
    }
}
