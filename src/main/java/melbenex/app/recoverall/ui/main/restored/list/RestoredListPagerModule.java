/*
 * Holds one static @Provides method that returns a constant list-pager view-model key; the private
 * constructor prevents instances.
 */
package melbenex.app.recoverall.ui.main.restored.list;

import dagger.Provides;

public final class RestoredListPagerModule {
    private RestoredListPagerModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        return "melbenex.app.recoverall.ui.main.restored.list.RestoredListPagerViewModel";
    }
}
