/*
 * Lazily created process-wide singleton that holds a set of Version entries and hands out a
 * read-only view of it.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Registry for libraries. */
public class LibraryRegistry {
  public static volatile LibraryRegistry instance = null;

  public final Set<Version> libraries = new HashSet<>();

  /** Returns singleton instance of the registry. */
  public static LibraryRegistry getInstance() {
    LibraryRegistry localInstance = instance;
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // read inside the lock stops two threads from both creating an instance.
    if (localInstance == null) {
      synchronized (LibraryRegistry.class) {
        localInstance = instance;
        if (localInstance == null) {
          instance = localInstance = new LibraryRegistry();
        }
      }
    }
    return localInstance;
  }

  /** Returns libraries. */
  public Set<Version> getLibraries() {
    synchronized (libraries) {
      // Returns a read-only view backed by libraries, not a copy.
      return Collections.unmodifiableSet(libraries);
    }
  }
}
