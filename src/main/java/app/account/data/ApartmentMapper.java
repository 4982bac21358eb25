/*
 * Stateless singleton function that converts one ResponseApartmentData into a DsApartment through
 * DsApartment.Companion.fromApi.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseApartmentData;
import ch.galterel.androidenduser.model.ds.DsApartment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ApartmentMapper extends Lambda implements Function1 {
    public static final ApartmentMapper INSTANCE = new ApartmentMapper();

    @Override
    public Object invoke(Object o) {
        ResponseApartmentData data = (ResponseApartmentData) o;
        DsApartment.Companion companion = DsApartment.Companion;
        // A null input throws NullPointerException here instead of reaching fromApi.
        Objects.requireNonNull(data);
        return companion.fromApi(data);
    }

    public ApartmentMapper() {
        super(1);
    }
}
