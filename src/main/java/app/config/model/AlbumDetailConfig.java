/*
 * Immutable holder for a single flag, enableButtonDelete; its equality, hash and text form depend
 * on that flag alone.
 */
package app.config.model;

public final class AlbumDetailConfig {
    private final boolean enableButtonDelete;

    public AlbumDetailConfig(boolean enableButtonDelete) {
        this.enableButtonDelete = enableButtonDelete;
    }

    public final boolean getEnableButtonDelete() {
        return enableButtonDelete;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlbumDetailConfig)) return false;

        AlbumDetailConfig that = (AlbumDetailConfig) other;
        return enableButtonDelete == that.enableButtonDelete;
    }

    @Override
    public int hashCode() {
        // Only two hashes exist, 1 for true and 0 for false, which matches equals.
        int result = enableButtonDelete ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        // The text is labelled AlbumDetailConfigModel, not the class name.
        return "AlbumDetailConfigModel(" +
            "enableButtonDelete=" + enableButtonDelete +
            ")";
    }
}
