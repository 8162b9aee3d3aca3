/*
 * Gives each list item equal left and right insets and a bottom gap, adds a top gap only to the
 * item at layout position zero, and lets the last item take a separate bottom gap.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class OtherItemDecoration(
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int = 0,
    private val lastRowBottomSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        // This is the index of the last item, not a count: with 10 items it is 9, and
        // lastRowBottomSpacing applies only when it is above zero, otherwise verticalSpacing is
        // used.
        val itemCount = state.itemCount - 1
        outRect.apply {
            left = horizontalSpacing
            right = horizontalSpacing

            if (parent.getChildLayoutPosition(view) == 0) {
                top = verticalSpacing
            }

            if (itemPosition == itemCount) {
                if (lastRowBottomSpacing > 0) bottom = lastRowBottomSpacing else bottom =
                    verticalSpacing
            } else {
                bottom = verticalSpacing
            }
        }
    }
}
