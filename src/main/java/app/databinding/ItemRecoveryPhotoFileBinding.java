package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;

import e1.a_2;
import e1.b_2;

import melbenex.recoveryapp.ui.widgets.CustomPhotoView;

/**
 * Binds item_recovery_photo_file; the root must be a CustomPhotoView and both children are
 * required.
 */
public final class ItemRecoveryPhotoFileBinding implements a_2 {
    private final CustomPhotoView rootView;

    public final AppCompatImageView checkBox;

    public final ShapeableImageView photoView;

    private ItemRecoveryPhotoFileBinding(CustomPhotoView customPhotoView, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView) {
        this.rootView = customPhotoView;
        this.checkBox = appCompatImageView;
        this.photoView = shapeableImageView;
    }

    @Override
    public CustomPhotoView c() {
        return this.rootView;
    }

    public static ItemRecoveryPhotoFileBinding bind(View view) {
        // The checkbox is looked up before the photo; i records which ID failed.
        int i = R.id.img_cb_photo;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.a(view, R.id.img_cb_photo);
        if (appCompatImageView != null) {
            i = R.id.iv_photo;
            ShapeableImageView shapeableImageView = (ShapeableImageView) b_2.a(view, R.id.iv_photo);
            if (shapeableImageView != null) {
                // The CustomPhotoView cast is done only once both children exist.
                return new ItemRecoveryPhotoFileBinding((CustomPhotoView) view, appCompatImageView, shapeableImageView);
            }
        }
        // Fails with the resource name of the absent child instead of a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemRecoveryPhotoFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached; added to the parent only when z is true, which requires a non-null
        // parent.
        View inflate = layoutInflater.inflate(R.layout.item_recovery_photo_file, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
