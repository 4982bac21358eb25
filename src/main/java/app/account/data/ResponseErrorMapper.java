/*
 * Turns the raw HTTP response of a scenario save into a resource. The saved scenario's Location
 * header becomes a success. Every other outcome goes to the repository's failWith, with an error
 * type chosen from the status code.
 */
package app.account.data;

import network.error.ErrorType;
import app.repository.Resource;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.Response;

public final class ResponseErrorMapper<T, R> implements Function<Response<T>, Observable<Resource<String>>> {
    public final ScenarioRepository repository;

    public ResponseErrorMapper(ScenarioRepository scenarioRepository) {
        this.repository = scenarioRepository;
    }

    @Override
    public Observable<Resource<String>> apply(Response<T> response) {
        ScenarioRepository scenarioRepository = this.repository;
        // Any status without an explicit branch keeps BACKEND_ERROR, for example 418 or 501.
        int code = response.code();
        ErrorType errorType = ErrorType.BACKEND_ERROR;
        // Both bounds are inclusive. When a code in this range has no Location header, control
        // falls through to failWith with BACKEND_ERROR.
        if (200 <= code && 300 >= code) {
            // The id of the saved scenario comes in the Location header
            String location = response.headers().get("Location");
            if (location != null) {
                // The header value is emitted as is. Nothing here extracts an id from a URL or
                // checks it.
                return Observable.just(new Resource.Success<>(location));
            }
        } else if (code == 400) {
            // Codes 400 and 429 use save-specific types. For example, 429 gives
            // THROTTLING_SAVE_SCENARIO.
            errorType = ErrorType.PARAMETER_VALIDATION_SAVE_SCENARIO;
        } else if (code == 401) {
            errorType = ErrorType.AUTHENTICATION;
        } else if (code == 403) {
            errorType = ErrorType.AUTHORIZATION;
        } else if (code == 404) {
            errorType = ErrorType.RESOURCE_NOT_FOUND;
        } else if (code == 429) {
            errorType = ErrorType.THROTTLING_SAVE_SCENARIO;
        } else if (code == 500) {
            // A 500 on save is read as the scenario limit being reached, as in
            // DefaultApiErrorMapper.
            errorType = ErrorType.SCENARIO_LIMIT_REACHED;
        } else if (code == 502) {
            errorType = ErrorType.NATIVE_PHYSICAL_CONNECTIVITY_SCENARIO;
        } else if (code == 503) {
            errorType = ErrorType.SERVICE_NOT_AVAILABLE_VALUE;
        } else if (code == 504) {
            errorType = ErrorType.TIMEOUT_SCENARIO;
        } else if (code == 507) {
            errorType = ErrorType.RESOURCE_OVERFLOW;
        }
        // Single exit for all non-success cases, so the shape of the failure resource is decided
        // in failWith.
        return scenarioRepository.failWith(errorType);
    }
}
