/*
 * Error handler for scenario repository calls. It builds a table from HTTP status codes to failure
 * mappers and hands it, with the throwable, to the repository's mapError.
 */
package app.account.data;

import io.reactivex.Observable;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.AuthResourceErrorMapper;
import unnamed.ScenarioLimitErrorMapper;

public final class DefaultApiErrorMapper extends Lambda<Observable<?>> implements Function1<Throwable, Observable<?>> {
    public final ScenarioRepository repository;

    public DefaultApiErrorMapper(ScenarioRepository scenarioRepository) {
        super(1);
        this.repository = scenarioRepository;
    }

    @Override
    public Observable<?> invoke(Throwable th) {
        BaseRepository errorHandler = this.repository;
        // LinkedHashMap iterates in insertion order. Putting 500 a second time changes only its
        // value, and the key keeps its first position.
        Map map = new LinkedHashMap<>();
        map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
        map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
        map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
        map.put(500, InternalServerErrorMapper.INSTANCE);
        // true selects the scenario timeout failure, not the value timeout failure.
        map.put(504, new TimeoutErrorSelector(true));
        map.put(400, ScenarioLimitErrorMapper.PARAMETER_VALIDATION);
        map.put(429, ScenarioLimitErrorMapper.THROTTLING);
        // Replaces the mapper put for 500 above
        map.put(500, ScenarioLimitErrorMapper.SCENARIO_LIMIT);
        // The key 999 lies outside the HTTP status range.
        map.put(999, ScenarioLimitErrorMapper.BACKEND);
        return errorHandler.mapError(th, map);
    }
}
