/*
 * Four immutable events, each carrying only the ad position it concerns: Loaded,
 * LoadFailedOrInvalid, Showing and Dismissed. Every event checks its position for null before
 * storing it. Two events are equal when they are the same class and hold the very same position
 * instance, and the hash is the position's own hash. The base type cannot be built from outside,
 * so the set of events is limited to the four nested classes.
 */
package ads.state;

import melbenex.recoveryapp.domain.data.KeyAdPosition;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// AppOpenAdEvent 表示广告事件，如显示、加载、失败等。
public abstract class AppOpenAdEvent {

    /**
     * Only the nested events, which pass null to the marker constructor, can extend this type.
     */
    private AppOpenAdEvent() {
    }

    /**
     * The marker argument is ignored; every nested event passes null and ends up in the private
     * constructor.
     */
    public AppOpenAdEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    // Dismissed 广告被关闭时触发，包含广告位置。
    public static final class Dismissed extends AppOpenAdEvent {
        /**
         * Set once in the constructor and never null after it, so hashCode and toString need no
         * null check.
         */
        private final KeyAdPosition keyAdPosition;

        /**
         * Each event carries only its position, so equality and hashing depend on that one value.
         */
        public Dismissed(KeyAdPosition keyAdPosition) {
            super(null);
            // Runs before the assignment, so a null position fails the constructor and no event
            // with a null position can exist.
            Intrinsics.checkNotNullParameter(keyAdPosition, "keyAdPosition");
            this.keyAdPosition = keyAdPosition;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return this.keyAdPosition;
        }

        @Override
        public boolean equals(Object obj) {
            // An event compared with itself is equal at once, without reading the position.
            if (this == obj) {
                return true;
            }
            // The class test keeps different kinds apart: a Dismissed and a Loaded for the same
            // position are never equal.
            if (!(obj instanceof Dismissed)) {
                return false;
            }
            // The position is compared by reference, so it must be the same shared instance for
            // two events to be equal.
            if (this.keyAdPosition != ((Dismissed) obj).keyAdPosition) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equal events share one position instance, so they always get the same hash and the
            // equals and hashCode contract holds.
            return this.keyAdPosition.hashCode();
        }

        @Override
        public String toString() {
            // Logged as AdDismissed, not under the class name.
            return "AdDismissed(keyAdPosition=" + this.keyAdPosition + ')';
        }
    }

    // 当广告加载失败或无效时，LoadFailedOrInvalid 状态会被触发，携带一个 KeyAdPosition。
    public static final class LoadFailedOrInvalid extends AppOpenAdEvent {
        private final KeyAdPosition keyAdPosition;

        public LoadFailedOrInvalid(KeyAdPosition keyAdPosition) {
            super(null);
            Intrinsics.checkNotNullParameter(keyAdPosition, "keyAdPosition");
            this.keyAdPosition = keyAdPosition;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return keyAdPosition;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadFailedOrInvalid)) {
                return false;
            }
            // Events for the same position are interchangeable, whether they came from a failure
            // or from an invalid ad.
            if (this.keyAdPosition != ((LoadFailedOrInvalid) obj).keyAdPosition) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same scheme as Dismissed: the hash of the single field, which the constructor
            // guarantees is not null.
            return this.keyAdPosition.hashCode();
        }

        @Override
        public String toString() {
            // Like the other events, this prints with an Ad prefix instead of the class name, so
            // log searches must use AdLoadFailedOrInvalid.
            return "AdLoadFailedOrInvalid(keyAdPosition=" + this.keyAdPosition + ')';
        }
    }

    // Loaded 广告成功加载时触发，包含广告位置。
    public static final class Loaded extends AppOpenAdEvent {
        private final KeyAdPosition keyAdPosition;

        public Loaded(KeyAdPosition keyAdPosition) {
            // Passing null to the base constructor selects the marker constructor, the only one
            // open to subclasses.
            super(null);
            Intrinsics.checkNotNullParameter(keyAdPosition, "keyAdPosition");
            this.keyAdPosition = keyAdPosition;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return this.keyAdPosition;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another Loaded can be equal, and because the class is final there is no
            // subclass to compare.
            if (!(obj instanceof Loaded)) {
                return false;
            }
            // Two Loaded events for one position are equal, so a consumer that drops duplicate
            // values would also drop the repeat.
            if (this.keyAdPosition != ((Loaded) obj).keyAdPosition) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.keyAdPosition.hashCode();
        }

        @Override
        public String toString() {
            // The position text comes from the position's own toString, whatever that returns.
            return "AdLoaded(keyAdPosition=" + this.keyAdPosition + ')';
        }
    }

    // Showing 广告显示时触发，包含广告位置。
    public static final class Showing extends AppOpenAdEvent {
        private final KeyAdPosition keyAdPosition;

        public Showing(KeyAdPosition keyAdPosition) {
            super(null);
            Intrinsics.checkNotNullParameter(keyAdPosition, "keyAdPosition");
            this.keyAdPosition = keyAdPosition;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return this.keyAdPosition;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Showing)) {
                return false;
            }
            // Reference comparison of the position, like the other events.
            if (this.keyAdPosition != ((Showing) obj).keyAdPosition) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.keyAdPosition.hashCode();
        }

        @Override
        public String toString() {
            // Printed as AdShowing, followed by the position's own text in parentheses.
            return "AdShowing(keyAdPosition=" + this.keyAdPosition + ')';
        }
    }
}
