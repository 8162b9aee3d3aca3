/*
 * Binds one item_recovery_video_file cell: a CustomVideoView root holding img_cb_video and ivPlay
 * (AppCompatImageView), ivVideo (ShapeableImageView) and tvDuration (MaterialTextView). inflate
 * builds the cell and passes it to bind. bind searches for the four IDs in that order, returns a
 * binding only when all are present, and otherwise throws a NullPointerException naming the first
 * missing ID.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.recoveryapp.ui.widgets.CustomVideoView;

public final class ItemRecoveryVideoFileBinding implements ViewBinding {
    private final CustomVideoView rootView;

    public final AppCompatImageView imgCbVideo;

    public final AppCompatImageView playIcon;

    /**
     * This field is filled from the ivVideo ID.
     */
    public final ShapeableImageView videoThumbnail;

    /**
     * This field is filled from the tvDuration ID.
     */
    public final MaterialTextView durationText;

    private ItemRecoveryVideoFileBinding(CustomVideoView customVideoView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ShapeableImageView shapeableImageView, MaterialTextView materialTextView) {
        this.rootView = customVideoView;
        this.imgCbVideo = appCompatImageView;
        this.playIcon = appCompatImageView2;
        this.videoThumbnail = shapeableImageView;
        this.durationText = materialTextView;
    }


    @Override
    public CustomVideoView getRoot() {
        return this.rootView;
    }

    public static ItemRecoveryVideoFileBinding bind(View view) {
        // i always holds the ID being searched. For example, if img_cb_video, ivPlay and ivVideo
        // are found but tvDuration is not, i is tvDuration and the message names it.
        int i = R.id.img_cb_video;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_cb_video);
        if (appCompatImageView != null) {
            i = R.id.ivPlay;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivPlay);
            if (appCompatImageView2 != null) {
                i = R.id.ivVideo;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivVideo);
                if (shapeableImageView != null) {
                    i = R.id.tvDuration;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvDuration);
                    if (materialTextView != null) {
                        // The root is cast to CustomVideoView only after every child is found; a
                        // root of another type throws ClassCastException here.
                        return new ItemRecoveryVideoFileBinding((CustomVideoView) view, appCompatImageView, appCompatImageView2, shapeableImageView, materialTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemRecoveryVideoFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false leaves attaching to addView, which runs only when z is true and then needs
        // a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_recovery_video_file, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
