package melbenex.recoveryapp.ui.rv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The app's grid layout manager, made in code with a span count or named by a layout's
 * app:layoutManager (then the span count comes from app:spanCount).
 */
class AppGridLayoutManager : GridLayoutManager {
    constructor(context: Context, spanCount: Int) : super(context, spanCount)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)
}
