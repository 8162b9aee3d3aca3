/*
 * Loads thumbnails into image views with Glide. All three methods share one request setup: a
 * placeholder shown while loading and on failure, no memory cache, disk caching of the transformed
 * result only, center cropping and a cross-fade. They differ only in placeholder and target size.
 * Each catches exceptions and OutOfMemoryError raised while building the request, so a failed call
 * just prints a stack trace.
 */
package app.overlay;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageLoaderKt {
    public static final void loadImage(AppCompatImageView appCompatImageView, String pathFile) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<this>");
        Intrinsics.checkNotNullParameter(pathFile, "pathFile");
        try {
            // The target is a square one third of the screen width, for example 360 by 360 pixels
            // on a 1080-pixel-wide display. Skipping the memory cache means each bind is served
            // from the disk cache or the source.
            Glide.with(appCompatImageView.getContext()).load(pathFile).placeholder(R.drawable.ic_photo_placeholder).error(R.drawable.ic_photo_placeholder).skipMemoryCache(true).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).transition(DrawableTransitionOptions.withCrossFade()).override(appCompatImageView.getContext().getResources().getDisplayMetrics().widthPixels / 3, appCompatImageView.getContext().getResources().getDisplayMetrics().widthPixels / 3).into(appCompatImageView);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
        }
    }

    public static final void loadImageResized(AppCompatImageView appCompatImageView, int size, String pathFile) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<this>");
        Intrinsics.checkNotNullParameter(pathFile, "pathFile");
        try {
            // This is the same chain with a caller-chosen square size instead of the
            // screen-derived one.
            Glide.with(appCompatImageView.getContext()).load(pathFile).placeholder(R.drawable.ic_photo_placeholder).error(R.drawable.ic_photo_placeholder).skipMemoryCache(true).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).transition(DrawableTransitionOptions.withCrossFade()).override(size, size).into(appCompatImageView);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
        }
    }

    public static final void loadVideoThumbnail(AppCompatImageView appCompatImageView, String pathFile) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "<this>");
        Intrinsics.checkNotNullParameter(pathFile, "pathFile");
        try {
            // This uses the video placeholder and no override, so Glide sizes the request to the
            // view's own dimensions.
            Glide.with(appCompatImageView.getContext()).load(pathFile).placeholder(R.drawable.ic_video_placeholder).error(R.drawable.ic_video_placeholder).skipMemoryCache(true).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).transition(DrawableTransitionOptions.withCrossFade()).into(appCompatImageView);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
        }
    }
}
