/*
 * Version provider whose versions string is built once, at construction, by joining every
 * LibraryVersion in the given set; the registry is only stored.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

/** Default version provider based on {@link Version} component. */
public class VersionInfo implements VersionProvider {
  public final String versions;
  public final LibraryRegistry registry;

  /**
   * Each element must be a LibraryVersion; entries become name/version separated by single spaces
   * in set iteration order, so entries a 1 and b 2 give "a/1 b/2".
   */
  public static String joinVersions(Set<Version> rawVersions) {
    StringBuilder sb = new StringBuilder();
    Iterator<Version> iterator = rawVersions.iterator();
    while (iterator.hasNext()) {
      Version version = iterator.next();
      sb.append(((LibraryVersion) version).libraryName).append('/').append(((LibraryVersion) version).version);
      if (iterator.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  public VersionInfo(Set<Version> rawVersions, LibraryRegistry registry) {
    this.versions = joinVersions(rawVersions);
    this.registry = registry;
  }
}
