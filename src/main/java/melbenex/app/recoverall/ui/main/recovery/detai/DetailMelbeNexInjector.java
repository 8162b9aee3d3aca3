package melbenex.app.recoverall.ui.main.recovery.detai;

/**
 * Entry point the fragment's generated component is cast to, so it can inject
 * BaseDetailMelbeNexFragment fields.
 */
public interface DetailMelbeNexInjector {
  void injectDetailMelbeNexFragment(BaseDetailMelbeNexFragment baseDetailMelbeNexFragment);
}
