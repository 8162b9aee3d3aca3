/*
 * The default injectListFragment forwards to injectBaseRestoredListFragment, which is left for
 * implementers.
 */
package melbenex.app.recoverall.ui.main.restored.list;

public interface RestoredListInjector {
    default void injectListFragment(BaseRestoredListFragment fragment) { injectBaseRestoredListFragment(fragment); }

    void injectBaseRestoredListFragment(BaseRestoredListFragment fragment);
}
