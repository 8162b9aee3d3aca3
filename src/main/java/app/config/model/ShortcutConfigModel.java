/*
 * Immutable set of six boolean shortcut flags, compared, hashed and printed by value. The
 * constructor takes the flags in a different order from their field declarations, and equals,
 * hashCode and toString all follow the constructor order. No flag depends on another, and there is
 * no default, so callers must pass all six explicitly.
 */
package app.config.model;

public final class ShortcutConfigModel {
    private final boolean enableAdOpenShortcut;
    private final boolean enableAdOpenShortcutUninstall;
    private final boolean enableShortCutScanFile;
    private final boolean enableShortCutScanPhoto;
    private final boolean enableShortCutScanVideo;
    private final boolean enableShortCutUninstall;

    /**
     * Parameter order starts with enableAdOpenShortcutUninstall and then enableAdOpenShortcut.
     * Swapping the first two arguments at a call site still compiles, but it stores each flag in
     * the other's field.
     */
    public ShortcutConfigModel(boolean enableAdOpenShortcutUninstall, boolean enableAdOpenShortcut, boolean enableShortCutScanPhoto, boolean enableShortCutScanVideo, boolean enableShortCutScanFile, boolean enableShortCutUninstall) {
        this.enableAdOpenShortcutUninstall = enableAdOpenShortcutUninstall;
        this.enableAdOpenShortcut = enableAdOpenShortcut;
        this.enableShortCutScanPhoto = enableShortCutScanPhoto;
        this.enableShortCutScanVideo = enableShortCutScanVideo;
        this.enableShortCutScanFile = enableShortCutScanFile;
        this.enableShortCutUninstall = enableShortCutUninstall;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortcutConfigModel)) {
            return false;
        }
        ShortcutConfigModel shortcutConfigModel = (ShortcutConfigModel)obj;
        // Flags are compared in constructor order, and the first mismatch returns false.
        if (this.enableAdOpenShortcutUninstall != shortcutConfigModel.enableAdOpenShortcutUninstall) {
            return false;
        }
        if (this.enableAdOpenShortcut != shortcutConfigModel.enableAdOpenShortcut) {
            return false;
        }
        if (this.enableShortCutScanPhoto != shortcutConfigModel.enableShortCutScanPhoto) {
            return false;
        }
        if (this.enableShortCutScanVideo != shortcutConfigModel.enableShortCutScanVideo) {
            return false;
        }
        if (this.enableShortCutScanFile != shortcutConfigModel.enableShortCutScanFile) {
            return false;
        }
        return this.enableShortCutUninstall == shortcutConfigModel.enableShortCutUninstall;
    }

    /**
     * The getters use the is prefix and return the stored flags unchanged.
     */
    public final boolean isEnableAdOpenShortcut() {
        return this.enableAdOpenShortcut;
    }

    public final boolean isEnableAdOpenShortcutUninstall() {
        return this.enableAdOpenShortcutUninstall;
    }

    public final boolean isEnableShortCutScanFile() {
        return this.enableShortCutScanFile;
    }

    public final boolean isEnableShortCutScanPhoto() {
        return this.enableShortCutScanPhoto;
    }

    public final boolean isEnableShortCutScanVideo() {
        return this.enableShortCutScanVideo;
    }

    public final boolean isEnableShortCutUninstall() {
        return this.enableShortCutUninstall;
    }

    @Override
    public int hashCode() {
        // The six flags act as base-31 digits of 0 or 1 in constructor order, so all 64
        // combinations hash to different values. With only enableAdOpenShortcutUninstall set the
        // result is 31^5 = 28629151, and with all six set it is 29583456.
        return ((((((((((this.enableAdOpenShortcutUninstall ? 1 : 0) * 31) + (this.enableAdOpenShortcut ? 1 : 0)) * 31) + (this.enableShortCutScanPhoto ? 1 : 0)) * 31) + (this.enableShortCutScanVideo ? 1 : 0)) * 31) + (this.enableShortCutScanFile ? 1 : 0)) * 31) + (this.enableShortCutUninstall ? 1 : 0);
    }

    @Override
    public String toString() {
        // The labels carry an is prefix, such as isEnableShortCutScanPhoto, that the field names
        // lack.
        return "ShortcutConfigModel(isEnableAdOpenShortcutUninstall=" + this.enableAdOpenShortcutUninstall + ", isEnableAdOpenShortcut=" + this.enableAdOpenShortcut + ", isEnableShortCutScanPhoto=" + this.enableShortCutScanPhoto + ", isEnableShortCutScanVideo=" + this.enableShortCutScanVideo + ", isEnableShortCutScanFile=" + this.enableShortCutScanFile + ", isEnableShortCutUninstall=" + this.enableShortCutUninstall + ")";
    }
}
