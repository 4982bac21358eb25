/*
 * Turns a failure from a UserDefinedStateService request into that service's error result. Each
 * call builds a fresh table from status codes to mappers and hands it, with the throwable, to
 * handleError.
 */
package app.account.data;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.AuthResourceErrorMapper;

public final class DeviceErrorHandler extends Lambda implements Function1 {
    /**
     * Holds the service whose handleError is called. It is set once, in the constructor.
     */
    public final UserDefinedStateService errorMap;

    @Override
    public final Object invoke(Object o) {
        Throwable error = (Throwable) o;
        BaseRepository repository = this.errorMap;
        Map map = new LinkedHashMap<>();

        map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
        map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
        map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
        map.put(500, InternalServerErrorMapper.INSTANCE);
        // Here TimeoutErrorSelector gets false, where ActionErrorHandler passes true, and 999 goes
        // to ScenarioErrorMapper.
        map.put(504, new TimeoutErrorSelector(false));
        map.put(999, ScenarioErrorMapper.INSTANCE);

        return repository.handleError(error, map);
    }

    public DeviceErrorHandler(UserDefinedStateService userService) {
        super(1);
        this.errorMap = userService;
    }
}
