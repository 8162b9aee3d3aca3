/*
 * Collects the ten views of the nativeAdConstraint layout, including a MediaView, into one binding
 * object. bind finds each view under the given root in a fixed sequence and throws at the first
 * one that is absent, naming its resource. Once all are found, it stores them together with the
 * root. inflate inflates LayoutIds.nativeAdConstraint into a required parent and returns
 * bind(parent).
 */
package app.nativead.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import melbenex.recoveryapp.ui.widgets.RoundedCornerView;
import res.LayoutIds;
import res.ViewIds;

public final class NativeAdConstraintBinding implements ViewBinding {
    /**
     * The view passed to bind; through inflate this is the parent ViewGroup.
     */
    private final View rootView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final CardView mediaCard;
    public final MaterialTextView captionText;
    /**
     * Unlike the card, compact, media and simple bindings, this ConstraintLayout comes from
     * ViewIds.contentLayout rather than ViewIds.leadingLayout.
     */
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconImage;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final MaterialTextView headlineText;
    public final RoundedCornerView cornerView;

    /**
     * Reached only from bind after all ten lookups succeeded, so every field is non-null.
     */
    private NativeAdConstraintBinding(
            View rootView,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            CardView mediaCard,
            MaterialTextView captionText,
            ConstraintLayout contentLayout,
            AppCompatImageView iconImage,
            MediaView mediaView,
            NativeAdView nativeAdView,
            MaterialTextView headlineText,
            RoundedCornerView cornerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.mediaCard = mediaCard;
        this.captionText = captionText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.headlineText = headlineText;
        this.cornerView = cornerView;
    }

    /**
     * A null result means nothing under root carries the id. The generic type is taken from the
     * assignment in bind, where a view of another class throws ClassCastException.
     */
    private static <T extends View> T find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * Never returns normally: it throws NullPointerException with the view's resource name. The
     * return type lets bind exit each branch with return missing(root, id).
     */
    private static NativeAdConstraintBinding missing(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static NativeAdConstraintBinding bind(View root) {
        int id;
        // The order of lookups decides which id the exception reports when more than one view is
        // absent. titleText is checked first and cornerView last.
        MaterialTextView titleText = find(root, ViewIds.titleText);
        if (titleText == null) {
            id = ViewIds.titleText;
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
        ConstraintLayout contentLayout = find(root, ViewIds.contentLayout);
        if (contentLayout == null) {
            id = ViewIds.contentLayout;
            return missing(root, id);
        }
        AppCompatImageView iconImage = find(root, ViewIds.iconImage);
        if (iconImage == null) {
            id = ViewIds.iconImage;
            return missing(root, id);
        }
        // The MediaView must be present, and must be of that class, for this layout to bind.
        MediaView mediaView = find(root, ViewIds.mediaView);
        if (mediaView == null) {
            id = ViewIds.mediaView;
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
        return new NativeAdConstraintBinding(
                root,
                titleText,
                subtitleText,
                mediaCard,
                captionText,
                contentLayout,
                iconImage,
                mediaView,
                nativeAdView,
                headlineText,
                cornerView);
    }

    /**
     * Attaches the inflated views to parent and binds parent, so getRoot returns parent. If parent
     * already held views with these ids, bind may return those.
     */
    public static NativeAdConstraintBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails here with message parent, before inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.nativeAdConstraint, parent);
        // A missing view throws only after the inflated content is already inside parent.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
