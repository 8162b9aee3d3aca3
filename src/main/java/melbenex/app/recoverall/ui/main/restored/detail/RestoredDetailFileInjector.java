package melbenex.app.recoverall.ui.main.restored.detail;

/**
 * Injects members into a restored detail fragment.
 */
public interface RestoredDetailFileInjector {
    void injectDetailFile(BaseRestoredDetailFileFragment fragment);
}
