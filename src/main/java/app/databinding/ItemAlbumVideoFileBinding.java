/*
 * Gives typed access to R.layout.item_album_video_file: an album title, a content container and
 * three video slots, each a CustomVideoView with a ShapeableImageView thumbnail and a duration
 * text. bind looks up eleven children in sorted id order and either returns a binding with all of
 * them set or throws naming the first missing one. The slots use the suffixes 3, One and Two, and
 * each field is filled from the id with the same suffix. For example, tv_duration_two fills
 * durationTwo.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import melbenex.recoveryapp.ui.widgets.CustomVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAlbumVideoFileBinding implements ViewBinding {
    public final MaterialTextView tvAlbumName;
    /**
     * Found under id layout_content, the same R.id constant the photo row uses. The lookup only
     * searches below this binding's root.
     */
    public final LinearLayoutCompat layoutContent;
    public final MaterialTextView duration3;

    /**
     * Each duration text belongs to the slot with the same suffix: tv_duration_one for the One
     * slot, tv_duration_3 for the 3 slot.
     */
    public final MaterialTextView durationOne;
    public final MaterialTextView durationTwo;
    public final ShapeableImageView ivVideo3;
    public final ShapeableImageView ivVideoOne;
    public final ShapeableImageView ivVideoTwo;
    public final CustomVideoView layoutVideo3;
    public final CustomVideoView layoutVideoOne;
    public final CustomVideoView layoutVideoTwo;
    /**
     * Root of the row, a plain LinearLayout, returned by getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Parameter order is thumbnails (3, One, Two), content container, video views (3, One, Two),
     * album title, then durations (3, One, Two). Same-typed neighbours can be swapped without a
     * compile error, so argument positions in bind must keep this order.
     */
    private ItemAlbumVideoFileBinding(LinearLayout linearLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, LinearLayoutCompat linearLayoutCompat, CustomVideoView customVideoView, CustomVideoView customVideoView2, CustomVideoView customVideoView3, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        this.rootView = linearLayout;
        this.ivVideo3 = shapeableImageView;
        this.ivVideoOne = shapeableImageView2;
        this.ivVideoTwo = shapeableImageView3;
        this.layoutContent = linearLayoutCompat;
        this.layoutVideo3 = customVideoView;
        this.layoutVideoOne = customVideoView2;
        this.layoutVideoTwo = customVideoView3;
        this.tvAlbumName = materialTextView;
        this.duration3 = materialTextView2;
        this.durationOne = materialTextView3;
        this.durationTwo = materialTextView4;
    }

    @Override // bindings.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false and attaches through addView only when z is true. Passing z
     * true with a null viewGroup fails at addView.
     */
    public static ItemAlbumVideoFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_album_video_file, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemAlbumVideoFileBinding bind(View view) {
        // i names the lookup in progress. For example, if every view up to tv_album_name is found
        // but tv_duration_3 is missing, i equals R.id.tv_duration_3 at the throw.
        int i = R.id.iv_video_3;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_video_3);
        if (shapeableImageView != null) {
            i = R.id.iv_video_one;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_video_one);
            if (shapeableImageView2 != null) {
                i = R.id.iv_video_two;
                ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_video_two);
                if (shapeableImageView3 != null) {
                    // Checked after the three thumbnails and before the video views, following the
                    // sorted id names.
                    i = R.id.layout_content;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layout_content);
                    if (linearLayoutCompat != null) {
                        i = R.id.layout_video_3;
                        CustomVideoView customVideoView = (CustomVideoView) ViewBindings.findChildViewById(view, R.id.layout_video_3);
                        if (customVideoView != null) {
                            i = R.id.layout_video_one;
                            CustomVideoView customVideoView2 = (CustomVideoView) ViewBindings.findChildViewById(view, R.id.layout_video_one);
                            if (customVideoView2 != null) {
                                i = R.id.layout_video_two;
                                CustomVideoView customVideoView3 = (CustomVideoView) ViewBindings.findChildViewById(view, R.id.layout_video_two);
                                if (customVideoView3 != null) {
                                    i = R.id.tv_album_name;
                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_album_name);
                                    if (materialTextView != null) {
                                        // The duration lookups come last because their ids sort
                                        // after tv_album_name.
                                        i = R.id.tv_duration_3;
                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_duration_3);
                                        if (materialTextView2 != null) {
                                            i = R.id.tv_duration_one;
                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_duration_one);
                                            if (materialTextView3 != null) {
                                                i = R.id.tv_duration_two;
                                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_duration_two);
                                                if (materialTextView4 != null) {
                                                    // The root is cast to LinearLayout. A root of
                                                    // another class triggers ClassCastException rather
                                                    // than the missing-view message.
                                                    return new ItemAlbumVideoFileBinding((LinearLayout) view, shapeableImageView, shapeableImageView2, shapeableImageView3, linearLayoutCompat, customVideoView, customVideoView2, customVideoView3, materialTextView, materialTextView2, materialTextView3, materialTextView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. The message gives the full resource name of id
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
