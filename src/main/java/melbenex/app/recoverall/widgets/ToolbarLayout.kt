/*
 * Builds a horizontal toolbar by inflating a layout of a title, end text and back, share, end and
 * delete icons into itself, then configures them from XML attributes. initAttributes reads icons
 * and texts from the ToolbarLayout styleable and shows or hides each view depending on whether a
 * value was found. After construction, setActionsEnabled dims and disables the share and end icons
 * together, and setEndDrawable places an icon after the end text. The remaining methods forward to
 * these two.
 */
package melbenex.app.recoverall.widgets

import allrecovery.recoverdeletedphotovideo.ezrecovery.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import melbenex.recoveryapp.hide
import melbenex.recoveryapp.invisible
import melbenex.recoveryapp.show

open class ToolbarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Declared above the init block so that this lazy delegate exists before initAttributes reads
     * ivBack, which triggers inflation during construction.
     */
    private val v: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this, true)
    }
    val tvTitle: MaterialTextView by lazy { v.findViewById<MaterialTextView>(R.id.tvTitle)!! }
    val tvEnd: MaterialTextView by lazy { v.findViewById<MaterialTextView>(R.id.tvEnd)!! }
    val ivBack: AppCompatImageView by lazy { v.findViewById<AppCompatImageView>(R.id.ivStart)!! }
    val ivShare: AppCompatImageView by lazy { v.findViewById<AppCompatImageView>(R.id.ivShare)!! }
    val ivEnd: AppCompatImageView by lazy { v.findViewById<AppCompatImageView>(R.id.ivEnd)!! }
    val viewDelete: AppCompatImageView by lazy { v.findViewById<AppCompatImageView>(R.id.viewDelete)!! }


    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        orientation = HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_bg))
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarLayout)
        // Attributes are read by their index within the styleable.
        try {
            // Indices 0 to 4 map to the back icon, end icon, share icon, end text and title, so
            // they must follow the attribute order of the ToolbarLayout array.
            typedArray.getDrawable(0)?.let {
                ivBack.setImageDrawable(it)
                ivBack.show()
            } ?: ivBack.invisible()

            typedArray.getDrawable(1)?.let {
                ivEnd.show()
                ivEnd.setImageDrawable(it)
            } ?: ivEnd.hide()

            typedArray.getDrawable(2)?.let {
                ivShare.show()
                ivShare.setImageDrawable(it)
            } ?: ivShare.hide()

            val title = typedArray.getString(4).orEmpty()
            tvTitle.text = title
            val endText = typedArray.getString(3).orEmpty()
            // A blank value such as "  " counts as missing and hides the end text, while the title
            // is set even when empty.
            if (endText.isBlank().not()) {
                tvEnd.text = endText
                tvEnd.show()
            } else {
                tvEnd.hide()
            }
        } finally {
            // Runs even if a lookup throws, so the TypedArray is always recycled.
            typedArray.recycle()
        }
    }


    /**
     * Open, and the four alias methods call it, so an override in a subclass also changes what the
     * aliases do. Only ivShare and ivEnd change: disabled gives alpha 0.5, isEnabled false and the
     * non-white icons, while enabled restores alpha 1 and the white icons.
     */
    open fun setActionsEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            ivShare.alpha = 1f
            ivShare.isEnabled = true
            ivEnd.alpha = 1f
            ivShare.setImageResource(R.drawable.ic_share_toolbar_white)
            ivEnd.setImageResource(R.drawable.ic_delete_toolbar_white)
            ivEnd.isEnabled = true
        } else {
            ivShare.alpha = 0.5f
            ivShare.isEnabled = false
            ivEnd.alpha = 0.5f
            ivShare.setImageResource(R.drawable.ic_share_toolbar)
            ivEnd.setImageResource(R.drawable.ic_delete_toolbar)
            ivEnd.isEnabled = false
        }
    }

    /**
     * Sets only the end slot, which follows layout direction. Passing false clears that slot to 0
     * whatever res is, so setEndDrawable(false, R.drawable.ic_share_toolbar) leaves no icon.
     */
    fun setEndDrawable(isShow: Boolean, res: Int) {
        tvEnd.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (isShow) res else 0, 0
        )
    }

    // The screens call the two setters above under these names.
    fun setMoreActionEnabled(isEnabled: Boolean) = setActionsEnabled(isEnabled)
    fun setEnabledState(isEnabled: Boolean) = setActionsEnabled(isEnabled)
    fun setEndActive(isEnabled: Boolean) = setActionsEnabled(isEnabled)
    fun setDetailMode(isEnabled: Boolean) = setActionsEnabled(isEnabled)
    /**
     * These four pass their arguments unchanged to setEndDrawable, so all of them behave the same.
     */
    fun setEndIcon(isShow: Boolean, res: Int) = setEndDrawable(isShow, res)
    fun showAdIcon(isShow: Boolean, res: Int) = setEndDrawable(isShow, res)
    fun setAdBanner(isShow: Boolean, res: Int) = setEndDrawable(isShow, res)
    fun resetAdContainerBackground(isShow: Boolean, res: Int) = setEndDrawable(isShow, res)
}
