/*
 * Immutable pair of home-screen button flags, one for settings and one for restored files, with
 * value equality over both.
 */
package app.config.model;

public final class HomeConfig {
    private final boolean enableButtonSetting;
    private final boolean enableButtonRestoredFile;

    public HomeConfig(boolean enableButtonSetting, boolean enableButtonRestoredFile) {
        this.enableButtonSetting = enableButtonSetting;
        this.enableButtonRestoredFile = enableButtonRestoredFile;
    }

    public final boolean getEnableButtonRestoredFile() {
        return enableButtonRestoredFile;
    }
    
    public final boolean getEnableButtonSetting() {
        return enableButtonSetting;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeConfig)) {
            return false;
        }

        HomeConfig that = (HomeConfig) other;
        if (enableButtonSetting != that.enableButtonSetting) {
            return false;
        }
        // Both flags must match. The settings flag is checked first and returns early on a
        // mismatch.
        return enableButtonRestoredFile == that.enableButtonRestoredFile;
    }

    public int hashCode() {
        // Folds as settings * 31 + restored. This gives four distinct hashes: 0 when both are
        // false, 1 for restored only, 31 for settings only and 32 for both.
        int result = enableButtonSetting ? 1 : 0;
        int later = enableButtonRestoredFile ? 1 : 0;
        return (result * 31) + later;
    }

    @Override
    public String toString() {
        // Labelled HomeConfigModel, not the class name.
        return "HomeConfigModel(" +
                "enableButtonSetting=" + enableButtonSetting +
                ", enableButtonRestoredFile=" + enableButtonRestoredFile +
                ")";
    }
}
