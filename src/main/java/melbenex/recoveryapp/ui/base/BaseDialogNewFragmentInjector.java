/*
 * The contract through which the generated component fills in a BaseDialogNewFragment's
 * dependencies.
 */
package melbenex.recoveryapp.ui.base;

public interface BaseDialogNewFragmentInjector {
   void inject(BaseDialogNewFragment fragment);
}
