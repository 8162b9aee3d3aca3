/*
 * Binds the views of the framed native-ad layout to typed fields; it has a FrameLayout media
 * container and no MediaView. inflate attaches the layout to a non-null parent and then calls bind
 * on that parent. bind fetches nine children by ID, in order, and builds the binding only when all
 * nine are present. The first absent view stops the sequence and causes a NullPointerException
 * carrying that ID's resource name.
 */
package app.nativead.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import melbenex.recoveryapp.ui.widgets.RoundedCornerView;

/**
 * The final public fields are set once by the private constructor; rootView is the view passed to
 * bind, which after inflate is the caller's parent.
 */
public final class NativeAdFrameBinding implements ViewBinding{private final View rootView;public final MaterialTextView titleText;public final FrameLayout mediaContainer;public final MaterialTextView bodyText;public final CardView iconCard;public final MaterialTextView actionText;public final AppCompatImageView iconImage;public final NativeAdView nativeAdView;public final MaterialTextView advertiserText;public final RoundedCornerView backgroundView;private NativeAdFrameBinding(View rootView,MaterialTextView titleText,FrameLayout mediaContainer,MaterialTextView bodyText,CardView iconCard,MaterialTextView actionText,AppCompatImageView iconImage,NativeAdView nativeAdView,MaterialTextView advertiserText,RoundedCornerView backgroundView){this.rootView=rootView;this.titleText=titleText;this.mediaContainer=mediaContainer;this.bodyText=bodyText;this.iconCard=iconCard;this.actionText=actionText;this.iconImage=iconImage;this.nativeAdView=nativeAdView;this.advertiserText=advertiserText;this.backgroundView=backgroundView;}
/**
 * A break from the labeled block skips the constructor call, and id at that point is the ID whose
 * lookup returned null.
 */
public static NativeAdFrameBinding bind(View rootView){int id;missingId:{MaterialTextView titleText;id=ViewIds.titleText;
titleText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
// mediaContainer is looked up under ViewIds.container and must be a FrameLayout, or the cast
// throws ClassCastException.
if(titleText==null)break missingId;FrameLayout mediaContainer;id=ViewIds.container;
mediaContainer=(FrameLayout)ViewBindings.findChildViewById(rootView,id);
if(mediaContainer==null)break missingId;MaterialTextView bodyText;id=ViewIds.bodyText;
bodyText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(bodyText==null)break missingId;CardView iconCard;id=ViewIds.iconCard;
iconCard=(CardView)ViewBindings.findChildViewById(rootView,id);
if(iconCard==null)break missingId;MaterialTextView actionText;id=ViewIds.actionText;
actionText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(actionText==null)break missingId;AppCompatImageView iconImage;id=ViewIds.iconImage;
iconImage=(AppCompatImageView)ViewBindings.findChildViewById(rootView,id);
if(iconImage==null)break missingId;NativeAdView nativeAdView;id=ViewIds.nativeAdView;
nativeAdView=(NativeAdView)ViewBindings.findChildViewById(rootView,id);
if(nativeAdView==null)break missingId;MaterialTextView advertiserText;id=ViewIds.advertiserText;
advertiserText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(advertiserText==null)break missingId;RoundedCornerView backgroundView;id=ViewIds.backgroundView;
backgroundView=(RoundedCornerView)ViewBindings.findChildViewById(rootView,id);
// Reached only after all nine lookups succeed; the argument order follows the constructor's
// parameters.
if(backgroundView==null)break missingId;return new NativeAdFrameBinding(rootView,titleText,mediaContainer,bodyText,iconCard,actionText,iconImage,nativeAdView,advertiserText,backgroundView);
}
// getResourceName turns the failing numeric id into its package:type/entry name; for example, a
// missing iconImage produces a message naming that entry.
String missingId=rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: "+missingId);
}
/**
 * Rejects a null parent, since the two-argument inflate attaches the views to it and bind then
 * searches it.
 */
public static NativeAdFrameBinding inflate(LayoutInflater inflater,ViewGroup parent){if(parent==null)throw new NullPointerException("parent");
inflater.inflate(LayoutIds.nativeAdFrame,parent);
// The parent, not a new root view, is bound, so later lookups and getRoot both refer to it.
return bind(parent);
}
@Override public View getRoot(){return rootView;}}
