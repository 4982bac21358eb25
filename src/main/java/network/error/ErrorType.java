/*
 * Lists error kinds and maps each one to an Android string resource id through getMessageResId,
 * which switches over the constant and returns an R.string value. The mapping is not one-to-one,
 * so different constants can produce the same message text.
 */
package network.error;


import kotlin.NoWhenBranchMatchedException;
import ch.galterel.androidenduser.R;

/**
 * Declaration order fixes ordinal() and the order of values(); inserting or moving a constant
 * shifts the ordinals of every constant after it.
 */
public enum ErrorType {

    
    /**
     * The five PARAMETER_VALIDATION constants each map to a separate param_validation string.
     */
    PARAMETER_VALIDATION__NEW_CONNECTION,

    
    PARAMETER_VALIDATION_DEVICE_OUTPUT,

    
    PARAMETER_VALIDATION_INVOKE_SCENARIO,

    
    PARAMETER_VALIDATION_SAVE_SCENARIO,

    
    PARAMETER_VALIDATION_STATUS,

    
    /**
     * The four THROTTLING constants each map to a string that no other constant uses.
     */
    THROTTLING_DEVICE_OUTPUT,

    
    THROTTLING_LOAD_DATA_STRUCTURE,

    
    THROTTLING_INVOKE_SCENARIO,

    
    THROTTLING_SAVE_SCENARIO,

    
    AUTHORIZATION,

    
    BACKEND_ERROR,

    
    RESOURCE_NOT_FOUND,

    
    AUTHENTICATION,

    
    SCENARIO_LIMIT_REACHED,

    
    SCENARIO_INVOCATION_FAILED,

    
    DEVICE_ACTION_INVOCATION_FAILED,

    
    SCENARIO_DELETION_FAILED,

    
    ZONE_NAME_MUTATION_FAILED,

    
    RESOURCE_OVERFLOW,

    
    TECHNICAL_CONSTRAINT,

    
    /**
     * TIMEOUT, TIMEOUT_VALUE and TIMEOUT_SCENARIO return three different strings.
     */
    TIMEOUT,

    
    TIMEOUT_VALUE,

    
    TIMEOUT_SCENARIO,

    
    SERVICE_NOT_AVAILABLE_VALUE,

    
    SERVICE_NOT_AVAILABLE_SCENARIO,

    
    NO_BACKEND_CONNECTIVITY,

    
    DEVICE_CONNECTOR,

    
    NATIVE_PHYSICAL_CONNECTIVITY_VALUE,

    
    NATIVE_PHYSICAL_CONNECTIVITY_SCENARIO,

    
    NO_INTERNET_ERROR,

    
    INTERNAL_SERVER_ERROR,

    
    DSS_NOT_FOUND_ERROR,

    
    APARTMENT_NOT_FOUND,

    
    INCOMPATIBLE_DATA_STRUCTURE;

    
    /**
     * Returns a resource id, not text; the text comes from resolving the id against resources, for
     * example with Context.getString. Every constant has a case, so the switch returns before the
     * throw.
     */
    public final int getMessageResId() {
        switch (this) {
            case PARAMETER_VALIDATION__NEW_CONNECTION:
                return R.string.param_validation_error_new_connection;
            case PARAMETER_VALIDATION_DEVICE_OUTPUT:
                return R.string.param_validation_error_output_value;
            case PARAMETER_VALIDATION_INVOKE_SCENARIO:
                return R.string.param_validation_error_invoke_scenario;
            case PARAMETER_VALIDATION_SAVE_SCENARIO:
                return R.string.param_validation_error_save_scenario;
            case PARAMETER_VALIDATION_STATUS:
                return R.string.param_validation_error_status;
            case THROTTLING_DEVICE_OUTPUT:
                return R.string.value_not_settable;
            case THROTTLING_LOAD_DATA_STRUCTURE:
                return R.string.values_not_readable;
            case THROTTLING_INVOKE_SCENARIO:
                return R.string.invoke_scenario_throttling;
            case THROTTLING_SAVE_SCENARIO:
                return R.string.save_scenario_throttling;
            case AUTHORIZATION:
                return R.string.authorization_error;
            case BACKEND_ERROR:
                return R.string.backend_error;
            case RESOURCE_NOT_FOUND:
                return R.string.resource_not_found;
            case AUTHENTICATION:
                return R.string.authentication_error;
            case SCENARIO_LIMIT_REACHED:
                return R.string.scenario_limit_reached;
            case SCENARIO_INVOCATION_FAILED:
                return R.string.scenario_invocation_error;
            case DEVICE_ACTION_INVOCATION_FAILED:
                return R.string.device_action_invocation_error;
            case SCENARIO_DELETION_FAILED:
                return R.string.scenario_deletion_error;
            case ZONE_NAME_MUTATION_FAILED:
                return R.string.zone_name_mutation_error;
            case RESOURCE_OVERFLOW:
                return R.string.resource_overflow_error;
            case TECHNICAL_CONSTRAINT:
                return R.string.technical_constraint_error;
            case TIMEOUT:
                return R.string.timeout_error;
            case TIMEOUT_VALUE:
                return R.string.timeout_value_error;
            case TIMEOUT_SCENARIO:
                return R.string.timeout_scenario_error;
            // These two cases fall through to one return, so both constants yield identical
            // message text.
            case SERVICE_NOT_AVAILABLE_VALUE:
            case SERVICE_NOT_AVAILABLE_SCENARIO:
                return R.string.service_not_available_value_error;
            case NO_BACKEND_CONNECTIVITY:
                return R.string.no_backend_connectivity_error;
            case DEVICE_CONNECTOR:
                return R.string.device_connector_error;
            case NATIVE_PHYSICAL_CONNECTIVITY_VALUE:
                return R.string.no_native_physicaly_con_value_error;
            case NATIVE_PHYSICAL_CONNECTIVITY_SCENARIO:
                return R.string.no_native_physicaly_con_scenario_error;
            case NO_INTERNET_ERROR:
                return R.string.no_internet_error;
            case INTERNAL_SERVER_ERROR:
                return R.string.internal_server_error;
            case DSS_NOT_FOUND_ERROR:
                return R.string.dss_not_found_error;
            case APARTMENT_NOT_FOUND:
                return R.string.apartment_not_found_error;
            case INCOMPATIBLE_DATA_STRUCTURE:
                return R.string.dss_not_found_error;
        }
        // Reached only when this matched no case; Java does not require a switch over an enum to
        // be exhaustive, so a constant added without a case would compile and then throw
        // NoWhenBranchMatchedException here at run time.
        throw new NoWhenBranchMatchedException();
    }
}
