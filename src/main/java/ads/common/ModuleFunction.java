package ads.common;

/**
 * Callback applied to an object obtained from the dynamite module. Any exception it throws is
 * wrapped by loadModuleObject.
 */
public interface ModuleFunction {
    /**
     * Applies the function to an object instantiated from the dynamite module.
     *
     * @param input An object obtained from the dynamite module.
     * @return The return value of the function.
     */
    Object apply(Object input);
}
