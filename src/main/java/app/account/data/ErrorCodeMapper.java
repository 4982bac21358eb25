/*
 * Maps a throwable to a failure of the owning service through BaseRepository.mapError. It passes a
 * table that links the statuses 504, 401, 403, 404 and 500 to their handlers. The table is built
 * anew on each call, and LinkedHashMap keeps the order in which the entries were added.
 */
package app.account.data;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.AuthErrorMapper;

public final class ErrorCodeMapper extends Lambda implements Function1 {
    public final UserDefinedStateService handler;

    public ErrorCodeMapper(UserDefinedStateService userDefinedStateService) {
        super(1);
        this.handler = userDefinedStateService;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable t = (Throwable) obj;
        BaseRepository mapper = this.handler;
        // HTTP status code to error handling
        Map map = new LinkedHashMap<>();
        map.put(504, TimeoutErrorMapper.INSTANCE);
        map.put(401, AuthErrorMapper.AUTHENTICATION);
        map.put(403, AuthErrorMapper.AUTHORIZATION);
        map.put(404, AuthErrorMapper.RESOURCE_NOT_FOUND);
        map.put(500, InternalServerErrorMapper.INSTANCE);
        return mapper.mapError(t, map);
    }
}
