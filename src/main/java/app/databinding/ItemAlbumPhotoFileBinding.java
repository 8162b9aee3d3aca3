/*
 * Gives typed access to R.layout.item_album_photo_file: an album title, a content container and
 * three photo slots, each a CustomPhotoView holding a ShapeableImageView. bind looks up the eight
 * children by id and returns a binding only when all are present, otherwise it throws naming the
 * first missing one. The root is a plain LinearLayout, while the inner content container is a
 * LinearLayoutCompat.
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

import melbenex.recoveryapp.ui.widgets.CustomPhotoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAlbumPhotoFileBinding implements ViewBinding {
    public final MaterialTextView tvAlbumName;
    /**
     * The three images come from iv_one, iv_two and iv_three, but bind looks them up and passes
     * them in the order one, three, two.
     */
    public final ShapeableImageView ivOne;
    public final ShapeableImageView ivThree;
    public final ShapeableImageView ivTwo;
    /**
     * A separate child found by id layout_content, not the root.
     */
    public final LinearLayoutCompat layoutContent;
    public final CustomPhotoView layoutPhotoOne;
    public final CustomPhotoView layoutPhotoThree;
    public final CustomPhotoView layoutPhotoTwo;
    private final LinearLayout rootView;

    /**
     * The second image argument becomes ivThree and the third becomes ivTwo, matching bind's
     * lookup order. The album title is passed last.
     */
    private ItemAlbumPhotoFileBinding(LinearLayout linearLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, LinearLayoutCompat linearLayoutCompat, CustomPhotoView customPhotoView, CustomPhotoView customPhotoView2, CustomPhotoView customPhotoView3, MaterialTextView materialTextView) {
        this.rootView = linearLayout;
        this.ivOne = shapeableImageView;
        this.ivThree = shapeableImageView2;
        this.ivTwo = shapeableImageView3;
        this.layoutContent = linearLayoutCompat;
        this.layoutPhotoOne = customPhotoView;
        this.layoutPhotoThree = customPhotoView2;
        this.layoutPhotoTwo = customPhotoView3;
        this.tvAlbumName = materialTextView;
    }

    @Override // bindings.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching. With z true the row is added to viewGroup, which then must be
     * non-null.
     */
    public static ItemAlbumPhotoFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_album_photo_file, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemAlbumPhotoFileBinding bind(View view) {
        // i is set before each lookup. For example, if the images and layout_content are found but
        // layout_photo_one is missing, the message names layout_photo_one.
        int i = R.id.iv_one;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_one);
        if (shapeableImageView != null) {
            i = R.id.iv_three;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_three);
            if (shapeableImageView2 != null) {
                i = R.id.iv_two;
                ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_two);
                if (shapeableImageView3 != null) {
                    i = R.id.layout_content;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layout_content);
                    if (linearLayoutCompat != null) {
                        i = R.id.layout_photo_one;
                        CustomPhotoView customPhotoView = (CustomPhotoView) ViewBindings.findChildViewById(view, R.id.layout_photo_one);
                        if (customPhotoView != null) {
                            i = R.id.layout_photo_three;
                            CustomPhotoView customPhotoView2 = (CustomPhotoView) ViewBindings.findChildViewById(view, R.id.layout_photo_three);
                            if (customPhotoView2 != null) {
                                i = R.id.layout_photo_two;
                                CustomPhotoView customPhotoView3 = (CustomPhotoView) ViewBindings.findChildViewById(view, R.id.layout_photo_two);
                                if (customPhotoView3 != null) {
                                    // The title id is tv_album_name here, unlike the tvAlbumName
                                    // id used by the other-file row.
                                    i = R.id.tv_album_name;
                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_album_name);
                                    if (materialTextView != null) {
                                        // The root is cast to LinearLayout. The remaining
                                        // arguments line up with the constructor's parameter
                                        // order.
                                        return new ItemAlbumPhotoFileBinding((LinearLayout) view, shapeableImageView, shapeableImageView2, shapeableImageView3, linearLayoutCompat, customPhotoView, customPhotoView2, customPhotoView3, materialTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the eight lookups returned null. The message includes the resource
        // name of id i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
