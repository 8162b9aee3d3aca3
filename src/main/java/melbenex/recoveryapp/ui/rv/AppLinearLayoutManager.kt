package melbenex.recoveryapp.ui.rv

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The app's vertical list layout manager. */
class AppLinearLayoutManager(context: Context) : LinearLayoutManager(context)
