/*
 * Binds the views of the relative native-ad layout to typed fields: text, an icon card and image,
 * a body container, a RelativeLayout media container with a MediaView, and an action container.
 * inflate attaches the layout to a required parent and binds that parent. bind looks up twelve
 * children by ID, in the order their checks appear, and calls the private constructor only when
 * all twelve are found. At the first missing view it leaves the labeled block, and the code after
 * it throws a NullPointerException naming that ID's resource.
 */
package app.nativead.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import res.ViewIds;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import melbenex.recoveryapp.ui.widgets.RoundedCornerView;

/**
 * Each field is final and set once by the private constructor; rootView is whatever bind received,
 * which after inflate is the caller's parent.
 */
public final class NativeAdRelativeBinding implements ViewBinding{private final View rootView;public final MaterialTextView titleText;public final LinearLayoutCompat bodyContainer;public final MaterialTextView bodyText;public final CardView iconCard;public final MaterialTextView actionText;public final AppCompatImageView iconImage;public final RelativeLayout mediaContainer;public final LinearLayoutCompat actionContainer;public final MediaView mediaView;public final NativeAdView nativeAdView;public final MaterialTextView advertiserText;public final RoundedCornerView backgroundView;private NativeAdRelativeBinding(View rootView,MaterialTextView titleText,LinearLayoutCompat bodyContainer,MaterialTextView bodyText,CardView iconCard,MaterialTextView actionText,AppCompatImageView iconImage,RelativeLayout mediaContainer,LinearLayoutCompat actionContainer,MediaView mediaView,NativeAdView nativeAdView,MaterialTextView advertiserText,RoundedCornerView backgroundView){this.rootView=rootView;this.titleText=titleText;this.bodyContainer=bodyContainer;this.bodyText=bodyText;this.iconCard=iconCard;this.actionText=actionText;this.iconImage=iconImage;this.mediaContainer=mediaContainer;this.actionContainer=actionContainer;this.mediaView=mediaView;this.nativeAdView=nativeAdView;this.advertiserText=advertiserText;this.backgroundView=backgroundView;}
/**
 * id is reassigned before every lookup, so a break always leaves it holding the ID whose view was
 * null, and the error path after the block relies on that.
 */
public static NativeAdRelativeBinding bind(View rootView){int id;missingId:{MaterialTextView titleText;id=ViewIds.titleText;
// Each result is cast to its field type, so a view with a matching ID but a different class throws
// ClassCastException at the cast.
titleText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
// bodyContainer comes from ViewIds.container and must be a LinearLayoutCompat.
if(titleText==null)break missingId;LinearLayoutCompat bodyContainer;id=ViewIds.container;
bodyContainer=(LinearLayoutCompat)ViewBindings.findChildViewById(rootView,id);
if(bodyContainer==null)break missingId;MaterialTextView bodyText;id=ViewIds.bodyText;
bodyText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(bodyText==null)break missingId;CardView iconCard;id=ViewIds.iconCard;
iconCard=(CardView)ViewBindings.findChildViewById(rootView,id);
if(iconCard==null)break missingId;MaterialTextView actionText;id=ViewIds.actionText;
actionText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(actionText==null)break missingId;AppCompatImageView iconImage;id=ViewIds.iconImage;
iconImage=(AppCompatImageView)ViewBindings.findChildViewById(rootView,id);
// mediaContainer must be a RelativeLayout under ViewIds.mediaContainer.
if(iconImage==null)break missingId;RelativeLayout mediaContainer;id=ViewIds.mediaContainer;
mediaContainer=(RelativeLayout)ViewBindings.findChildViewById(rootView,id);
// The action container is looked up under ViewIds.relativeActionContainer, not
// ViewIds.actionContainer.
if(mediaContainer==null)break missingId;LinearLayoutCompat actionContainer;id=ViewIds.relativeActionContainer;
actionContainer=(LinearLayoutCompat)ViewBindings.findChildViewById(rootView,id);
if(actionContainer==null)break missingId;MediaView mediaView;id=ViewIds.mediaView;
mediaView=(MediaView)ViewBindings.findChildViewById(rootView,id);
if(mediaView==null)break missingId;NativeAdView nativeAdView;id=ViewIds.nativeAdView;
nativeAdView=(NativeAdView)ViewBindings.findChildViewById(rootView,id);
if(nativeAdView==null)break missingId;MaterialTextView advertiserText;id=ViewIds.advertiserText;
advertiserText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(advertiserText==null)break missingId;RoundedCornerView backgroundView;id=ViewIds.backgroundView;
backgroundView=(RoundedCornerView)ViewBindings.findChildViewById(rootView,id);
// Reached after twelve successful lookups; the argument order must match the constructor's
// parameter order.
if(backgroundView==null)break missingId;return new NativeAdRelativeBinding(rootView,titleText,bodyContainer,bodyText,iconCard,actionText,iconImage,mediaContainer,actionContainer,mediaView,nativeAdView,advertiserText,backgroundView);
}
// getResourceName resolves the failing id; for example, if mediaView is absent, id is
// ViewIds.mediaView and the message names that entry.
String missingId=rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: "+missingId);
}
/**
 * Refuses a null parent, since the layout is inflated into it and bind then searches it.
 */
public static NativeAdRelativeBinding inflate(LayoutInflater inflater,ViewGroup parent){if(parent==null)throw new NullPointerException("parent");
inflater.inflate(LayoutIds.nativeAdRelative,parent);
// The returned binding wraps the parent, so getRoot gives back the caller's container.
return bind(parent);
}
@Override public View getRoot(){return rootView;}}
