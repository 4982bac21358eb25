package app.scenes.temperature;

import app.repository.Resource;

/**
 * This class is used to return the eco preferred flag.
 */
public final class EcoPreferredValueFunction extends q0.x.c.m implements q0.x.b.l {

    public final boolean ecoPreferred;

    /**
     * The input is ignored; the captured flag is always returned as a success.
     */
    @Override
    public Object invoke(final Object it) {
        final Boolean value = this.ecoPreferred;
        return o0.b.n.just(new Resource.Success(value));
    }

    public EcoPreferredValueFunction(final boolean ecoPreferred) {
        super(1);
        this.ecoPreferred = ecoPreferred;
    }
}
