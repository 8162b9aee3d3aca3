/*
 * Shows a list of recoverable files in three row layouts (photo, video and any other file),
 * choosing the layout from each item's view type and filling it through a switch on the binding
 * class. Each row's check icon mirrors the item's checked flag. Tapping the icon flips the flag
 * and the icon together and then passes the item to the check listener. Tapping the row passes it
 * to the click listener. When a row is reattached, its icon is read again from the model, and when
 * a photo or video row is recycled, its pending image load is cleared.
 */
package melbenex.app.recoverall.ui.adapter;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.overlay.FileUtilsKt;
import app.overlay.ImageLoaderKt;

import base.BaseBindingAdapter;
import base.BindingViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;

import ads.factory.AdTracker;

import melbenex.app.recoverall.data.ItemFileData;
import melbenex.app.recoverall.data.OtherFileData;
import melbenex.app.recoverall.data.PhotoFileData;
import melbenex.app.recoverall.data.PhotoImageViewType;
import melbenex.app.recoverall.data.VideoFileData;
import melbenex.app.recoverall.data.VideoViewType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import app.databinding.ItemRecoveryOtherFileBinding;
import app.databinding.ItemRecoveryPhotoFileBinding;
import app.databinding.ItemRecoveryVideoFileBinding;

public final class FileListAdapter extends BaseBindingAdapter {
    /**
     * Receives the tapped item when a row is tapped; while null, row taps do nothing.
     */
    private Function1 clickListener;
    /**
     * Receives the item after its checked flag has already been flipped; while null, the flip
     * still happens but no one is told.
     */
    private Function1 checkListener;

    public FileListAdapter(AdTracker appExecutors) {
        super(appExecutors, new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return isSameItem((ItemFileData) oldItem, (ItemFileData) newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return isContentSame((ItemFileData) oldItem, (ItemFileData) newItem);
            }

            // Returns true for any pair, so DiffUtil never tells items apart by identity, and
            // whether a paired row is rebound depends only on isContentSame.
            public boolean isSameItem(ItemFileData oldItem, ItemFileData newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return true;
            }

            public boolean isContentSame(ItemFileData oldItem, ItemFileData newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Compares paths with null-tolerant equality, so two null paths count as
                // unchanged; the checked flag is not compared, so a change to the flag alone does
                // not rebind a row.
                return Intrinsics.areEqual(oldItem.getPathFile(), newItem.getPathFile());
            }
        });
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
    }

    /**
     * Keeps the icon and the model flag in step; every bind and every check tap goes through here,
     * so for the bound item the two stay the same.
     */
    private final void setCheckState(ItemFileData data, AppCompatImageView view, boolean checked) {
        view.setImageResource(getCheckDrawable(checked));
        data.setChecked(checked);
    }

    private final int getCheckDrawable(boolean checked) {
        // true maps to the filled radio drawable and false to the empty one.
        return checked ? R.drawable.ic_all_radio_button_checked : R.drawable.ic_all_radio_button_unchecked;
    }

    private final void bindOtherFile(ItemRecoveryOtherFileBinding itemRecoveryOtherFileBinding, OtherFileData otherFileData) {
        ItemRecoveryOtherFileBinding binding = itemRecoveryOtherFileBinding;
        OtherFileData item = otherFileData;
        AppCompatImageView appCompatImageView = binding.imgCbOther;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgCbOther");
        // Applies the stored flag again on every bind, because a recycled holder still shows the
        // icon of the item it last displayed.
        setCheckState(item, appCompatImageView, otherFileData.isChecked());
        AppCompatTextView appCompatTextView = binding.nameText;
        appCompatTextView.setText(otherFileData.getName());
        AppCompatTextView sizeView = binding.sizeText;
        sizeView.setText(FileUtilsKt.formatFileSize(otherFileData.getSizeFile()));
        // Loads the type icon with disk and memory caching both off, so each bind decodes the
        // resource anew.
        Glide.with(itemRecoveryOtherFileBinding.getRoot().getContext()).load(otherFileData.getFormatOfFile().getIconFileResId()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.logoView);
        // Listeners are replaced on every bind so they capture this item and binding rather than
        // those of an earlier occupant of the holder.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOtherClick(FileListAdapter.this, otherFileData, view);
            }
        });
        binding.imgCbOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOtherCheckClick(FileListAdapter.this, otherFileData, itemRecoveryOtherFileBinding, view);
            }
        });
    }

    private static final void onOtherClick(FileListAdapter this$0, OtherFileData $item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        Function1 function1 = this$0.clickListener;
        if (function1 != null) {
            function1.invoke($item);
        }
    }

    private static final void onOtherCheckClick(FileListAdapter this$0, OtherFileData $item, ItemRecoveryOtherFileBinding $binding, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        Intrinsics.checkNotNullParameter($binding, "$binding");
        OtherFileData otherFileData = $item;
        AppCompatImageView appCompatImageView = $binding.imgCbOther;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgCbOther");
        // Toggles from the item's current flag, so an unchecked item becomes checked with icon and
        // flag updated before the listener runs, and the listener sees the new state.
        this$0.setCheckState(otherFileData, appCompatImageView, !$item.isChecked());
        Function1 function1 = this$0.checkListener;
        if (function1 != null) {
            function1.invoke($item);
        }
    }

    private final void bindPhotoFile(ItemRecoveryPhotoFileBinding itemRecoveryPhotoFileBinding, PhotoFileData photoFileData) {
        ItemRecoveryPhotoFileBinding binding = itemRecoveryPhotoFileBinding;
        PhotoFileData item = photoFileData;
        AppCompatImageView appCompatImageView = binding.imgCbPhoto;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgCbPhoto");
        setCheckState(item, appCompatImageView, photoFileData.isChecked());
        ShapeableImageView shapeableImageView = binding.photoView;
        Intrinsics.checkNotNull(shapeableImageView);
        // Loads the photo from the item's path; onHolderRecycled clears this request when the
        // holder is reused.
        ImageLoaderKt.loadImage(shapeableImageView, photoFileData.getPathFile());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPhotoClick(FileListAdapter.this, photoFileData, view);
            }
        });
        binding.imgCbPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPhotoCheckClick(FileListAdapter.this, photoFileData, itemRecoveryPhotoFileBinding, view);
            }
        });
    }

    private static final void onPhotoClick(FileListAdapter this$0, PhotoFileData $item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        Function1 function1 = this$0.clickListener;
        if (function1 != null) {
            function1.invoke($item);
        }
    }

    private static final void onPhotoCheckClick(FileListAdapter this$0, PhotoFileData $item, ItemRecoveryPhotoFileBinding $binding, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        Intrinsics.checkNotNullParameter($binding, "$binding");
        PhotoFileData photoFileData = $item;
        AppCompatImageView appCompatImageView = $binding.imgCbPhoto;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgCbPhoto");
        // Same order as the other-file row: flag and icon first, then the listener.
        this$0.setCheckState(photoFileData, appCompatImageView, !$item.isChecked());
        Function1 function1 = this$0.checkListener;
        if (function1 != null) {
            function1.invoke($item);
        }
    }

    private final void bindVideoFile(ItemRecoveryVideoFileBinding itemRecoveryVideoFileBinding, VideoFileData videoFileData) {
        ItemRecoveryVideoFileBinding binding = itemRecoveryVideoFileBinding;
        VideoFileData item = videoFileData;
        AppCompatImageView appCompatImageView = binding.imgCbVideo;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgCbVideo");
        setCheckState(item, appCompatImageView, videoFileData.isChecked());
        AppCompatTextView appCompatTextView = binding.durationText;
        // Formats the duration from the item's stored value; the thumbnail below is loaded by
        // path.
        appCompatTextView.setText(FileUtilsKt.formatDuration(videoFileData.getDuration()));
        ShapeableImageView thumbnailView = binding.videoThumbnail;
        Intrinsics.checkNotNull(thumbnailView);
        ImageLoaderKt.loadVideoThumbnail(thumbnailView, videoFileData.getPathFile());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onVideoClick(FileListAdapter.this, videoFileData, view);
            }
        });
        binding.imgCbVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onVideoCheckClick(FileListAdapter.this, videoFileData, itemRecoveryVideoFileBinding, view);
            }
        });
    }

    private static final void onVideoClick(FileListAdapter this$0, VideoFileData $item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        Function1 function1 = this$0.clickListener;
        if (function1 != null) {
            function1.invoke($item);
        }
    }

    private static final void onVideoCheckClick(FileListAdapter this$0, VideoFileData $item, ItemRecoveryVideoFileBinding $binding, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        Intrinsics.checkNotNullParameter($binding, "$binding");
        VideoFileData videoFileData = $item;
        AppCompatImageView appCompatImageView = $binding.imgCbVideo;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgCbVideo");
        // Flips the flag and icon before notifying, as with the photo and other-file rows.
        this$0.setCheckState(videoFileData, appCompatImageView, !$item.isChecked());
        Function1 function1 = this$0.checkListener;
        if (function1 != null) {
            function1.invoke($item);
        }
    }

    public void onHolderAttached(BindingViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // This super call goes to the base adapter's implementation, not to the override below
        // that routes here, so there is no loop.
        super.onViewAttachedToWindow(holder);
        // Reads the checked flag again by layout position, so a flag changed while the row was
        // detached shows correctly without a full rebind.
        refreshCheckIcon(holder);
    }

    public void onHolderRecycled(BindingViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewBinding binding = holder.getBinding();
        boolean isPhoto = binding instanceof ItemRecoveryPhotoFileBinding;
        // Clears Glide requests on the photo and video image views so a slow load for the old item
        // cannot land in the reused view; other-file rows skip this step.
        if (isPhoto) {
            ShapeableImageView shapeableImageView = ((ItemRecoveryPhotoFileBinding) binding).photoView;
            if (shapeableImageView != null) {
                Glide.with(holder.getBinding().getRoot().getContext()).clear(shapeableImageView);
            }
        } else if (binding instanceof ItemRecoveryVideoFileBinding) {
            ShapeableImageView thumbnailView = ((ItemRecoveryVideoFileBinding) binding).videoThumbnail;
            if (thumbnailView != null) {
                Glide.with(holder.getBinding().getRoot().getContext()).clear(thumbnailView);
            }
        }
        // The base recycle runs last, after the image requests are cleared.
        super.onViewRecycled(holder);
    }

    public final void setClickListener(Function1 listener) {
        this.clickListener = listener;
    }

    public final void setCheckListener(Function1 listener) {
        this.checkListener = listener;
    }

    public final void refreshCheckIcon(BindingViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Any exception, such as one caused by a layout position of -1 or one outside the current
        // list, is swallowed and the icon is left as it was.
        try {
            ViewBinding binding = holder.getBinding();
            boolean isPhoto = binding instanceof ItemRecoveryPhotoFileBinding;
            if (isPhoto) {
                ((ItemRecoveryPhotoFileBinding) binding).imgCbPhoto.setImageResource(getCheckDrawable(((ItemFileData) getItem(holder.getLayoutPosition())).isChecked()));
            } else if (binding instanceof ItemRecoveryVideoFileBinding) {
                ((ItemRecoveryVideoFileBinding) binding).imgCbVideo.setImageResource(getCheckDrawable(((ItemFileData) getItem(holder.getLayoutPosition())).isChecked()));
            } else if (binding instanceof ItemRecoveryOtherFileBinding) {
                ((ItemRecoveryOtherFileBinding) binding).imgCbOther.setImageResource(getCheckDrawable(((ItemFileData) getItem(holder.getLayoutPosition())).isChecked()));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void bindData(ViewBinding binding, Object item) {
        bindItem(binding, (ItemFileData) item);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the item itself, not from its position in the list.
        return ((ItemFileData) getCurrentList().get(position)).getAdapterItemId();
    }

    @Override
    public int getItemViewType(int position) {
        // This value picks the layout in createBinding and therefore which branch of bindItem
        // handles the row.
        return ((ItemFileData) getCurrentList().get(position)).getFileViewType().getViewType();
    }

    @Override
    protected ViewBinding createBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Photo and video types get their own layouts; every other value, including unknown ones,
        // falls through to the other-file layout.
        if (viewType == PhotoImageViewType.INSTANCE.getViewType()) {
            ItemRecoveryPhotoFileBinding inflate = ItemRecoveryPhotoFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return inflate;
        } else if (viewType == VideoViewType.INSTANCE.getViewType()) {
            ItemRecoveryVideoFileBinding inflateVideo = ItemRecoveryVideoFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflateVideo, "inflate(...)");
            return inflateVideo;
        } else {
            ItemRecoveryOtherFileBinding inflateOther = ItemRecoveryOtherFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflateOther, "inflate(...)");
            return inflateOther;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Casts to BindingViewHolder, so holders of any other class would fail here.
        onHolderAttached((BindingViewHolder) holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        onHolderRecycled((BindingViewHolder) holder);
    }

    protected void bindItem(ViewBinding binding, ItemFileData item) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // Dispatch is by binding class, and the item is cast to the matching data class, so a
        // photo binding given a non-photo item throws ClassCastException; a binding of none of the
        // three classes is left untouched.
        boolean isPhoto = binding instanceof ItemRecoveryPhotoFileBinding;
        if (isPhoto) {
            bindPhotoFile((ItemRecoveryPhotoFileBinding) binding, (PhotoFileData) item);
        } else if (binding instanceof ItemRecoveryVideoFileBinding) {
            bindVideoFile((ItemRecoveryVideoFileBinding) binding, (VideoFileData) item);
        } else if (binding instanceof ItemRecoveryOtherFileBinding) {
            bindOtherFile((ItemRecoveryOtherFileBinding) binding, (OtherFileData) item);
        }
    }
}
