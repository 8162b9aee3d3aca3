/*
 * Acts as a no-argument function that inflates an ActivityIapPremiumBinding from the activity's
 * layout inflater and returns it typed as ViewBinding.
 */
package melbenex.app.recoverall.ui.iap

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.databinding.ActivityIapPremiumBinding

class IapPremiumBindingFactory(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityIapPremiumBinding.inflate(activity.layoutInflater)
    }
}
