package melbenex.app.recoverall.ui.main.recovery.detai;

/**
 * Entry point the fragment's generated component is cast to, so it can inject
 * BaseDetailMelbeNexFragment fields.
 */
public interface DetailMelbeNexInjector {
  default void injectDetailMelbeNexFragment(BaseDetailMelbeNexFragment baseDetailMelbeNexFragment) { injectBaseDetailMelbeNexFragment(baseDetailMelbeNexFragment); }

  // The fragment component's name for the same injection.
  void injectBaseDetailMelbeNexFragment(BaseDetailMelbeNexFragment baseDetailMelbeNexFragment);
}
