package di;

import melbenex.app.recoverall.ui.main.restored.RestoredAppFragment;

/**
 * Injects members into the restored-files container fragment.
 */
public interface RestoredAppFragmentInjector {
    /**
     * The fragment component calls this to fill the fragment's injected fields.
     */
    void injectRestoredAppFragment(RestoredAppFragment fragment);
}
