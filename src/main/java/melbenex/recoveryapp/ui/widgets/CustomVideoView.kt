package melbenex.recoveryapp.ui.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * Square cell of the video grids, shaped like [CustomPhotoView].
 */
class CustomVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CustomPhotoView(context, attrs, defStyleAttr)
