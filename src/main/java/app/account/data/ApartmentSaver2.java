/*
 * Rx Function that ignores the incoming resource and returns the result of saving the captured
 * DsApartment through the owner's userSettingsService, so a chain can continue with that save.
 */
package app.account.data;

import ch.galterel.androidenduser.model.ds.DsApartment;

import io.reactivex.functions.Function;

public final class ApartmentSaver2<T, R> implements Function {
    public final ApartmentSaverOwner this$0;
    public final DsApartment $it$inlined;

    public ApartmentSaver2(ApartmentSaverOwner apartmentSaverOwner, DsApartment dsApartment) {
        this.this$0 = apartmentSaverOwner;
        this.$it$inlined = dsApartment;
    }

    @Override
    public Object apply(Object resource) {
        DsApartment dsApartment = this.$it$inlined;
        return this.this$0.owner.userSettingsService.saveApartment(dsApartment);
    }
}
