/*
 * Kotlin zero-argument function singleton whose invoke returns Boolean.FALSE on every call, so a
 * check using it takes its false branch.
 */
package app.account.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnlineAlwaysCondition extends Lambda implements Function0 {

    public static final OnlineAlwaysCondition instance = new OnlineAlwaysCondition();

    public OnlineAlwaysCondition() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
