/*
 * Shows the ivClose view and sets the activity's closeAdEnabled flag to true.
 */
package melbenex.app.recoverall.ui.iap

import melbenex.recoveryapp.show

fun IapPremiumActivity.revealCloseButton() {
    binding.ivClose.show()
    closeAdEnabled = true
}
