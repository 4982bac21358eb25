/*
 * Error handler for zone repository calls. It builds the status-to-mapper table and delegates with
 * the throwable to the repository's mapError.
 */
package app.account.data;

import io.reactivex.Observable;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.AuthResourceErrorMapper;

public final class ZoneApiErrorMapper extends Lambda<Observable<?>> implements Function1<Throwable, Observable<?>> {
    public final ZoneRepository zoneRepository;

    public ZoneApiErrorMapper(ZoneRepository zoneRepository) {
        super(1);
        this.zoneRepository = zoneRepository;
    }

    @Override
    public Observable<?> invoke(Throwable th) {
        BaseRepository zoneRepository = this.zoneRepository;
        Map map = new LinkedHashMap<>();
        map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
        map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
        map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
        map.put(500, InternalServerErrorMapper.INSTANCE);
        // false selects the value timeout failure, not the scenario one used by the scenario
        // handlers.
        map.put(504, new TimeoutErrorSelector(false));
        // The key 999 lies outside the HTTP status range. Here it maps to the zone name mutation
        // failure.
        map.put(999, ZoneNameMutationErrorMapper.INSTANCE);
        return zoneRepository.mapError(th, map);
    }
}
