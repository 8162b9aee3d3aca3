/*
 * Lets injectDetailFile forward a BaseRestoredDetailFileFragment to
 * injectBaseRestoredDetailFileFragment, which implementers must supply.
 */
package melbenex.app.recoverall.ui.main.restored.detail;

public interface RestoredDetailFileInjector {
    default void injectDetailFile(BaseRestoredDetailFileFragment fragment) { injectBaseRestoredDetailFileFragment(fragment); }

    void injectBaseRestoredDetailFileFragment(BaseRestoredDetailFileFragment fragment);
}
