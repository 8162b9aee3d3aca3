/*
 * Gives typed access to R.layout.item_album_group, a LinearLayoutCompat holding a category name
 * and a select label. Only the parent-taking inflate exists here. bind looks up two ids and throws
 * if either is missing.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAlbumGroupBinding implements ViewBinding {
    /**
     * content is not looked up: bind passes the root for both root and content, so they are the
     * same view.
     */
    public final LinearLayoutCompat content;
    public final MaterialTextView categoryName;
    /**
     * The field is tvSelectAll, but bind finds it under id tvSelect.
     */
    public final MaterialTextView tvSelectAll;

    private final LinearLayoutCompat root;

    private ItemAlbumGroupBinding(LinearLayoutCompat root, LinearLayoutCompat content, MaterialTextView categoryName, MaterialTextView selectLabel) {
        this.root = root;
        this.content = content;
        this.categoryName = categoryName;
        this.tvSelectAll = selectLabel;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static ItemAlbumGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(R.layout.item_album_group, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
    public static ItemAlbumGroupBinding bind(View rootView) {
        // The cast happens before any lookup, so a root of another class fails with
        // ClassCastException before the missing-view checks run.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;
        // id holds the lookup in progress, so the exception names tvCategoryName or tvSelect,
        // whichever was absent first.
        int id = R.id.tvCategoryName;
        View categoryName = ViewBindings.findChildViewById(rootView, R.id.tvCategoryName);
        if(categoryName != null){
            MaterialTextView categoryNameTV = (MaterialTextView)categoryName;
            id = R.id.tvSelect;
            View selectLabel = ViewBindings.findChildViewById(rootView, id);
            if(selectLabel != null){
                MaterialTextView selectLabelTV = (MaterialTextView)selectLabel;
                return new ItemAlbumGroupBinding(linearLayoutCompat, linearLayoutCompat, categoryNameTV, selectLabelTV);
            }
        }
        // Reached when either lookup returned null. The message uses the resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
