/*
 * Declares the permission-flow hooks a home-screen host can implement. Every default body is empty
 * except showPermissionDialog, which forwards to initialize, and showRequestStoragePermissionUI,
 * which forwards to onShowRequestStoragePermissionUI. An implementer therefore only needs to
 * override initialize and onShowRequestStoragePermissionUI for both entry points to work.
 */
package ui.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import melbenex.recoveryapp.local.SharePrefLocal;
import melbenex.recoveryapp.ui.ScreenViewType;
import melbenex.recoveryapp.ui.base.BaseFragment;

public interface HomeScreenHost {

    /**
     * Does nothing unless overridden.
     */
    default void onShowRequestStoragePermissionUI(ScreenViewType currentScreen, boolean force) {}

    /**
     * Sets up the permission flow for a screen before it starts; the screens also call it
     * showPermissionDialog. Screens that host the flow hand these calls to its implementation.
     */
    default void initialize(BaseFragment fragment, SharePrefLocal sharePrefLocal,
                            Function1<? super Boolean, Unit> onUserSelectDoNotShowAgain,
                            Function1<? super Boolean, Unit> permissionGranted) {}

    default void showPermissionDialog(BaseFragment fragment, SharePrefLocal sharePrefLocal,
                                      Function1<? super Boolean, Unit> onUserSelectDoNotShowAgain,
                                      Function1<? super Boolean, Unit> permissionGranted) {
        initialize(fragment, sharePrefLocal, onUserSelectDoNotShowAgain, permissionGranted);
    }

    default void showRequestStoragePermissionUI(ScreenViewType currentScreen, boolean force) {
        onShowRequestStoragePermissionUI(currentScreen, force);
    }

    /**
     * Static helper that fills in default arguments for onShowRequestStoragePermissionUI before
     * dispatching to the given host.
     */
    public abstract class Defaults {
        public static void onShowRequestStoragePermissionUI(HomeScreenHost defaultParameters, ScreenViewType currentScreen, boolean force, int mask, Object objectParameter) {
            // When mask has bit value 2 set, force was not supplied and becomes false; other bits
            // are ignored.
            if ((mask & 2) != 0) {
                force = false;
            }
            if (objectParameter != null) {
                // A non-null objectParameter always throws instead of dispatching.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onShowRequestStoragePermissionUI");
            } else {
                defaultParameters.onShowRequestStoragePermissionUI(currentScreen, force);
            }
        }
    }
}
