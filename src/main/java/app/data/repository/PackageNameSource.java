/*
 * Exposes the package name of the installed known app; the shown implementation returns null when
 * none is installed.
 */
package app.data.repository;

public interface PackageNameSource {
    String execute();
}
