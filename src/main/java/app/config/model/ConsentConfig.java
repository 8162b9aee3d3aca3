/*
 * Immutable consent settings: an enable flag, a debug EEA flag and a list of hashed test-device
 * ids, all three of which are compared and hashed.
 */
package app.config.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConsentConfig {
    private final boolean enable;
    private final boolean debugEEA;
    /**
     * Holds the caller's list reference as it is, so later changes to that list alter this
     * object's equals and hashCode results.
     */
    private final List<String> testDeviceHashedIds;

    public final boolean getDebugEEA() {
        return this.debugEEA;
    }

    public final List<String> getTestDeviceHashedIds() {
        return this.testDeviceHashedIds;
    }

    public final boolean getEnable() {
        return this.enable;
    }

    public ConsentConfig(boolean enable, boolean debugEEA, List<String> testDeviceHashedIds) {
        // The failure message names debugListTestDeviceHashedId, not the parameter name
        // testDeviceHashedIds.
        Intrinsics.checkNotNullParameter(testDeviceHashedIds, "debugListTestDeviceHashedId");
        this.enable = enable;
        this.debugEEA = debugEEA;
        this.testDeviceHashedIds = testDeviceHashedIds;
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentConfig)) {
            return false;
        }
        ConsentConfig that = (ConsentConfig) other;
        if (this.enable != that.enable) {
            return false;
        }
        if (this.debugEEA != that.debugEEA) {
            return false;
        }
        if (!Intrinsics.areEqual(this.testDeviceHashedIds, that.testDeviceHashedIds)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.enable ? 1 : 0;
        result = result * 31 + (this.debugEEA ? 1 : 0);
        // The list's own hashCode joins last and depends on element order, so equal lists in the
        // same order hash alike.
        return (result * 31) + this.testDeviceHashedIds.hashCode();
    }

    public String toString() {
        // Labelled ConsentConfigModel, with the keys isEnable and debugIsEEA.
        return "ConsentConfigModel(isEnable=" + this.enable + ", debugIsEEA=" + this.debugEEA + ", debugListTestDeviceHashedId=" + this.testDeviceHashedIds + ")";
    }
}
