/*
 * Maps a Unit signal to Boolean.TRUE, so a call with no payload becomes a true result; the
 * argument is never read.
 */
package app.account.data;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ReturnTrueMapper extends Lambda implements Function1 {
    public static final ReturnTrueMapper INSTANCE = new ReturnTrueMapper();

    public ReturnTrueMapper() {
        super(1);
    }


    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        return Boolean.TRUE;
    }
}
