/*
 * Binds a video row with a checkbox overlay, a formatted duration and a thumbnail from the file
 * path. Taps work as in the photo row: the checkbox toggles and reports onItemChecked, and the
 * thumbnail reports onItemClicked.
 */
package app.recovery.list;

import android.content.Context;

import androidx.annotation.NonNull;

import app.overlay.FileUtilsKt;
import app.overlay.ImageLoaderKt;

import melbenex.app.recoverall.data.ItemFileData;
import melbenex.app.recoverall.data.VideoFileData;
import melbenex.app.recoverall.ui.adapter.BaseViewHolder;
import melbenex.recoveryapp.ViewExtKt;

import app.databinding.RecoveryVideoItemBinding;

public final class VideoViewHolder extends BaseViewHolder<RecoveryVideoItemBinding> {

    private final Context context;

    private final RecoveryVideoItemBinding binding;

    private final FileListAdapter.ItemActionListener callback;

    public VideoViewHolder(Context context,
                           RecoveryVideoItemBinding binding,
                           FileListAdapter.ItemActionListener callback) {
        super(binding);
        this.context = context;
        this.binding = binding;
        this.callback = callback;
    }


    @Override
    public void bind(@NonNull RecoveryVideoItemBinding binding, @NonNull Object data, int position) {
        bindItem(binding, (ItemFileData) data, position);
    }

    protected void bindItem(RecoveryVideoItemBinding itemBinding, ItemFileData data, int position) {
        ViewExtKt.setVisibleOrGone(binding.imgCbVideo, true);
        binding.imgCbVideo.setImageResource(data.getCheckedIdRes());
        // Data must be a VideoFileData for this cast to succeed. The adapter routes the video view
        // type here, so items with that type must be of this class.
        binding.tvDuration.setText(FileUtilsKt.formatDuration(((VideoFileData) data).getDuration()));
        ImageLoaderKt.loadVideoThumbnail(binding.imgVideo, data.getPathFile());
        binding.imgCbVideo.setOnClickListener(view -> {
            // The toggle follows the same order as the other rows: flip the flag, redraw from
            // getCheckedIdRes, then notify with the position from bind time.
            data.setChecked(!data.isChecked());
            binding.imgCbVideo.setImageResource(data.getCheckedIdRes());
            callback.onItemChecked(data, position);
        });
        // Only the thumbnail, not the whole row, opens the item.
        binding.imgVideo.setOnClickListener(view -> callback.onItemClicked(data, position));
    }
}
