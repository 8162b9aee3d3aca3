package melbenex.app.recoverall.ui.adapter

import androidx.viewbinding.ViewBinding

/**
 * [BaseBindingViewHolder] typed by its binding: subclasses fill their own binding class, and
 * [BaseRecyclerViewAdapter] hands it a click listener.
 */
abstract class BaseViewHolder<VB : ViewBinding>(binding: VB) : BaseBindingViewHolder(binding) {

    @Suppress("UNCHECKED_CAST")
    override fun bindItem(binding: ViewBinding, item: Any, position: Int) {
        // The cast is erased. A binding of another class fails with ClassCastException only when
        // bind is entered.
        bind(binding as VB, item, position)
    }

    abstract fun bind(binding: VB, data: Any, position: Int)

    fun setClickListener(listener: (Any?, Int) -> Unit) {
        // The listener gets the row's item, which may be null, and its position.
        setListener(listener)
    }
}
