package app.account.data;

/**
 * Ignores its argument after the cast and always yields Boolean.TRUE.
 */
public final class TrueResultMapper extends q0.x.c.m implements q0.x.b.l {
    public static final TrueResultMapper INSTANCE = new TrueResultMapper();

    public TrueResultMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        q0.r unit = (q0.r) obj;
        return Boolean.TRUE;
    }
}
