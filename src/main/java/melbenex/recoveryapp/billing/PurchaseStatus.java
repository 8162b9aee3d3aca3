/*
 * Purchase status as one of three stateless singletons, None, Pending and Purchased, each reached
 * through INSTANCE. Each compares equal to any object of its own class, returns a fixed hash code
 * and prints its class name, so callers can test the status with equals or instanceof.
 */
package melbenex.recoveryapp.billing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PurchaseStatus {

    public static final class None extends PurchaseStatus {
        public static final None INSTANCE = new None();

        private None() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // The identity check is a shortcut; the instanceof test alone decides equality.
            if (this == obj) {
                return true;
            }
            return obj instanceof None;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with type-based equality.
            return 912762117;
        }

        @Override
        public String toString() {
            return "None";
        }
    }

    public static final class Pending extends PurchaseStatus {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Pending;
        }

        @Override
        public int hashCode() {
            return 2147067050;
        }

        @Override
        public String toString() {
            return "Pending";
        }
    }

    public static final class Purchased extends PurchaseStatus {
        public static final Purchased INSTANCE = new Purchased();

        private Purchased() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Purchased;
        }

        @Override
        public int hashCode() {
            return -1207550506;
        }

        @Override
        public String toString() {
            return "Purchased";
        }
    }

    /**
     * Private; subclasses reach it through the overload taking a DefaultConstructorMarker, which
     * they call with null and which ignores the argument.
     */
    private PurchaseStatus() {
    }

    public PurchaseStatus(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
