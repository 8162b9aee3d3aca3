/*
 * Binds a row for a file that is neither a photo nor a video, showing its name, formatted size, a
 * format icon and a checkbox. Tapping the checkbox toggles the item's checked state and reports
 * onItemChecked. Tapping the row reports onItemClicked.
 */
package app.recovery.list;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.overlay.FileUtilsKt;

import melbenex.app.recoverall.data.ItemFileData;
import melbenex.app.recoverall.data.OtherFileData;
import melbenex.app.recoverall.ui.adapter.BaseViewHolder;
import melbenex.recoveryapp.ViewExtKt;

import app.databinding.ItemRecoveryOtherFileNewBinding;

public final class OtherFileViewHolder extends BaseViewHolder<ItemRecoveryOtherFileNewBinding> {

    private final Context context;
    private final ItemRecoveryOtherFileNewBinding binding;
    private final FileListAdapter.ItemActionListener callback;

    public OtherFileViewHolder(
            Context context,
            ItemRecoveryOtherFileNewBinding binding,

            FileListAdapter.ItemActionListener callback) {
        super(binding);
        this.context = context;
        this.binding = binding;
        this.callback = callback;

    }


    @Override
    public void bind(@NonNull ItemRecoveryOtherFileNewBinding binding, @NonNull Object data, int position) {
        bindItem(binding, (ItemFileData) data, position);
    }

    /**
     * Data must be an OtherFileData because the icon lookup casts it. The checkbox is made visible
     * and its icon reset on every bind.
     */
    protected void bindItem(ItemRecoveryOtherFileNewBinding itemBinding, ItemFileData data, int position) {
        ViewExtKt.setVisibleOrGone(binding.imgCbOther, true);
        binding.imgCbOther.setImageResource(data.getCheckedIdRes());
        binding.nameText.setText(data.getName());
        binding.sizeText.setText(FileUtilsKt.formatFileSize(data.getSizeFile()));
        // The icon comes from a resource id. The memory cache is skipped, and only the decoded
        // resource is kept on disk.
        Glide.with(binding.getRoot().getContext())
                .load(((OtherFileData) data).getFormatOfFile().getIconFileResId())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.logoView);
        binding.imgCbOther.setOnClickListener(view -> {
            // The flag is flipped first, so both the redrawn icon and the listener see the new
            // checked state.
            data.setChecked(!data.isChecked());
            binding.imgCbOther.setImageResource(data.getCheckedIdRes());
            callback.onItemChecked(data, position);
        });
        // Position is captured at bind time, so it is the adapter position as of the last bind.
        binding.getRoot().setOnClickListener(view -> callback.onItemClicked(data, position));
    }
}
