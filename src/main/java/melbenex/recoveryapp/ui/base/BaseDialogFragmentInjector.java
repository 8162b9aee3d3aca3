/*
 * The contract through which the generated component fills in a BaseDialogFragment's dependencies.
 */
package melbenex.recoveryapp.ui.base;

public interface BaseDialogFragmentInjector {
   void inject(BaseDialogFragment fragment);
}
