/*
 * Casts its argument to ResponseUserDefinedStates and returns it unchanged. An argument of another
 * type throws ClassCastException here, and null passes through as null.
 */
package app.account.data;

import ch.galterel.androidenduser.model.api.ResponseUserDefinedStates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseUserDefinedStatesCaster extends Lambda<Object> implements Function1<Object, Object> {
    public static final ResponseUserDefinedStatesCaster INSTANCE = new ResponseUserDefinedStatesCaster();

    public ResponseUserDefinedStatesCaster() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return (ResponseUserDefinedStates) obj;
    }
}
