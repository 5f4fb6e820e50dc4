/*
 * Checks three parts of a small version-reporting feature. A component registrar, run inside a
 * ComponentRuntime, joins every registered Version into one string. A singleton registry exposes
 * its library set as a read-only view. LibraryVersion has value equality and rejects null fields.
 * The first test binds the registrar's factory and two versions into the runtime, so runtime.get
 * drives the whole chain.
 */
package app.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

public class VersionTest {

    @Test
    public void registrarBuildsVersionInfoInsideComponentRuntime() {
        // The provider component depends on the whole set of Version, and each intoSet component
        // adds one member to that set.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.builder(VersionProvider.class).add(Dependency.setOf(Version.class))
                        .factory(VersionComponentRegistrar.instance).build(),
                Component.intoSet(new LibraryVersion("a", "1.0"), Version.class),
                Component.intoSet(new LibraryVersion("b", "2"), Version.class));
        VersionInfo info = (VersionInfo) runtime.get(VersionProvider.class);
        // The set has no fixed order, so both orders are accepted. Each entry reads name/version,
        // and entries are separated by one space.
        assertTrue(info.versions.equals("a/1.0 b/2") || info.versions.equals("b/2 a/1.0"));
        assertSame(LibraryRegistry.getInstance(), info.registry);
        // An empty set joins to an empty string, not to null.
        assertEquals("", VersionInfo.joinVersions(Collections.emptySet()));
    }

    @Test
    public void registryGivesReadOnlyLiveView() {
        LibraryRegistry registry = LibraryRegistry.getInstance();
        Set<Version> view = registry.getLibraries();
        Version added = new LibraryVersion("c", "3");
        // The version is added through the registry's own field, so the test can see the view
        // reflect the change. The finally block removes it again because the registry is a
        // singleton shared with other tests.
        registry.libraries.add(added);
        try {
            assertTrue(view.contains(added));
            assertThrows(UnsupportedOperationException.class, () -> view.add(added));
        } finally {
            registry.libraries.remove(added);
        }
    }

    @Test
    public void libraryVersionEqualityAndNullChecks() {
        LibraryVersion version = new LibraryVersion("a", "1");
        assertEquals(version, new LibraryVersion("a", "1"));
        assertEquals(version.hashCode(), new LibraryVersion("a", "1").hashCode());
        assertNotEquals(version, new LibraryVersion("b", "1"));
        assertNotEquals(version, new LibraryVersion("a", "2"));
        assertNotEquals(version, "a/1");
        // Each null argument fails at construction, with a message that names the field.
        assertEquals("Null libraryName", assertThrows(NullPointerException.class, () -> new LibraryVersion(null, "1")).getMessage());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null)).getMessage());
    }
}
