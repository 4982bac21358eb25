/*
 * Function object that turns a throwable into the result of ScenarioRepository.mapError. It
 * supplies mapError with a table that links HTTP-style status codes to error handlers.
 */
package app.account.data;

import unnamed.AuthResourceErrorMapper;
import unnamed.BackendErrorMapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps a throwable to error handling data by its HTTP status code.
 */
public final class ApartmentErrorMapper extends Lambda implements Function1 {
    /**
     * Every invocation calls mapError on this owner, so the owner must be set before the function
     * runs.
     */
    public final ScenarioRepository owner;

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        // A new map is built on every call, so the 504 entry gets a fresh
        // TimeoutErrorSelector(false) each time; the throwable itself is not inspected here, only
        // forwarded.
        Map map = new LinkedHashMap<>();
        map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
        map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
        map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
        map.put(500, InternalServerErrorMapper.INSTANCE);
        map.put(504, new TimeoutErrorSelector(false));
        map.put(400, BackendErrorMapper.PARAMETER_VALIDATION);
        map.put(429, BackendErrorMapper.THROTTLING);
        map.put(999, BackendErrorMapper.BACKEND);
        return owner.mapError(error, map);
    }

    public ApartmentErrorMapper(ScenarioRepository owner) {
        super(1);
        this.owner = owner;
    }
}
