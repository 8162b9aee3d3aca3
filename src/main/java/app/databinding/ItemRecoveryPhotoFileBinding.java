/*
 * Binds one item_recovery_photo_file cell, whose root is a CustomPhotoView holding an img_cb_photo
 * AppCompatImageView and an iv_photo ShapeableImageView. inflate creates the cell and hands it to
 * bind. bind finds img_cb_photo, then iv_photo, and throws a NullPointerException naming the first
 * ID it cannot find.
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

public final class ItemRecoveryPhotoFileBinding implements ViewBinding {
    private final CustomPhotoView rootView;

    public final AppCompatImageView imgCbPhoto;

    public final ShapeableImageView photoView;

    private ItemRecoveryPhotoFileBinding(CustomPhotoView customPhotoView, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView) {
        this.rootView = customPhotoView;
        this.imgCbPhoto = appCompatImageView;
        this.photoView = shapeableImageView;
    }

    @Override
    public CustomPhotoView getRoot() {
        return this.rootView;
    }

    public static ItemRecoveryPhotoFileBinding bind(View view) {
        // i tracks the lookup in progress. For example, if img_cb_photo is found but iv_photo is
        // not, i is iv_photo when the exception is built.
        int i = R.id.img_cb_photo;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_cb_photo);
        if (appCompatImageView != null) {
            i = R.id.iv_photo;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_photo);
            if (shapeableImageView != null) {
                // The root is cast to CustomPhotoView only once both children are found.
                return new ItemRecoveryPhotoFileBinding((CustomPhotoView) view, appCompatImageView, shapeableImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemRecoveryPhotoFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false; when z is true the cell is added by addView, which requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_recovery_photo_file, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
