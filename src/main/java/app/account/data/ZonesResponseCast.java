/*
 * Casts a response object to ResponseZones so that getZones can wrap it in a Resource. Null stays
 * null, and any other type raises ClassCastException.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseZones;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZonesResponseCast extends Lambda<ResponseZones> implements Function1<Object, ResponseZones> {

    public static final ZonesResponseCast INSTANCE = new ZonesResponseCast();

    public ZonesResponseCast() {
        super(1);
    }

    @Override
    public final ResponseZones invoke(Object response) {
        return (ResponseZones) response;
    }
}
