/*
 * Gives typed access to R.layout.item_album_other_file: an album title plus three file slots, each
 * made of a RelativeLayout container, a logo image, a name text and a size text. bind looks up all
 * thirteen children, from iv_logo_3 to tv_size_two, and either returns a binding with every child
 * field set or throws naming the first missing id. The slots are suffixed 3, One and Two, and each
 * suffix maps to the id with the same suffix. For example, tv_size_one fills sizeOne.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAlbumOtherFileBinding implements ViewBinding {
    public final MaterialTextView tvAlbumName;

    /**
     * Each slot's fields share one suffix, and bind fills them from ids with the matching suffix
     * (iv_logo_3, layout_other_file_3, tv_name_3, tv_size_3 for the 3 slot).
     */
    public final AppCompatImageView ivLogo3;
    public final AppCompatImageView ivLogoOne;
    public final AppCompatImageView ivLogoTwo;
    public final RelativeLayout layoutOtherFile3;
    public final RelativeLayout layoutOtherFileOne;
    public final RelativeLayout layoutOtherFileTwo;
    public final MaterialTextView name3;
    public final MaterialTextView nameOne;
    public final MaterialTextView nameTwo;
    public final MaterialTextView size3;
    public final MaterialTextView sizeOne;
    public final MaterialTextView sizeTwo;
    /**
     * Root of the row, returned by getRoot. It is never passed to any other field.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Parameter order is images, containers, album title, names, sizes. tvAlbumName is the eighth
     * argument even though it is declared first among the fields. The seven MaterialTextView
     * parameters share one type, so swapping two of them still compiles but puts the wrong view in
     * a field.
     */
    private ItemAlbumOtherFileBinding(LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7) {
        this.rootView = linearLayoutCompat;
        this.ivLogo3 = appCompatImageView;
        this.ivLogoOne = appCompatImageView2;
        this.ivLogoTwo = appCompatImageView3;
        this.layoutOtherFile3 = relativeLayout;
        this.layoutOtherFileOne = relativeLayout2;
        this.layoutOtherFileTwo = relativeLayout3;
        this.tvAlbumName = materialTextView;
        this.name3 = materialTextView2;
        this.nameOne = materialTextView3;
        this.nameTwo = materialTextView4;
        this.size3 = materialTextView5;
        this.sizeOne = materialTextView6;
        this.sizeTwo = materialTextView7;
    }

    @Override // bindings.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated with attachToRoot false. The parent, if any, supplies layout
     * parameters, and z decides whether addView attaches it, which needs a non-null viewGroup.
     */
    public static ItemAlbumOtherFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_album_other_file, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemAlbumOtherFileBinding bind(View view) {
        // i tracks the lookup in progress. For example, if the three logos and layout_other_file_3
        // are found but layout_other_file_one is not, i equals R.id.layout_other_file_one at the
        // throw.
        int i = R.id.iv_logo_3;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_logo_3);
        if (appCompatImageView != null) {
            i = R.id.iv_logo_one;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_logo_one);
            if (appCompatImageView2 != null) {
                i = R.id.iv_logo_two;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_logo_two);
                if (appCompatImageView3 != null) {
                    i = R.id.layout_other_file_3;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_other_file_3);
                    if (relativeLayout != null) {
                        i = R.id.layout_other_file_one;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_other_file_one);
                        if (relativeLayout2 != null) {
                            i = R.id.layout_other_file_two;
                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_other_file_two);
                            if (relativeLayout3 != null) {
                                // The checks follow the sorted order of the id names, which places
                                // tvAlbumName between the layout_other_file ids and the tv_name
                                // ids.
                                i = R.id.tvAlbumName;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvAlbumName);
                                if (materialTextView != null) {
                                    i = R.id.tv_name_3;
                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_name_3);
                                    if (materialTextView2 != null) {
                                        i = R.id.tv_name_one;
                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_name_one);
                                        if (materialTextView3 != null) {
                                            i = R.id.tv_name_two;
                                            MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_name_two);
                                            if (materialTextView4 != null) {
                                                i = R.id.tv_size_3;
                                                MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_size_3);
                                                if (materialTextView5 != null) {
                                                    i = R.id.tv_size_one;
                                                    MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_size_one);
                                                    if (materialTextView6 != null) {
                                                        i = R.id.tv_size_two;
                                                        MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_size_two);
                                                        if (materialTextView7 != null) {
                                                            // The arguments must line up with the constructor
                                                            // order described above. The root is cast, so a
                                                            // non-LinearLayoutCompat root raises
                                                            // ClassCastException.
                                                            return new ItemAlbumOtherFileBinding((LinearLayoutCompat) view, appCompatImageView, appCompatImageView2, appCompatImageView3, relativeLayout, relativeLayout2, relativeLayout3, materialTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7);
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
            }
        }
        // Only reached when a lookup returned null. The message names id i through
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
