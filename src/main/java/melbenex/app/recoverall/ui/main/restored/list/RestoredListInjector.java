package melbenex.app.recoverall.ui.main.restored.list;

/**
 * Injects members into a restored list fragment.
 */
public interface RestoredListInjector {
    void injectListFragment(BaseRestoredListFragment fragment);
}
