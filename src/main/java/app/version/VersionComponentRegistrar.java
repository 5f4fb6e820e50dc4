/*
 * Component factory that builds a VersionInfo from the set of every Version component in the
 * container plus the shared LibraryRegistry; one static instance is exposed.
 */
package app.version;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Creates the default version provider. */
public final class VersionComponentRegistrar implements ComponentFactory {

    public static final VersionComponentRegistrar instance = new VersionComponentRegistrar();

    @Override
    public Object create(ComponentContainer container) {
        return new VersionInfo(
                container.setOf(Version.class), LibraryRegistry.getInstance());
    }
}
