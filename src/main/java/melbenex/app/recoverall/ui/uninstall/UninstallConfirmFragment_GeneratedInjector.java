/*
 * Entry point the component implements; Hilt_UninstallConfirmFragment.inject calls it.
 */
package melbenex.app.recoverall.ui.uninstall;

public interface UninstallConfirmFragment_GeneratedInjector {
    void injectUninstallConfirmFragment(UninstallConfirmFragment fragment);
}
