/*
 * Binds the native ad item layout's nine required child views, the NativeAdView among them.
 * inflate attaches the layout to the given parent and binds that parent, so getRoot returns the
 * parent rather than a separate layout root. bind fetches the children in a fixed order and
 * returns a binding only when every one of them is present; otherwise it throws.
 */
package app.nativead.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import res.ViewIds;
import melbenex.recoveryapp.ui.widgets.RoundedCornerView;

public final class NativeAdItemBinding implements ViewBinding {
  private final View rootView;

  public final MaterialTextView primaryText;

  public final ConstraintLayout container;

  public final MaterialTextView secondaryText;

  public final CardView cardView;

  public final MaterialTextView tertiaryText;

  public final AppCompatImageView iconView;

  public final NativeAdView nativeAdView;

  public final MaterialTextView labelText;

  public final RoundedCornerView cornerView;

  /**
   * Private and called only from bind after all nine lookups succeed, so every public field of a
   * binding is non-null.
   */
  private NativeAdItemBinding(View rootView, MaterialTextView primaryText,
      ConstraintLayout container, MaterialTextView secondaryText,
      CardView cardView, MaterialTextView tertiaryText,
      AppCompatImageView iconView, NativeAdView nativeAdView,
      MaterialTextView labelText, RoundedCornerView cornerView) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.container = container;
    this.secondaryText = secondaryText;
    this.cardView = cardView;
    this.tertiaryText = tertiaryText;
    this.iconView = iconView;
    this.nativeAdView = nativeAdView;
    this.labelText = labelText;
    this.cornerView = cornerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NativeAdItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Null is refused because the views are inflated into the parent and the parent becomes the
    // root; with no parent there would be nothing to bind.
    if (parent == null) {
      throw (java.lang.NullPointerException) new java.lang.NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind can find them under it.
    inflater.inflate(LayoutIds.native_ad_item, parent);
    return bind(parent);
  }

  public static NativeAdItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the constructor; leaving the
    // block is the only way to reach the throw below.
    missingId: {
      id = ViewIds.primary_text;
      MaterialTextView primaryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ViewIds.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.secondary_text;
      MaterialTextView secondaryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = ViewIds.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.tertiary_text;
      MaterialTextView tertiaryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = ViewIds.icon_view;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.native_ad_view;
      NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = ViewIds.label_text;
      MaterialTextView labelText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.corner_view;
      RoundedCornerView cornerView = (RoundedCornerView) ViewBindings.findChildViewById(rootView, id);
      if (cornerView == null) {
        break missingId;
      }

      return new NativeAdItemBinding((View) rootView, primaryText, container, secondaryText,
          cardView, tertiaryText, iconView, nativeAdView, labelText, cornerView);
    }
    // id holds the last ID tried. For example, if the primary text and container are found but the
    // secondary text is not, the message names the secondary text's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
