package adstate

import android.util.Log

/** Logs each dismissed interstitial with its ad unit, one record from start() to finish(). */
object AdTracker {
    private var unitId: String? = null

    fun start() {
        unitId = null
    }

    fun setUnitId(unitId: String) {
        this.unitId = unitId
    }

    fun finish() {
        // Logs "unit null" when setUnitId was not called after start().
        Log.i("AdTracker", "interstitial dismissed, unit $unitId")
    }
}
