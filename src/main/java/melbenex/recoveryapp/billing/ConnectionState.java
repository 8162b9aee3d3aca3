/*
 * Connection state type with one nested value, the None singleton, which equals any None object,
 * prints as "None" and returns a fixed hash code.
 */
package melbenex.recoveryapp.billing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConnectionState {

    public static final class None extends ConnectionState {
        public static final None INSTANCE = new None();

        private None() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof None;
        }

        @Override
        public int hashCode() {
            return 2039880052;
        }

        @Override
        public String toString() {
            return "None";
        }
    }

    private ConnectionState() {
    }

    /**
     * Ignores its DefaultConstructorMarker argument; None calls it with null to reach the private
     * constructor.
     */
    public ConnectionState(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
