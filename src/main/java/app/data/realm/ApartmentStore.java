/*
 * Binds RealmDataCleaner to DsApartment and adds no behaviour of its own.
 */
package app.data.realm;

import ch.galterel.androidenduser.model.ds.DsApartment;

public final class ApartmentStore extends RealmDataCleaner<DsApartment> {
}
