/*
 * Whether the switch configuration screen only shows settings or lets them change.
 */
package app.scenario.switchconfig;

public enum SwitchConfigurationMode {

    VIEW,

    EDIT

}
