/*
 * Exposes a yes-or-no answer to whether the device product is supported.
 */
package app.data.repository;

public interface SupportedProductSource {
    boolean execute();
}
