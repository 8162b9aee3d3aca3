/*
 * Shows DialogRecoveryConfirmDelete over a plain Activity and taps each of its two buttons. Both
 * buttons must close the dialog. The counter behind the listener tells whether the delete callback
 * ran, and how many times.
 */
package melbenex.app.recoverall.ui.dialog

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The confirmation before files are deleted for good (delete job): only "Delete" goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogRecoveryConfirmDeleteTest {

    private fun dialogOnScreen(): Pair<DialogRecoveryConfirmDelete, IntArray> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The app theme is set on the activity before the dialog is built from it, so the dialog's
        // layout inflates with the app's theme attributes.
        activity.setTheme(R.style.AppTheme)
        // A one-element IntArray lets the listener lambda bump a count that the test reads after
        // destructuring the returned Pair.
        val deletes = IntArray(1)
        val dialog = DialogRecoveryConfirmDelete(activity)
        dialog.setOnDeleteListener { deletes[0]++ }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog to deletes
    }

    /**
     * An extension so each test can call dialog.click(id); the idle lets the dismissal posted by
     * the click take effect before isShowing is read.
     */
    private fun DialogRecoveryConfirmDelete.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deleteConfirmsOnceAndCloses() {
        val (dialog, deletes) = dialogOnScreen()
        dialog.click(R.id.tv_delete)
        assertEquals(1, deletes[0])
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelClosesWithoutDeleting() {
        val (dialog, deletes) = dialogOnScreen()
        dialog.click(R.id.tv_cancel)
        assertEquals(0, deletes[0])
        assertFalse(dialog.isShowing)
    }
}
