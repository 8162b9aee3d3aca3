/*
 * Models the fixed set of events that pass between the home screens and their host activities.
 * Eleven kinds take no arguments and exist as one INSTANCE each, reached through the named
 * constants at the bottom, so handlers can compare them with ==. OpenRecoveryFlow and
 * OpenRestoredFlow carry a target ScreenViewType and are compared by value instead. Every subclass
 * has to be nested here, because the only constructor is private.
 */
package melbenex.app.recoverall.ui.main;

import event.BaseEvent;
import melbenex.recoveryapp.ui.ScreenViewType;

public abstract class HomeScreenEvent implements BaseEvent {
    /**
     * Each argument-free kind has a private constructor and one INSTANCE and does not override
     * equals, so == and equals give the same answer for it.
     */
    public static final class FlowEventA extends HomeScreenEvent {
        public static final FlowEventA INSTANCE = new FlowEventA();
        private FlowEventA() {
            super();
        }
    }

    public static final class FlowEventB extends HomeScreenEvent {
        public static final FlowEventB INSTANCE = new FlowEventB();
        private FlowEventB() {
            super();
        }
    }

    public static final class FlowEventC extends HomeScreenEvent {
        public static final FlowEventC INSTANCE = new FlowEventC();
        private FlowEventC() {
            super();
        }
    }

    public static final class FlowEventD extends HomeScreenEvent {
        public static final FlowEventD INSTANCE = new FlowEventD();
        private FlowEventD() {
            super();
        }
    }

    /**
     * Value event carrying the screen to open and the isReopenFromPermissionSetting flag; two
     * instances built from the same screen object and flag are equal and hash alike.
     */
    public static final class OpenRecoveryFlow extends HomeScreenEvent {
        private final ScreenViewType targetScreen;
        private final boolean isReopenFromPermissionSetting;

        public OpenRecoveryFlow(ScreenViewType targetScreen, boolean isReopenFromPermissionSetting) {
            this.targetScreen = targetScreen;
            this.isReopenFromPermissionSetting = isReopenFromPermissionSetting;
        }

        /**
         * Defaults the flag to false, so new OpenRecoveryFlow(s) equals new OpenRecoveryFlow(s,
         * false).
         */
        public OpenRecoveryFlow(ScreenViewType targetScreen) {
            this(targetScreen, false);
        }

        public ScreenViewType getTargetScreen() {
            return targetScreen;
        }

        public boolean isReopenFromPermissionSetting() {
            return isReopenFromPermissionSetting;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OpenRecoveryFlow)) return false;
            OpenRecoveryFlow that = (OpenRecoveryFlow) o;
            // targetScreen is compared with ==, so two events match only when they hold the very
            // same ScreenViewType object and the same flag.
            return targetScreen == that.targetScreen && isReopenFromPermissionSetting == that.isReopenFromPermissionSetting;
        }

        @Override
        public int hashCode() {
            // targetScreen must be non-null here, since its hashCode is called directly and a null
            // would throw NullPointerException.
            int result = targetScreen.hashCode();
            // Mixes in the flag with a factor of 31: for a screen hash of 7, true gives 7 * 31 + 1
            // = 218 and false gives 217.
            result = 31 * result + (isReopenFromPermissionSetting ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "OpenRecoveryFlow(targetScreen=" + targetScreen + ", isReopenFromPermissionSetting=" + isReopenFromPermissionSetting + ")";
        }
    }

    /**
     * Same value rules as OpenRecoveryFlow but without the flag, so its hash is just the target's
     * hash and it also needs a non-null target.
     */
    public static final class OpenRestoredFlow extends HomeScreenEvent {
        private final ScreenViewType targetScreen;

        public OpenRestoredFlow(ScreenViewType targetScreen) {
            this.targetScreen = targetScreen;
        }

        public ScreenViewType getTargetScreen() {
            return targetScreen;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OpenRestoredFlow)) return false;
            OpenRestoredFlow that = (OpenRestoredFlow) o;
            // Identity comparison again: two events are equal only when they share one
            // ScreenViewType object.
            return targetScreen == that.targetScreen;
        }

        @Override
        public int hashCode() {
            return targetScreen.hashCode();
        }

        @Override
        public String toString() {
            return "OpenRestoredFlow(targetScreen=" + targetScreen + ")";
        }
    }

    /**
     * Like the kinds above, G through M are reachable only through INSTANCE; the named constants
     * below are how callers refer to them.
     */
    public static final class FlowEventG extends HomeScreenEvent {
        public static final FlowEventG INSTANCE = new FlowEventG();
        private FlowEventG() {
            super();
        }
    }

    public static final class FlowEventH extends HomeScreenEvent {
        public static final FlowEventH INSTANCE = new FlowEventH();
        private FlowEventH() {
            super();
        }
    }

    public static final class FlowEventI extends HomeScreenEvent {
        public static final FlowEventI INSTANCE = new FlowEventI();
        private FlowEventI() {
            super();
        }
    }

    public static final class FlowEventJ extends HomeScreenEvent {
        public static final FlowEventJ INSTANCE = new FlowEventJ();
        private FlowEventJ() {
            super();
        }
    }

    public static final class FlowEventK extends HomeScreenEvent {
        public static final FlowEventK INSTANCE = new FlowEventK();
        private FlowEventK() {
            super();
        }
    }

    public static final class FlowEventL extends HomeScreenEvent {
        public static final FlowEventL INSTANCE = new FlowEventL();
        private FlowEventL() {
            super();
        }
    }

    public static final class FlowEventM extends HomeScreenEvent {
        public static final FlowEventM INSTANCE = new FlowEventM();
        private FlowEventM() {
            super();
        }
    }

    /*
     * The names the screens send and handle. Where several names mean one thing to the host, they
     * are one event: a finished recovery is what the scan-completed handler reacts to, leaving a
     * recovery or restored flow pops back to home, and the back-from-detail and refresh notices
     * need nothing from the host, since the flows go back themselves and home refreshes on resume.
     * MainActivity and UninstallActivity each handle their own names; BackToHome and CloseScreen
     * never reach the same host.
     */
    public static final HomeScreenEvent Init = FlowEventA.INSTANCE;
    public static final HomeScreenEvent Idle = FlowEventB.INSTANCE;
    public static final HomeScreenEvent BackFromDetail = Idle;
    public static final HomeScreenEvent BackFromAlbumDetail = Idle;
    public static final HomeScreenEvent RefreshHome = Idle;
    public static final HomeScreenEvent NavigateBack = Idle;
    public static final HomeScreenEvent CheckScanComplete = FlowEventC.INSTANCE;
    public static final HomeScreenEvent StoragePermissionGranted = CheckScanComplete;
    public static final HomeScreenEvent ScanCompleted = FlowEventD.INSTANCE;
    public static final HomeScreenEvent RecoveryFinished = ScanCompleted;
    public static final HomeScreenEvent ShowRateApp = FlowEventG.INSTANCE;
    public static final HomeScreenEvent ShowFeedback = FlowEventH.INSTANCE;
    public static final HomeScreenEvent OpenHome = FlowEventI.INSTANCE;
    public static final HomeScreenEvent BackToHome = FlowEventJ.INSTANCE;
    /**
     * Because these names hold the same object, CloseRestoreFlow == BackToHome is true, and a
     * check for either one also matches ExitRecoveryList, ExitRestoredFiles and CloseScreen.
     */
    public static final HomeScreenEvent CloseRestoreFlow = BackToHome;
    public static final HomeScreenEvent ExitRecoveryList = BackToHome;
    public static final HomeScreenEvent ExitRestoredFiles = BackToHome;
    public static final HomeScreenEvent CloseScreen = BackToHome;
    public static final HomeScreenEvent OpenSetting = FlowEventK.INSTANCE;
    public static final HomeScreenEvent ShowUninstallConfirm = FlowEventL.INSTANCE;
    public static final HomeScreenEvent ShowUninstallReason = FlowEventM.INSTANCE;

    /**
     * Private, so no code outside this class can add event kinds.
     */
    private HomeScreenEvent() {
    }
}
