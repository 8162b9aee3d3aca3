/*
 * Closed family of billing error values: three stateless singletons, Disconnect, ItemAlreadyOwned
 * and None, each reached through its INSTANCE field. Each value compares equal to any object of
 * its own class, returns a fixed hash code and prints its class name.
 */
package melbenex.recoveryapp.billing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BillingError {

    public static final class Disconnect extends BillingError {
        public static final Disconnect INSTANCE = new Disconnect();

        private Disconnect() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            // The identity test is a shortcut; equality is decided by type, and the fixed hash
            // code agrees because every equal object returns the same value.
            if (this == other) {
                return true;
            }
            return other instanceof Disconnect;
        }

        @Override
        public int hashCode() {
            return 1110154260;
        }

        @Override
        public String toString() {
            return "Disconnect";
        }
    }

    public static final class ItemAlreadyOwned extends BillingError {
        public static final ItemAlreadyOwned INSTANCE = new ItemAlreadyOwned();

        private ItemAlreadyOwned() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ItemAlreadyOwned;
        }

        @Override
        public int hashCode() {
            return 1503485272;
        }

        @Override
        public String toString() {
            return "ItemAlreadyOwned";
        }
    }

    public static final class None extends BillingError {
        public static final None INSTANCE = new None();

        private None() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof None;
        }

        @Override
        public int hashCode() {
            return -1380455248;
        }

        @Override
        public String toString() {
            return "None";
        }
    }

    /**
     * Private, so subclasses enter through the public overload below.
     */
    private BillingError() {
    }

    /**
     * The DefaultConstructorMarker argument is ignored and only selects this overload; each nested
     * class passes null.
     */
    public BillingError(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
