/*
 * Translates a throwable from a zone request into a repository failure. It passes the throwable,
 * with a table of per-status mappers, to the captured repository's mapError.
 */
package app.account.data;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.LinkedHashMap;
import java.util.Map;
import unnamed.AuthResourceErrorMapper;

public final class ZoneErrorMapper extends Lambda implements Function1 {
    public final ZoneStateRepository repository;

    public ZoneErrorMapper(ZoneStateRepository zoneStateRepository) {
        super(1);
        this.repository = zoneStateRepository;
    }


    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "t");
        BaseRepository repository = this.repository;
        // This insertion-ordered table maps HTTP status to a mapper: 401, 403 and 404 use the auth
        // and resource mappers, 500 the internal-server one and 504 a timeout selector. Other
        // codes are absent.
        Map map = new LinkedHashMap<>();
        map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
        map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
        map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
        map.put(500, InternalServerErrorMapper.INSTANCE);
        map.put(504, new TimeoutErrorSelector(false));
        return repository.mapError(th, map);
    }
}
