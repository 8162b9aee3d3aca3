/*
 * Binds a photo row with a thumbnail loaded from the item's file path and a checkbox overlay. A
 * checkbox tap toggles and reports the item. A tap on the photo itself, not the whole row, reports
 * onItemClicked.
 */
package app.recovery.list;

import android.content.Context;

import androidx.annotation.NonNull;

import app.overlay.ImageLoaderKt;

import melbenex.app.recoverall.data.ItemFileData;
import melbenex.app.recoverall.ui.adapter.BaseViewHolder;
import melbenex.recoveryapp.ViewExtKt;

import app.databinding.ItemRecoveryPhotoFileNewBinding;

public final class PhotoViewHolder extends BaseViewHolder<ItemRecoveryPhotoFileNewBinding> {

    private final Context context;

    private final ItemRecoveryPhotoFileNewBinding binding;

    private final FileListAdapter.ItemActionListener callback;

    public PhotoViewHolder(
            Context context,
            ItemRecoveryPhotoFileNewBinding binding,
            FileListAdapter.ItemActionListener callback) {
        super(binding);
        this.context = context;
        this.binding = binding;
        this.callback = callback;
    }


    @Override
    public void bind(@NonNull ItemRecoveryPhotoFileNewBinding binding, @NonNull Object data, int position) {
        bindItem(binding, (ItemFileData) data, position);
    }

    protected void bindItem(ItemRecoveryPhotoFileNewBinding itemBinding, ItemFileData data, int position) {
        // The checkbox is shown and its icon reset from the item on every bind, so a reused view
        // never keeps another item's checked image.
        ViewExtKt.setVisibleOrGone(binding.imgCbPhoto, true);
        binding.imgCbPhoto.setImageResource(data.getCheckedIdRes());
        ImageLoaderKt.loadImage(binding.imgPhoto, data.getPathFile());
        binding.imgCbPhoto.setOnClickListener(view -> {
            // State is flipped before the icon redraw and the callback, which both read the new
            // value.
            data.setChecked(!data.isChecked());
            binding.imgCbPhoto.setImageResource(data.getCheckedIdRes());
            callback.onItemChecked(data, position);
        });
        binding.imgPhoto.setOnClickListener(view -> callback.onItemClicked(data, position));
    }
}
