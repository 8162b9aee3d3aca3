/*
 * Represents three ad display states as singleton subclasses of a base that only this file can
 * extend, so a status is checked by identity against each INSTANCE or with instanceof.
 */
package ads.state;

public abstract class AdStatus {
    private AdStatus() {
    }

    public static final class LoadingAdStatus extends AdStatus {
        /**
         * The private constructor below makes INSTANCE the only loading status object.
         */
        public static final LoadingAdStatus INSTANCE = new LoadingAdStatus();

        private LoadingAdStatus() {
            super();
        }
    }

    public static final class IdleAdStatus extends AdStatus {
        public static final IdleAdStatus INSTANCE = new IdleAdStatus();

        private IdleAdStatus() {
            super();
        }
    }

    public static final class ShowingAdStatus extends AdStatus {
        public static final ShowingAdStatus INSTANCE = new ShowingAdStatus();

        private ShowingAdStatus() {
            super();
        }
    }
}
