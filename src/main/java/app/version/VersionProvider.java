/*
 * Empty marker interface with no methods, implemented by VersionInfo.
 */
package app.version;

public interface VersionProvider {
}
