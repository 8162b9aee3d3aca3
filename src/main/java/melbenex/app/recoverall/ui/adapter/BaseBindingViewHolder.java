/*
 * Base RecyclerView holder that keeps the view binding it was built from and hands every bind
 * call, with its item and position, to the subclass's bindItem along with that same binding.
 */
package melbenex.app.recoverall.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingViewHolder extends RecyclerView.ViewHolder {

    private final ViewBinding binding;
    private Function2 listener;

    public BaseBindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(Object item, int position) {
        bindItem(binding, item, position);
    }

    public final void setListener(Function2 listener) {
        this.listener = listener;
    }

    /**
     * Gets the binding captured at construction each time, so whatever a previous item set on it
     * is still there.
     */
    protected abstract void bindItem(ViewBinding binding, Object item, int position);
}
