package app.ui.injection;

/**
 * Implemented by the generated component so a fragment can be injected without the fragment
 * knowing the component type.
 */
public interface FragmentInjector {
    /**
     * Injects one {@link InjectableFragment} with dependencies.
     *
     * @param fragment The {@link InjectableFragment} that needs to be injected.
     */
    default void inject(InjectableFragment fragment) { injectSheetE(fragment); }

    // The fragment component's name for the same injection.
    void injectSheetE(InjectableFragment fragment);
}
