package base

import ads.factory.AdTracker
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

/**
 * List adapter whose rows are view bindings: the subclass makes a binding for each view type and
 * fills it with an item. Lists are diffed on the app's disk executor.
 */
abstract class BaseBindingAdapter<T : Any>(
    appExecutors: AdTracker,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BindingViewHolder>(
    AsyncDifferConfig.Builder(diffCallback)
        .setBackgroundThreadExecutor(appExecutors.diskExecutor)
        .build()
) {

    /**
     * viewType is handed on unchanged; a subclass with several row kinds must also override
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(createBinding(parent, viewType))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Items are diffed on the disk executor, so an item must not be changed after its list is
        // submitted.
        bindData(holder.binding, getItem(position))
    }

    /**
     * The binding's root becomes the row view.
     */
    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding

    /**
     * This is called on every rebind, so it must set every view and leave nothing from the
     * previous item.
     */
    abstract fun bindData(binding: ViewBinding, item: T)
}
