/*
 * Binds the video list item layout item_recovery_video_file_new, whose root is the project's
 * CustomVideoView. The root's five child views are two AppCompatImageViews, two
 * ShapeableImageViews and a duration text. inflate creates the layout and passes its root to bind,
 * and bind can also be used on a view inflated elsewhere. Either way, a missing child ends in a
 * NullPointerException naming its id.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import melbenex.recoveryapp.ui.widgets.CustomVideoView;

public final class RecoveryVideoItemBinding implements ViewBinding {
    @NonNull
    private final CustomVideoView rootView;

    @NonNull
    public final AppCompatImageView imgCbVideo;

    @NonNull
    public final ShapeableImageView ivChecked;

    @NonNull
    public final AppCompatImageView ivPlay;

    /**
     * Holds the view found under R.id.ivVideo. The field name differs from both the id and the
     * constructor parameter, so match it to the layout by ivVideo.
     */
    @NonNull
    public final ShapeableImageView imgVideo;

    @NonNull
    public final MaterialTextView tvDuration;

    private RecoveryVideoItemBinding(@NonNull CustomVideoView rootView,
            @NonNull AppCompatImageView imgCbVideo, @NonNull ShapeableImageView ivChecked,
            @NonNull AppCompatImageView ivPlay, @NonNull ShapeableImageView ivVideo,
            @NonNull MaterialTextView tvDuration) {
        this.rootView = rootView;
        this.imgCbVideo = imgCbVideo;
        this.ivChecked = ivChecked;
        this.ivPlay = ivPlay;
        this.imgVideo = ivVideo;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public CustomVideoView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecoveryVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here, because attachToRoot is false. When
        // attachToParent is true, the view is added afterwards with addView, and the same root is
        // then bound.
        View root = inflater.inflate(R.layout.item_recovery_video_file_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecoveryVideoItemBinding bind(@NonNull View rootView) {
        int id;
        // If imgCbVideo, ivChecked and ivPlay are found but ivVideo is not, id stays R.id.ivVideo
        // and the break sends control to the throw with that name.
        missingId: {
            id = R.id.img_cb_video;
            AppCompatImageView imgCbVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgCbVideo != null) {
                id = R.id.ivChecked;
                ShapeableImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
                if (ivChecked != null) {
                    id = R.id.ivPlay;
                    AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
                    if (ivPlay != null) {
                        id = R.id.ivVideo;
                        ShapeableImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
                        if (ivVideo != null) {
                            id = R.id.tvDuration;
                            MaterialTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
                            if (tvDuration != null) {
                                // The root cast comes last, so a root that isn't a CustomVideoView
                                // fails with ClassCastException only when every child exists.
                                return new RecoveryVideoItemBinding((CustomVideoView) rootView, imgCbVideo, ivChecked, ivPlay, ivVideo, tvDuration);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
