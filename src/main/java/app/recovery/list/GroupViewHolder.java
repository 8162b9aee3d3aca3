/*
 * Binds a group header row that shows the group name and a select-all label and lets the user
 * toggle the whole group's checked state.
 */
package app.recovery.list;

import android.content.Context;

import androidx.annotation.NonNull;

import melbenex.app.recoverall.data.ItemFileData;
import melbenex.app.recoverall.ui.adapter.BaseViewHolder;

import app.databinding.ItemAlbumGroupBinding;

public final class GroupViewHolder extends BaseViewHolder<ItemAlbumGroupBinding> {

    private final Context context;
    private final ItemAlbumGroupBinding binding;
    private final FileListAdapter.ItemActionListener callback;

    public GroupViewHolder(
            Context context,
            ItemAlbumGroupBinding binding,

            FileListAdapter.ItemActionListener callback) {
        super(binding);
        this.context = context;
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void bind(@NonNull ItemAlbumGroupBinding binding, @NonNull Object data, int position) {
        bindItem(binding, (ItemFileData) data,
                position);
    }

    /**
     * Each bind replaces the click listener, so a recycled row reports only the item and position
     * from its latest bind.
     */
    protected void bindItem(ItemAlbumGroupBinding itemBinding, ItemFileData data, int position) {
        binding.categoryName.setText(data.getName());
        binding.tvSelectAll.setText(data.getSelectTextIdRes());
        // Toggles the whole group and refreshes the select label
        binding.tvSelectAll.setOnClickListener(view -> {
            // The checked flag is flipped before the label is reset from getSelectTextIdRes and
            // before the listener runs, so onGroupChecked sees the new state.
            data.setChecked(!data.isChecked());
            binding.tvSelectAll.setText(data.getSelectTextIdRes());
            callback.onGroupChecked(data, position);
        });
    }

}
