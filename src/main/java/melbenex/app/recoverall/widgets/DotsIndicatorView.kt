package melbenex.app.recoverall.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import allrecovery.recoverdeletedphotovideo.ezrecovery.R

/**
 * Page dots of the intro pager: one dot a page, the current one in the accent colour.
 */
class DotsIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotRadius = 4 * resources.displayMetrics.density

    /** One dot a page of the intro pager (IntroPagerAdapter has three). */
    private val count = 3
    /**
     * A value outside 0 until count draws no dot in the accent colour.
     */
    var selectedPosition = 0
        set(value) { field = value; invalidate() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each dot takes a cell four radii wide. At density 1 the radius is 4 px, so three dots
        // measure 48 by 8 px.
        val w = (dotRadius * 4 * count).toInt()
        val h = (dotRadius * 2).toInt()
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until count) {
            paint.color = ContextCompat.getColor(
                context, if (i == selectedPosition) R.color.colorAccent else R.color.neutral_white
            )
            // Dot i is centred in its cell at x = r(4i + 2), which gives 8, 24 and 40 px at a 4 px
            // radius.
            canvas.drawCircle(dotRadius * (4 * i + 2), height / 2f, dotRadius, paint)
        }
    }
}
