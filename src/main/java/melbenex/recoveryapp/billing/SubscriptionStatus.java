/*
 * Subscription status: the stateless singletons None, Pending and Subscribed, or an Error carrying
 * a message. The singletons compare equal by type and return fixed hash codes, while Error
 * compares, hashes and prints by its message. Every value has a readable toString.
 */
package melbenex.recoveryapp.billing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionStatus {

    public static final class Error extends SubscriptionStatus {
        private final String message;

        public Error(String message) {
            super(null);
            // A null message throws here, so hashCode and toString never see null.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error error = (Error) other;
            // Example: two Error("no network") objects are equal because areEqual finds the
            // messages equal; different texts make them unequal.
            if (!Intrinsics.areEqual(this.message, error.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            // Error("no network") prints as Error(message=no network).
            return "Error(message=" + this.message + ")";
        }
    }

    public static final class None extends SubscriptionStatus {
        public static final None INSTANCE = new None();

        private None() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Type-based equality; the fixed constant below keeps hashCode in step with it.
            return other instanceof None;
        }

        @Override
        public int hashCode() {
            return -1302927469;
        }

        @Override
        public String toString() {
            return "None";
        }
    }

    public static final class Pending extends SubscriptionStatus {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any Pending object equals INSTANCE, matching the constant hash code below.
            return other instanceof Pending;
        }

        @Override
        public int hashCode() {
            return -403984548;
        }

        @Override
        public String toString() {
            return "Pending";
        }
    }

    public static final class Subscribed extends SubscriptionStatus {
        public static final Subscribed INSTANCE = new Subscribed();

        private Subscribed() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Subscribed;
        }

        @Override
        public int hashCode() {
            return 771495029;
        }

        @Override
        public String toString() {
            return "Subscribed";
        }
    }

    private SubscriptionStatus() {
    }

    /**
     * Its DefaultConstructorMarker argument is ignored; each nested class passes null to reach the
     * private constructor.
     */
    public SubscriptionStatus(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
