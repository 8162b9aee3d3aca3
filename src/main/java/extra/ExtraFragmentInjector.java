package extra;

/**
 * Fragment entry point that declares no injection of its own.
 */
public interface ExtraFragmentInjector {
}
