/*
 * Binds the views of the linear native-ad layout, with its body and action containers and a
 * MediaView, to typed fields. inflate requires a parent, inflates the layout into it and passes
 * the parent to bind. bind runs eleven lookups by ID in a fixed sequence and constructs the
 * binding only when every one returns a view. If one is missing, control leaves the labeled block
 * and a NullPointerException reports the resource name of that ID.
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

import res.LayoutIds;
import res.ViewIds;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import melbenex.recoveryapp.ui.widgets.RoundedCornerView;

/**
 * Instances exist only through bind or inflate; both container fields are LinearLayoutCompat, and
 * the private constructor simply stores what bind found.
 */
public final class NativeAdLinearBinding2 implements ViewBinding{private final View rootView;public final MaterialTextView titleText;public final MaterialTextView bodyText;public final CardView iconCard;public final MaterialTextView actionText;public final LinearLayoutCompat bodyContainer;public final AppCompatImageView iconImage;public final LinearLayoutCompat actionContainer;public final MediaView mediaView;public final NativeAdView nativeAdView;public final MaterialTextView advertiserText;public final RoundedCornerView backgroundView;private NativeAdLinearBinding2(View rootView,MaterialTextView titleText,MaterialTextView bodyText,CardView iconCard,MaterialTextView actionText,LinearLayoutCompat bodyContainer,AppCompatImageView iconImage,LinearLayoutCompat actionContainer,MediaView mediaView,NativeAdView nativeAdView,MaterialTextView advertiserText,RoundedCornerView backgroundView){this.rootView=rootView;this.titleText=titleText;this.bodyText=bodyText;this.iconCard=iconCard;this.actionText=actionText;this.bodyContainer=bodyContainer;this.iconImage=iconImage;this.actionContainer=actionContainer;this.mediaView=mediaView;this.nativeAdView=nativeAdView;this.advertiserText=advertiserText;this.backgroundView=backgroundView;}
/**
 * id tracks the current lookup; when a check breaks out, id still equals the ID that failed, which
 * is the value used for the exception text.
 */
public static NativeAdLinearBinding2 bind(View rootView){int id;missingId:{MaterialTextView titleText;id=ViewIds.titleText;
// Each cast expects the exact field type, so a view with the right ID but the wrong class throws
// ClassCastException rather than the missing-view error.
titleText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(titleText==null)break missingId;MaterialTextView bodyText;id=ViewIds.bodyText;
bodyText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(bodyText==null)break missingId;CardView iconCard;id=ViewIds.iconCard;
iconCard=(CardView)ViewBindings.findChildViewById(rootView,id);
if(iconCard==null)break missingId;MaterialTextView actionText;id=ViewIds.actionText;
actionText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
// bodyContainer is read from ViewIds.contentContainer and is cast to LinearLayoutCompat.
if(actionText==null)break missingId;LinearLayoutCompat bodyContainer;id=ViewIds.contentContainer;
bodyContainer=(LinearLayoutCompat)ViewBindings.findChildViewById(rootView,id);
if(bodyContainer==null)break missingId;AppCompatImageView iconImage;id=ViewIds.iconImage;
iconImage=(AppCompatImageView)ViewBindings.findChildViewById(rootView,id);
if(iconImage==null)break missingId;LinearLayoutCompat actionContainer;id=ViewIds.actionContainer;
actionContainer=(LinearLayoutCompat)ViewBindings.findChildViewById(rootView,id);
// Because lookups run in order, a layout missing both actionContainer and mediaView reports only
// actionContainer.
if(actionContainer==null)break missingId;MediaView mediaView;id=ViewIds.mediaView;
mediaView=(MediaView)ViewBindings.findChildViewById(rootView,id);
if(mediaView==null)break missingId;NativeAdView nativeAdView;id=ViewIds.nativeAdView;
nativeAdView=(NativeAdView)ViewBindings.findChildViewById(rootView,id);
if(nativeAdView==null)break missingId;MaterialTextView advertiserText;id=ViewIds.advertiserText;
advertiserText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(advertiserText==null)break missingId;RoundedCornerView backgroundView;id=ViewIds.backgroundView;
backgroundView=(RoundedCornerView)ViewBindings.findChildViewById(rootView,id);
// Reached only after eleven non-null lookups; the argument order must match the constructor's
// parameters.
if(backgroundView==null)break missingId;return new NativeAdLinearBinding2(rootView,titleText,bodyText,iconCard,actionText,bodyContainer,iconImage,actionContainer,mediaView,nativeAdView,advertiserText,backgroundView);
}
// Runs only after a break and turns the saved numeric id into its package:type/entry resource
// name.
String missingId=rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: "+missingId);
}
/**
 * A null parent is rejected up front, because the layout is attached to it and it is then
 * searched.
 */
public static NativeAdLinearBinding2 inflate(LayoutInflater inflater,ViewGroup parent){if(parent==null)throw new NullPointerException("parent");
inflater.inflate(LayoutIds.nativeAdLinear2,parent);
// bind receives the parent, so getRoot later returns the caller's container and not a separate
// inflated root.
return bind(parent);
}
@Override public View getRoot(){return rootView;}}
