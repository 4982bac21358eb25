/*
 * Error handler for scenario calls. It maps HTTP codes to failure mappers and passes them with the
 * throwable to the repository's mapError. It differs from DefaultApiErrorMapper in keeping the
 * generic handler for 500 and in giving 999 a deletion failure.
 */
package app.account.data;

import io.reactivex.Observable;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.AuthResourceErrorMapper;

public final class ScenarioApiErrorMapper extends Lambda<Observable<?>> implements Function1<Throwable, Observable<?>> {
    public final ScenarioRepository repository;

    public ScenarioApiErrorMapper(ScenarioRepository scenarioRepository) {
        super(1);
        this.repository = scenarioRepository;
    }

    @Override
    public Observable<?> invoke(Throwable th) {
        BaseRepository errorHandler = this.repository;
        Map map = new LinkedHashMap<>();
        map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
        map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
        map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
        map.put(500, InternalServerErrorMapper.INSTANCE);
        // true selects the scenario timeout failure with its scenario-specific message.
        map.put(504, new TimeoutErrorSelector(true));
        // The key 999 lies outside the HTTP status range.
        map.put(999, ScenarioDeletionErrorMapper.INSTANCE);
        return errorHandler.mapError(th, map);
    }
}
