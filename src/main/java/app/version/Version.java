package app.version;

/** Holds library version. */
public abstract class Version {
}
