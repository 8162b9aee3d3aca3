package melbenex.app.recoverall.ui.main.restored.list;

/**
 * Injects members into the restored list pager fragment.
 */
public interface RestoredListPagerInjector {
    void injectListPager(RestoredListPagerFragment fragment);
}
