/*
 * Three constants whose declaration order fixes their ordinals at 0 to 2.
 */
package network.error;

public enum ErrorCategory {

    GENERAL,

    GATEWAY,

    NETWORK;
}
