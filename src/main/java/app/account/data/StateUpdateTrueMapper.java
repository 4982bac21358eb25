/*
 * Maps a Unit to Boolean.TRUE. applyStatePatches passes it to mapToResource for the patch reply,
 * and the Unit itself is ignored.
 */
package app.account.data;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class StateUpdateTrueMapper extends Lambda implements Function1 {
    public static final StateUpdateTrueMapper INSTANCE = new StateUpdateTrueMapper();

    public StateUpdateTrueMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        return Boolean.TRUE;
    }
}
