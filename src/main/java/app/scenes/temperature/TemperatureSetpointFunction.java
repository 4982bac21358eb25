package app.scenes.temperature;

import app.repository.Resource;

/**
 * This class is used to return a temperature value.
 */
public final class TemperatureSetpointFunction extends q0.x.c.m implements q0.x.b.l {

    public final double temperature;

    /**
     * The input is ignored; the captured temperature is always returned as a success.
     */
    @Override
    public Object invoke(final Object it) {
        final Double value = this.temperature;
        return o0.b.n.just(new Resource.Success(value));
    }

    public TemperatureSetpointFunction(final double temperature) {
        super(1);
        this.temperature = temperature;
    }
}
