/*
 * Exposes the eleven views of the nativeAdFull layout as public final fields; this is the largest
 * set here, with both a LinearLayoutCompat footer and a MediaView. bind walks the ids in a fixed
 * order and throws on the first missing view. Otherwise it constructs the binding around the
 * supplied root. inflate adds LayoutIds.nativeAdFull to a non-null parent and binds that parent,
 * so the parent becomes the root.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import melbenex.recoveryapp.ui.widgets.RoundedCornerView;
import res.LayoutIds;
import res.ViewIds;

public final class NativeAdFullBinding implements ViewBinding {
    /**
     * The root seen by getRoot. It equals the argument to bind, which inflate sets to the parent.
     */
    private final View rootView;
    public final MaterialTextView titleText;
    /**
     * Found under ViewIds.leadingLayout. The card, compact, media and simple bindings read the
     * same id as a ConstraintLayout, so each binding works only with its own layout.
     */
    public final LinearLayoutCompat leadingLayout;
    public final MaterialTextView subtitleText;
    public final CardView mediaCard;
    public final MaterialTextView captionText;
    public final AppCompatImageView iconImage;
    public final LinearLayoutCompat footerLayout;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final MaterialTextView headlineText;
    public final RoundedCornerView cornerView;

    /**
     * bind is the only caller and passes only non-null views, so no field is null.
     */
    private NativeAdFullBinding(
            View rootView,
            MaterialTextView titleText,
            LinearLayoutCompat leadingLayout,
            MaterialTextView subtitleText,
            CardView mediaCard,
            MaterialTextView captionText,
            AppCompatImageView iconImage,
            LinearLayoutCompat footerLayout,
            MediaView mediaView,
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
        this.footerLayout = footerLayout;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.headlineText = headlineText;
        this.cornerView = cornerView;
    }

    /**
     * The result type follows the assignment target in bind, where a view of the wrong class
     * throws ClassCastException. Null means the id was not found under root.
     */
    private static <T extends View> T find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /**
     * Always throws NullPointerException naming the id's resource. The return type lets bind write
     * return missing(root, id) in each failing branch.
     */
    private static NativeAdFullBinding missing(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static NativeAdFullBinding bind(View root) {
        // Assigned right before each failing call so the thrown message carries that lookup's id.
        int id;
        // Checks stop at the first null, so when several views are absent only the earliest in
        // this order is reported.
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
        LinearLayoutCompat footerLayout = find(root, ViewIds.footerLayout);
        if (footerLayout == null) {
            id = ViewIds.footerLayout;
            return missing(root, id);
        }
        // For a layout that has every view except mediaView, bind passes the first seven checks
        // and throws here with the mediaView resource name.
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
        return new NativeAdFullBinding(
                root,
                titleText,
                leadingLayout,
                subtitleText,
                mediaCard,
                captionText,
                iconImage,
                footerLayout,
                mediaView,
                nativeAdView,
                headlineText,
                cornerView);
    }

    /**
     * The two-argument inflate attaches to parent, and bind then searches all of parent, so views
     * already there with the same ids may be matched first.
     */
    public static NativeAdFullBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent throws NullPointerException with message parent before inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutIds.nativeAdFull, parent);
        // A failure in bind happens after the inflated views were already added to parent.
        return bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
