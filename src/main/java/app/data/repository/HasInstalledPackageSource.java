/*
 * Exposes a yes-or-no answer to whether a known app package is installed.
 */
package app.data.repository;

public interface HasInstalledPackageSource {
    boolean execute();
}
