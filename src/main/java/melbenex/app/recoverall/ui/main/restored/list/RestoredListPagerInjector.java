/*
 * The default injectListPager forwards a RestoredListPagerFragment to the abstract
 * injectRestoredListPagerFragment.
 */
package melbenex.app.recoverall.ui.main.restored.list;

public interface RestoredListPagerInjector {
    default void injectListPager(RestoredListPagerFragment fragment) { injectRestoredListPagerFragment(fragment); }

    void injectRestoredListPagerFragment(RestoredListPagerFragment fragment);
}
