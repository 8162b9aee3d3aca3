/*
 * Binds the nine views of the nativeAdLinear layout, where the leading container is a
 * LinearLayoutCompat and there is no footer or MediaView. bind fetches each view under a root in a
 * fixed order and throws at the first missing one. Once all exist, it wraps them with the root.
 * inflate places LayoutIds.nativeAdLinear into a non-null parent and binds that parent.
 */
package app.nativead.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import melbenex.recoveryapp.ui.widgets.RoundedCornerView;
import res.LayoutIds;
import res.ViewIds;

public final class NativeAdLinearBinding implements ViewBinding {
    /**
     * The view passed to bind, which is the parent when the binding is built through inflate.
     */
    private final View rootView;
    public final MaterialTextView titleText;
    /**
     * Must be a LinearLayoutCompat under ViewIds.leadingLayout. If that id holds a
     * ConstraintLayout, bind throws ClassCastException.
     */
    public final LinearLayoutCompat leadingLayout;
    public final MaterialTextView subtitleText;
    public final CardView mediaCard;
    public final MaterialTextView captionText;
    public final AppCompatImageView iconImage;
    public final NativeAdView nativeAdView;
    public final MaterialTextView headlineText;
    public final RoundedCornerView cornerView;

    /**
     * Private; bind supplies every argument only after confirming it is non-null.
     */
    private NativeAdLinearBinding(
            View rootView,
            MaterialTextView titleText,
            LinearLayoutCompat leadingLayout,
            MaterialTextView subtitleText,
            CardView mediaCard,
            MaterialTextView captionText,
            AppCompatImageView iconImage,
            NativeAdView nativeAdView,
            MaterialTextView headlineText,
            RoundedCornerView cornerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.leadingLayout = leadingLayout;
        this.subtitleText = subtitleText;
        this.mediaCard = mediaCard;
        this.captionText = captionText;
        this.iconImage = iconImage;
        this.nativeAdView = nativeAdView;
        this.headlineText = headlineText;
        this.cornerView = cornerView;
    }

    /**
     * Does no search of its own: it delegates to ViewBindings and returns null when the id is
     * absent under root. The cast to T happens at the assignment in bind.
     */
    private static <T extends View> T find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * Throws every time; it is declared to return the binding only so bind can return its call.
     * The message uses the resource name so logs show which id is missing.
     */
    private static NativeAdLinearBinding missing(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each failing branch records its id before calling missing, and the first null in this
     * sequence ends the method.
     */
    public static NativeAdLinearBinding bind(View root) {
        int id;
        MaterialTextView titleText = find(root, ViewIds.titleText);
        if (titleText == null) {
            id = ViewIds.titleText;
            return missing(root, id);
        }
        LinearLayoutCompat leadingLayout = find(root, ViewIds.leadingLayout);
        if (leadingLayout == null) {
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
        // Reached only when all nine lookups succeeded.
        return new NativeAdLinearBinding(
                root,
                titleText,
                leadingLayout,
                subtitleText,
                mediaCard,
                captionText,
                iconImage,
                nativeAdView,
                headlineText,
                cornerView);
    }

    /**
     * The root of the result is parent, because the two-argument inflate attaches the content to
     * parent and bind searches parent rather than the inflated view.
     */
    public static NativeAdLinearBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Rejects a null parent with message parent before inflating anything.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.nativeAdLinear, parent);
        // A missing view throws here, after the content was already attached to parent.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
