/*
 * Keeps a generic RecyclerView adapter's list in step with new data and passes row clicks on to a
 * listener. updateData builds a DiffCallback over the old and new contents, calculates the diff,
 * replaces items and then dispatches the changes, so only rows that differ are notified.
 * onBindViewHolder hands each holder its item and position and routes the holder's click to
 * itemClickListener.
 */
package melbenex.app.recoverall.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T>(protected val context: Context) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Changed in place by updateData; editing it directly skips the diff, so the RecyclerView is
     * not notified.
     */
    val items: MutableList<T> = mutableListOf()
    /**
     * When null, clicks are ignored.
     */
    var itemClickListener: ((item: T, position: Int) -> Unit)? = null

    open fun updateData(newItems: Collection<T>) {
        // The diff is computed against the old contents before the list is replaced, so the order
        // of these steps matters; the new contents are copied into a List for the diff.
        val diffCallback = DiffCallback(items, newItems.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Both the item lookup and the reported index use the holder's bindingAdapterPosition
        // rather than the position argument.
        holder.bind(items[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
        // The lambda reads itemClickListener at click time, so a listener set after binding still
        // receives clicks.
        holder.setClickListener { e, pos ->
            itemClickListener?.invoke(e as T, pos)
        }
    }

    inner class DiffCallback(
        private val oldList: List<T>,
        private val newList: List<T>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Both checks use equality, so an item whose fields changed is reported as a removal plus
         * an insertion, not as a change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * Because areContentsTheSame matches areItemsTheSame, DiffUtil never reports a changed
         * pair that would reach this method.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

}
