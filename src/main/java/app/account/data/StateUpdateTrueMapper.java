package app.account.data;

/**
 * Every completed patch maps to Boolean.TRUE; the argument is cast but unused.
 */
public final class StateUpdateTrueMapper extends q0.x.c.m implements q0.x.b.l {
    public static final StateUpdateTrueMapper INSTANCE = new StateUpdateTrueMapper();

    public StateUpdateTrueMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        q0.r unit = (q0.r) obj;
        return Boolean.TRUE;
    }
}
