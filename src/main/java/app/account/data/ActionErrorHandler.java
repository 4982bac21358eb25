/*
 * Turns a failure from a ScenarioRepository request into that repository's error result. Each call
 * builds a fresh table from status codes to mappers and passes the throwable and the table to
 * handleError.
 */
package app.account.data;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.AuthResourceErrorMapper;

public final class ActionErrorHandler extends Lambda implements Function1 {
    /**
     * Holds the repository whose handleError produces the result. It is set once, in the
     * constructor.
     */
    public final ScenarioRepository errorMap;

    @Override
    public final Object invoke(Object o) {
        // A non-Throwable argument fails here with ClassCastException.
        Throwable error = (Throwable) o;
        BaseRepository repository = this.errorMap;
        Map map = new LinkedHashMap<>();

        map.put(401, AuthResourceErrorMapper.AUTHENTICATION);
        map.put(403, AuthResourceErrorMapper.AUTHORIZATION);
        map.put(404, AuthResourceErrorMapper.RESOURCE_NOT_FOUND);
        map.put(500, InternalServerErrorMapper.INSTANCE);
        // This entry and the 999 entry are where this handler differs from DeviceErrorHandler.
        // Here TimeoutErrorSelector gets true and 999 goes to DeviceActionErrorMapper.
        map.put(504, new TimeoutErrorSelector(true));
        map.put(999, DeviceActionErrorMapper.INSTANCE);

        return repository.handleError(error, map);
    }

    public ActionErrorHandler(ScenarioRepository actionErrorMapper) {
        super(1);
        this.errorMap = actionErrorMapper;
    }
}
