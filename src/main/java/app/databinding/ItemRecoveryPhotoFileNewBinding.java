/*
 * Binds one item_recovery_photo_file_new cell: a CustomPhotoView root with img_cb_photo, an
 * AppCompatImageView, and two ShapeableImageView children, ivChecked and iv_photo. inflate builds
 * the cell and passes it to bind. bind searches for the three IDs in that order and builds the
 * binding only when all are found; the first miss throws a NullPointerException naming that ID.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import melbenex.recoveryapp.ui.widgets.CustomPhotoView;

public final class ItemRecoveryPhotoFileNewBinding implements ViewBinding {
    private final CustomPhotoView rootView;

    public final AppCompatImageView imgCbPhoto;

    /**
     * This field is filled from the ivChecked ID.
     */
    public final ShapeableImageView checkMark;

    /**
     * This field is filled from the iv_photo ID.
     */
    public final ShapeableImageView imgPhoto;

    private ItemRecoveryPhotoFileNewBinding(CustomPhotoView customPhotoView, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2) {
        this.rootView = customPhotoView;
        this.imgCbPhoto = appCompatImageView;
        this.checkMark = shapeableImageView;
        this.imgPhoto = shapeableImageView2;
    }

    @Override
    public CustomPhotoView getRoot() {
        return this.rootView;
    }


    public static ItemRecoveryPhotoFileNewBinding bind(View view) {
        // i is updated before each search. For example, if img_cb_photo and ivChecked are found
        // but iv_photo is not, the message names iv_photo.
        int i = R.id.img_cb_photo;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_cb_photo);
        if (appCompatImageView != null) {
            i = R.id.ivChecked;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivChecked);
            if (shapeableImageView != null) {
                i = R.id.iv_photo;
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_photo);
                if (shapeableImageView2 != null) {
                    // The root is cast to CustomPhotoView only after all three children are found;
                    // a root of another type throws ClassCastException.
                    return new ItemRecoveryPhotoFileNewBinding((CustomPhotoView) view, appCompatImageView, shapeableImageView, shapeableImageView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    public static ItemRecoveryPhotoFileNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The cell is inflated unattached and added with addView only when z is true, so viewGroup
        // must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.item_recovery_photo_file_new, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
