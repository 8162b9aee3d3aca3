package ui.permission;

import melbenex.recoveryapp.ui.ScreenViewType;

public interface HomeScreenHost {

    void onShowRequestStoragePermissionUI(ScreenViewType currentScreen, boolean force);

    public abstract class Defaults {
        /**
         * Mask bit value 2 marks force as omitted, so it defaults to false. currentScreen has no
         * default. A non-null objectParameter throws.
         */
        public static void onShowRequestStoragePermissionUI(HomeScreenHost defaultParameters, ScreenViewType currentScreen, boolean force, int mask, Object objectParameter) {
            if ((mask & 2) != 0) {
                force = false;
            }
            if (objectParameter != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onShowRequestStoragePermissionUI");
            } else {
                defaultParameters.onShowRequestStoragePermissionUI(currentScreen, force);
            }
        }
    }
}
