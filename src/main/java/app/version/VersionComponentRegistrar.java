package app.version;

import app.components.DependencyContainer;
import app.components.InstanceFactory;

/** Creates the default version provider. */
public final class VersionComponentRegistrar implements InstanceFactory {

    /**
     * The factory has no state, so this one shared instance serves every request.
     */
    public static final VersionComponentRegistrar instance = new VersionComponentRegistrar();

    @Override
    public Object create(DependencyContainer container) {
        // Builds the provider from the container's Version entries and the process-wide registry.
        return new VersionInfo(
                container.get(Version.class), LibraryRegistry.getInstance());
    }
}
