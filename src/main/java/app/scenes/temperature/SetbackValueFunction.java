package app.scenes.temperature;

import app.repository.Resource;

/**
 * This class is used to return the setback flag.
 */
public final class SetbackValueFunction extends q0.x.c.m implements q0.x.b.l {

    public final boolean setback;

    /**
     * The input is ignored; the captured setback flag is always returned.
     */
    @Override
    public Object invoke(final Object it) {
        final Boolean value = this.setback;
        return o0.b.n.just(new Resource.Success(value));
    }

    public SetbackValueFunction(final boolean setback) {
        super(1);
        this.setback = setback;
    }
}
