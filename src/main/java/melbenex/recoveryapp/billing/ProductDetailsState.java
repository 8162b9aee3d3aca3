/*
 * State of loading product details: the Loading singleton, an Error holding a message, or a
 * Success holding an IapProductDetails. Error and Success compare, hash and print by their single
 * field, while Loading compares by type. Both data constructors reject null, so later equals and
 * hashCode calls never dereference null.
 */
package melbenex.recoveryapp.billing;

import g9.IapProductDetails;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductDetailsState {

    public static final class Error extends ProductDetailsState {
        private final String message;

        public Error(String message) {
            super(null);
            // Throws at construction for a null message, which lets hashCode call message.hashCode
            // without a check.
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
            // Example: new Error("timeout") equals another new Error("timeout"), since the
            // messages compare equal.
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
            // Error("timeout") prints as Error(message=timeout).
            return "Error(message=" + this.message + ")";
        }
    }

    public static final class Loading extends ProductDetailsState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Loading;
        }

        @Override
        public int hashCode() {
            return -1788582660;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    public static final class Success extends ProductDetailsState {
        private final IapProductDetails iapProductDetails;

        public Success(IapProductDetails iapProductDetails) {
            super(null);
            // Same null rejection as Error, guarding the hashCode call below.
            Intrinsics.checkNotNullParameter(iapProductDetails, "iapProductDetails");
            this.iapProductDetails = iapProductDetails;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            // Equality rests on IapProductDetails.equals, so two Success objects match only as
            // that class decides.
            if (!Intrinsics.areEqual(this.iapProductDetails, success.iapProductDetails)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.iapProductDetails.hashCode();
        }

        @Override
        public String toString() {
            return "Success(iapProductDetails=" + this.iapProductDetails + ")";
        }
    }

    private ProductDetailsState() {
    }

    /**
     * The marker argument is ignored; each subclass passes null to reach the private constructor.
     */
    public ProductDetailsState(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
