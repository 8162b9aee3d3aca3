/*
 * Fixed set of event values implementing BaseEvent, one singleton per nested subclass. The private
 * constructor means only the nested classes can extend SettingEntry, so callers can tell entries
 * apart by identity or by instanceof on the subclass. The four public constants alias the INSTANCE
 * of the first four subclasses; the fifth through eighth have no alias and are reached only
 * through their own INSTANCE field.
 */
package melbenex.app.recoverall.ui.setting;

import event.BaseEvent;

public abstract class SettingEntry implements BaseEvent {
    /** The names the settings screen sends, in the order of its rows. */
    public static final SettingEntry ChangeLanguage = FirstSettingEntry.INSTANCE;
    public static final SettingEntry Rating = SecondSettingEntry.INSTANCE;
    public static final SettingEntry Share = ThirdSettingEntry.INSTANCE;
    public static final SettingEntry Consent = FourthSettingEntry.INSTANCE;

    /**
     * Private, yet callable from the nested classes because they sit inside SettingEntry's body.
     */
    private SettingEntry() {
    }


    public static final class FirstSettingEntry extends SettingEntry {
        /**
         * Created once when FirstSettingEntry is initialized; with a private constructor nothing
         * outside the class can make a second one.
         */
        public static final FirstSettingEntry INSTANCE = new FirstSettingEntry();

        private FirstSettingEntry() {
            super();
        }
    }

    public static final class SecondSettingEntry extends SettingEntry {
        public static final SecondSettingEntry INSTANCE = new SecondSettingEntry();

        private SecondSettingEntry() {
            super();
        }
    }

    public static final class ThirdSettingEntry extends SettingEntry {
        public static final ThirdSettingEntry INSTANCE = new ThirdSettingEntry();

        private ThirdSettingEntry() {
            super();
        }
    }

    public static final class FourthSettingEntry extends SettingEntry {
        public static final FourthSettingEntry INSTANCE = new FourthSettingEntry();

        private FourthSettingEntry() {
            super();
        }
    }

    /**
     * Same singleton pattern as the four aliased entries above.
     */
    public static final class FifthSettingEntry extends SettingEntry {
        public static final FifthSettingEntry INSTANCE = new FifthSettingEntry();

        private FifthSettingEntry() {
            super();
        }
    }

    public static final class SixthSettingEntry extends SettingEntry {
        public static final SixthSettingEntry INSTANCE = new SixthSettingEntry();

        private SixthSettingEntry() {
            super();
        }
    }

    public static final class SeventhSettingEntry extends SettingEntry {
        public static final SeventhSettingEntry INSTANCE = new SeventhSettingEntry();

        private SeventhSettingEntry() {
            super();
        }
    }

    public static final class EighthSettingEntry extends SettingEntry {
        public static final EighthSettingEntry INSTANCE = new EighthSettingEntry();

        private EighthSettingEntry() {
            super();
        }
    }
}
