/*
 * Holds one static @Provides method that returns a constant detail view-model key string; the
 * class cannot be instantiated.
 */
package melbenex.app.recoverall.ui.main.restored.detail;

import dagger.Provides;

public final class RestoredDetailModule {
    private RestoredDetailModule() {
    }

    @Provides
    public static String provideViewModelKey() {
        return "melbenex.app.recoverall.ui.main.restored.detail.RestoredDetailViewModel";
    }
}
