/*
 * Models the events an ad flow can report as a closed family of immutable value classes under
 * AdEvent. The base class has a private constructor, so only the classes nested here can extend
 * it. One event wraps an AdPosition response from a request. Each of the others carries a
 * KeyAdPosition for the placement that an interstitial was loaded, shown, clicked, dismissed or
 * failed for, or that completed. Every subclass defines equals and hashCode over its own fields,
 * so two events built from the same values compare equal and can serve as map keys or be
 * deduplicated.
 */
package ads.state;

import java.util.Objects;

import app.config.model.AdPosition;

import melbenex.recoveryapp.domain.data.KeyAdPosition;

public abstract class AdEvent {
    /**
     * Only the nested classes can reach this constructor, so consumers can branch on the concrete
     * subclass with instanceof knowing no other subclass exists.
     */
    private AdEvent() {
    }

    public static final class RequestInfo extends AdEvent {

        private final AdPosition adPositionResponse;

        /**
         * The response is stored exactly as given, with no null check or copy.
         */
        public RequestInfo(AdPosition adPositionResponse2) {
            super();
            this.adPositionResponse = adPositionResponse2;
        }

        public final AdPosition getAdPositionResponse() {
            return this.adPositionResponse;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequestInfo)) {
                return false;
            }
            // Objects.equals treats two null responses as equal and otherwise defers to the
            // AdPosition's own equals.
            return Objects.equals(this.adPositionResponse, ((RequestInfo) obj).adPositionResponse);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Delegates to the response's own hash, matching equals, which also depends only on
            // that one field.
            return this.adPositionResponse.hashCode();
        }

        public java.lang.String toString() {
            return "RequestInfo(adPositionResponse=" + this.adPositionResponse + ")";
        }
    }

    public static final class InterstitialLoaded extends AdEvent {

        private final KeyAdPosition keyAdPosition;

        public InterstitialLoaded(KeyAdPosition keyAdPosition2) {
            super();
            this.keyAdPosition = keyAdPosition2;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return this.keyAdPosition;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InterstitialLoaded)) {
                return false;
            }
            // Compares with ==, so two loaded events are equal only when they hold the very same
            // KeyAdPosition instance, not merely an equal one.
            return this.keyAdPosition == ((InterstitialLoaded) obj).keyAdPosition;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.keyAdPosition.hashCode();
        }

        public java.lang.String toString() {
            // Prints the label InterstitialAdLoaded rather than the class name, so log searches
            // must use this label.
            return "InterstitialAdLoaded(keyAdPosition=" + this.keyAdPosition + ")";
        }
    }

    public static final class InterstitialDismissed extends AdEvent {

        private final KeyAdPosition keyAdPosition;

        private final boolean isEarnedReward;

        private final int amount;

        /**
         * The reward flag and amount are kept alongside the position, and all three take part in
         * equals, hashCode and toString.
         */
        public InterstitialDismissed(KeyAdPosition keyAdPosition2, boolean isEarnedReward2, int amount2) {
            super();
            this.keyAdPosition = keyAdPosition2;
            this.isEarnedReward = isEarnedReward2;
            this.amount = amount2;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return this.keyAdPosition;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InterstitialDismissed)) {
                return false;
            }
            InterstitialDismissed bVar = (InterstitialDismissed) obj;
            // All three fields must match, so an event with the same position but a different
            // reward flag or amount is a different event.
            return this.keyAdPosition == bVar.keyAdPosition && this.isEarnedReward == bVar.isEarnedReward && this.amount == bVar.amount;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Combines fields with factor 31: with position hash h, isEarnedReward true and amount
            // 5 it gives ((h*31)+1)*31+5, that is 961h+36, wrapping on int overflow for large h.
            return (((this.keyAdPosition.hashCode() * 31) + (this.isEarnedReward ? 1 : 0)) * 31) + Integer.hashCode(this.amount);
        }

        public java.lang.String toString() {
            return "InterstitialDismissed(keyAdPosition=" + this.keyAdPosition + ", isEarnedReward=" + this.isEarnedReward + ", amount=" + this.amount + ")";
        }
    }

    public static final class InterstitialFailed extends AdEvent {

        private final KeyAdPosition keyAdPosition;

        public InterstitialFailed(KeyAdPosition keyAdPosition2) {
            super();
            this.keyAdPosition = keyAdPosition2;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return this.keyAdPosition;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InterstitialFailed)) {
                return false;
            }
            // The instanceof check above keeps a failure from ever equalling a loaded, shown or
            // clicked event that has the same position.
            return this.keyAdPosition == ((InterstitialFailed) obj).keyAdPosition;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.keyAdPosition.hashCode();
        }

        public java.lang.String toString() {
            // Prints the label InterstitialInvalidOrLoadFailed, not the class name.
            return "InterstitialInvalidOrLoadFailed(keyAdPosition=" + this.keyAdPosition + ")";
        }
    }

    public static final class InterstitialClicked extends AdEvent {

        private final KeyAdPosition keyAdPosition;

        public InterstitialClicked(KeyAdPosition keyAdPosition2) {
            super();
            this.keyAdPosition = keyAdPosition2;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return this.keyAdPosition;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InterstitialClicked)) {
                return false;
            }
            // Clicks carry no count or time, so repeated clicks on one placement produce equal
            // events.
            return this.keyAdPosition == ((InterstitialClicked) obj).keyAdPosition;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.keyAdPosition.hashCode();
        }

        public java.lang.String toString() {
            return "InterstitialClicked(keyAdPosition=" + this.keyAdPosition + ")";
        }
    }

    public static final class InterstitialShown extends AdEvent {

        private final KeyAdPosition keyAdPosition;

        public InterstitialShown(KeyAdPosition keyAdPosition2) {
            super();
            this.keyAdPosition = keyAdPosition2;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return this.keyAdPosition;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InterstitialShown)) {
                return false;
            }
            return this.keyAdPosition == ((InterstitialShown) obj).keyAdPosition;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.keyAdPosition.hashCode();
        }

        public java.lang.String toString() {
            // Prints the label InterstitialSucceedToShow, not the class name.
            return "InterstitialSucceedToShow(keyAdPosition=" + this.keyAdPosition + ")";
        }
    }

    public static final class Completed extends AdEvent {

        private final KeyAdPosition keyAdPosition;

        /**
         * Completion is tracked per placement like the interstitial events and carries only the
         * KeyAdPosition.
         */
        public Completed(KeyAdPosition keyAdPosition2) {
            super();
            this.keyAdPosition = keyAdPosition2;
        }

        public final KeyAdPosition getKeyAdPosition() {
            return this.keyAdPosition;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Completed)) {
                return false;
            }
            return this.keyAdPosition == ((Completed) obj).keyAdPosition;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.keyAdPosition.hashCode();
        }

        public java.lang.String toString() {
            return "Completed(keyAdPosition=" + this.keyAdPosition + ")";
        }
    }
}
