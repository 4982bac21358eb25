package app.scenes.temperature;

import app.repository.Resource;

/**
 * This class is used to return the passive cooling flag.
 */
public final class PassiveCoolingValueFunction extends q0.x.c.m implements q0.x.b.l {

    public final boolean passiveCooling;

    /**
     * The input is ignored; the captured passive cooling flag is always returned as a success.
     */
    @Override
    public Object invoke(final Object it) {
        final Boolean value = this.passiveCooling;
        return o0.b.n.just(new Resource.Success(value));
    }

    public PassiveCoolingValueFunction(final boolean passiveCooling) {
        super(1);
        this.passiveCooling = passiveCooling;
    }
}
