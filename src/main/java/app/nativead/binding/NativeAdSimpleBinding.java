/*
 * Binds the eight views of the nativeAdSimple layout to public final fields; this layout has no
 * media card or corner view. bind looks them up under a root in a fixed order and throws at the
 * first missing one. Once all are found, it constructs the binding with that root. inflate
 * inflates LayoutIds.nativeAdSimple into a non-null parent and binds the parent.
 */
package app.nativead.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import res.LayoutIds;
import res.ViewIds;

public final class NativeAdSimpleBinding implements ViewBinding {
    /**
     * The argument given to bind, which is the parent when the binding is created via inflate.
     */
    private final View rootView;
    public final MaterialTextView titleText;
    /**
     * Comes from ViewIds.leadingLayout and must be a ConstraintLayout there.
     */
    public final ConstraintLayout contentLayout;
    public final MaterialTextView subtitleText;
    public final MaterialTextView captionText;
    public final AppCompatImageView iconImage;
    public final LinearLayoutCompat footerLayout;
    public final NativeAdView nativeAdView;
    public final MaterialTextView headlineText;

    /**
     * Only bind calls this, with views already checked for null.
     */
    private NativeAdSimpleBinding(
            View rootView,
            MaterialTextView titleText,
            ConstraintLayout contentLayout,
            MaterialTextView subtitleText,
            MaterialTextView captionText,
            AppCompatImageView iconImage,
            LinearLayoutCompat footerLayout,
            NativeAdView nativeAdView,
            MaterialTextView headlineText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.nativeAdView = nativeAdView;
        this.headlineText = headlineText;
    }

    /**
     * A null return means nothing under root has the id. A class mismatch surfaces as
     * ClassCastException at the assignment in bind.
     */
    private static <T extends View> T find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * Always throws, naming the missing view's resource; bind returns its call only to satisfy the
     * return type.
     */
    private static NativeAdSimpleBinding missing(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static NativeAdSimpleBinding bind(View root) {
        int id;
        // Only the first null in this order is reported, starting with titleText and ending with
        // headlineText.
        MaterialTextView titleText = find(root, ViewIds.titleText);
        if (titleText == null) {
            id = ViewIds.titleText;
            return missing(root, id);
        }
        ConstraintLayout contentLayout = find(root, ViewIds.leadingLayout);
        if (contentLayout == null) {
            id = ViewIds.leadingLayout;
            return missing(root, id);
        }
        MaterialTextView subtitleText = find(root, ViewIds.subtitleText);
        if (subtitleText == null) {
            id = ViewIds.subtitleText;
            return missing(root, id);
        }
        MaterialTextView captionText = find(root, ViewIds.captionText);
        if (captionText == null) {
            id = ViewIds.captionText;
            return missing(root, id);
        }
        AppCompatImageView iconImage = find(root, ViewIds.iconImage);
        if (iconImage == null) {
            id = ViewIds.iconImage;
            return missing(root, id);
        }
        LinearLayoutCompat footerLayout = find(root, ViewIds.footerLayout);
        if (footerLayout == null) {
            id = ViewIds.footerLayout;
            return missing(root, id);
        }
        NativeAdView nativeAdView = find(root, ViewIds.nativeAdView);
        if (nativeAdView == null) {
            id = ViewIds.nativeAdView;
            return missing(root, id);
        }
        MaterialTextView headlineText = find(root, ViewIds.headlineText);
        if (headlineText == null) {
            id = ViewIds.headlineText;
            return missing(root, id);
        }
        return new NativeAdSimpleBinding(
                root,
                titleText,
                contentLayout,
                subtitleText,
                captionText,
                iconImage,
                footerLayout,
                nativeAdView,
                headlineText);
    }

    /**
     * The two-argument inflate attaches content to parent and bind searches parent, so getRoot of
     * the result is parent. Views with these ids already in parent may be matched first.
     */
    public static NativeAdSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent throws with message parent before inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.nativeAdSimple, parent);
        // A missing view throws only after the content is attached to parent.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
