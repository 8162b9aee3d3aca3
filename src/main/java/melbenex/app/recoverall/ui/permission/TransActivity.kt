package melbenex.app.recoverall.ui.permission

import android.os.Bundle
import app.databinding.ActivityTransBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A translucent step with no views of its own: it closes at once and leaves the screen below in
 * front.
 */
@AndroidEntryPoint
class TransActivity : Hilt_TransActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityTransBinding.inflate(layoutInflater).root)
        // When finish() is called inside onCreate, the system goes straight to onDestroy and skips
        // onStart and onResume.
        finish()
    }
}
