/*
 * Value type that pairs a non-null library name with a non-null version string; equality, hashing
 * and toString all use both fields.
 */
package app.version;

/**
 * Holds a library name and version.
 */
public final class LibraryVersion extends Version {
    public LibraryVersion(String libraryName, String version) {
        // A null argument throws a NullPointerException that names the parameter, so neither field
        // is ever null after construction.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public final String libraryName;
    public final String version;

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Version) {
            LibraryVersion that = (LibraryVersion) o;
            return this.libraryName.equals(that.libraryName)
                    && this.version.equals(that.version);
        }
        return false;
    }

    @Override public int hashCode() {
        // Folds both fields in order by multiplying and then XORing, with products wrapping on int
        // overflow; for the name "a", h goes from 1 to 1000003 to 1000003 ^ 97 = 999970 before the
        // next multiply.
        int h = 1;
        h *= 1000003;
        h ^= libraryName.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        return h;
    }

    @Override public String toString() {
        return "LibraryVersion{"
                + "libraryName=" + libraryName + ", "
                + "version=" + version
                + "}";
    }

}
