/*
 * Checks that a fresh SharePrefLocal gives its defaults, and that values set through one instance
 * are read back by a second one on the same context. This shows the values live in shared storage,
 * not in the object.
 */
package melbenex.recoveryapp.local

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharePrefLocalTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun valuesPersistAcrossInstancesWithTheirDefaults() {
        val first = SharePrefLocal(context)
        assertTrue(first.isShowPermissionPolicyAndroid11)
        assertFalse(first.isUserPaidToRemoveAds)
        assertEquals(0, first.openAppCount)

        first.openAppCount = 3
        first.isShowPermissionPolicyAndroid11 = false
        first.timeOfFirstAdClicked = 42L

        // This new instance starts with no state of its own, so these values can only come from
        // what the first one stored.
        val second = SharePrefLocal(context)
        assertEquals(3, second.openAppCount)
        assertFalse(second.isShowPermissionPolicyAndroid11)
        assertEquals(42L, second.timeOfFirstAdClicked)
    }
}
