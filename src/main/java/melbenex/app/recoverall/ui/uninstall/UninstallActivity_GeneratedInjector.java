/*
 * Entry point that UninstallActivity's component implements; Hilt_UninstallActivity.inject calls
 * it.
 */
package melbenex.app.recoverall.ui.uninstall;

public interface UninstallActivity_GeneratedInjector {
    void injectUninstallActivity(UninstallActivity activity);
}
