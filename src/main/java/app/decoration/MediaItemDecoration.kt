/*
 * Insets grid items so that every column gets the same total horizontal space. With includeEdge,
 * the outer edges and the first row's top also get the full spacing; without it, spacing falls
 * only between items.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class MediaItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as GridLayoutManager? ?: return
        val spanCount = layoutManager.spanCount
        val position = parent.getChildAdapterPosition(view)

        // Worked example with spacing 12 and spanCount 3 and the edge on: the columns get
        // left/right 12/4, 8/8 and 4/12, so each inner gap is 4+8 = 12. With the edge off they get
        // 0/8, 4/4 and 8/0, and the gaps are still 12.
        val column = position % spanCount

        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
