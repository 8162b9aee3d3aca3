/*
 * Wraps the ten views of the nativeAdMedia layout in public final fields; these are the same
 * views, types and lookup ids as the card binding. bind resolves them under a root one at a time
 * in a fixed order and throws NullPointerException at the first absent view. It builds the binding
 * only when all are present. inflate inflates LayoutIds.nativeAdMedia into a required parent and
 * binds the parent.
 */
package app.nativead.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import melbenex.recoveryapp.ui.widgets.RoundedCornerView;
import res.LayoutIds;
import res.ViewIds;

public final class NativeAdMediaBinding implements ViewBinding {
    /**
     * Set to bind's argument; inflate makes this the parent container.
     */
    private final View rootView;
    public final MaterialTextView titleText;
    /**
     * Read from ViewIds.leadingLayout, which here must be a ConstraintLayout.
     */
    public final ConstraintLayout contentLayout;
    public final MaterialTextView subtitleText;
    public final CardView mediaCard;
    public final MaterialTextView captionText;
    public final AppCompatImageView iconImage;
    public final LinearLayoutCompat footerLayout;
    public final NativeAdView nativeAdView;
    public final MaterialTextView headlineText;
    public final RoundedCornerView cornerView;

    /**
     * Every argument has passed a null check in bind, so the fields are never null.
     */
    private NativeAdMediaBinding(
            View rootView,
            MaterialTextView titleText,
            ConstraintLayout contentLayout,
            MaterialTextView subtitleText,
            CardView mediaCard,
            MaterialTextView captionText,
            AppCompatImageView iconImage,
            LinearLayoutCompat footerLayout,
            NativeAdView nativeAdView,
            MaterialTextView headlineText,
            RoundedCornerView cornerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.mediaCard = mediaCard;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.nativeAdView = nativeAdView;
        this.headlineText = headlineText;
        this.cornerView = cornerView;
    }

    /**
     * Returns null if no view under root has the id. The generic cast is only checked at the
     * assignment in bind, which throws ClassCastException on a type mismatch.
     */
    private static <T extends View> T find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * Ends every call in an exception; the binding return type exists so each branch of bind can
     * return it. getResourceName converts the numeric id into its name for the message.
     */
    private static NativeAdMediaBinding missing(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static NativeAdMediaBinding bind(View root) {
        // Holds the failing id; it is set only on the path that throws.
        int id;
        // The check order is fixed, from titleText through cornerView, and only the first null is
        // reported.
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
        CardView mediaCard = find(root, ViewIds.mediaCard);
        if (mediaCard == null) {
            id = ViewIds.mediaCard;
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
        RoundedCornerView cornerView = find(root, ViewIds.cornerView);
        if (cornerView == null) {
            id = ViewIds.cornerView;
            return missing(root, id);
        }
        // Reached only when all ten views were found; root is kept as the binding's root.
        return new NativeAdMediaBinding(
                root,
                titleText,
                contentLayout,
                subtitleText,
                mediaCard,
                captionText,
                iconImage,
                footerLayout,
                nativeAdView,
                headlineText,
                cornerView);
    }

    /**
     * The two-argument inflate attaches content to parent and bind searches parent, so the
     * result's root is parent. Earlier children of parent with the same ids can be matched before
     * the new ones.
     */
    public static NativeAdMediaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails here with message parent before inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.nativeAdMedia, parent);
        // If a view is missing, the throw comes after the content is already in parent.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
