/*
 * Binds the views of the constraint-style native-ad layout, including an action container, to
 * typed fields for filling in an ad. inflate attaches the layout to a non-null parent and then
 * calls bind on that parent. bind fetches eleven children by ID, one after another, and constructs
 * the binding only when every lookup returns a view. Otherwise it converts the ID of the first
 * absent view into its resource name and throws a NullPointerException with that name, so callers
 * never receive a partly filled binding.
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

import res.LayoutIds;
import res.ViewIds;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import melbenex.recoveryapp.ui.widgets.RoundedCornerView;

/**
 * Fields are public and final for direct access by the code that fills in the ad; the private
 * constructor only stores them and checks nothing, because bind has already checked each one.
 */
public final class NativeAdConstraintBinding2 implements ViewBinding{private final View rootView;public final MaterialTextView titleText;public final MaterialTextView bodyText;public final CardView iconCard;public final MaterialTextView actionText;public final ConstraintLayout contentContainer;public final AppCompatImageView iconImage;public final LinearLayoutCompat actionContainer;public final MediaView mediaView;public final NativeAdView nativeAdView;public final MaterialTextView advertiserText;public final RoundedCornerView backgroundView;private NativeAdConstraintBinding2(View rootView,MaterialTextView titleText,MaterialTextView bodyText,CardView iconCard,MaterialTextView actionText,ConstraintLayout contentContainer,AppCompatImageView iconImage,LinearLayoutCompat actionContainer,MediaView mediaView,NativeAdView nativeAdView,MaterialTextView advertiserText,RoundedCornerView backgroundView){this.rootView=rootView;this.titleText=titleText;this.bodyText=bodyText;this.iconCard=iconCard;this.actionText=actionText;this.contentContainer=contentContainer;this.iconImage=iconImage;this.actionContainer=actionContainer;this.mediaView=mediaView;this.nativeAdView=nativeAdView;this.advertiserText=advertiserText;this.backgroundView=backgroundView;}
/**
 * The labeled block lets each failed lookup jump to one shared error path; id is reassigned before
 * every lookup, so after a break it identifies the view that was not found.
 */
public static NativeAdConstraintBinding2 bind(View rootView){int id;missingId:{MaterialTextView titleText;id=ViewIds.titleText;
// Each result is cast to the field type, so a view whose ID matches but whose class differs causes
// a ClassCastException here.
titleText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(titleText==null)break missingId;MaterialTextView bodyText;id=ViewIds.bodyText;
bodyText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(bodyText==null)break missingId;CardView iconCard;id=ViewIds.iconCard;
iconCard=(CardView)ViewBindings.findChildViewById(rootView,id);
if(iconCard==null)break missingId;MaterialTextView actionText;id=ViewIds.actionText;
actionText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(actionText==null)break missingId;ConstraintLayout contentContainer;id=ViewIds.contentContainer;
contentContainer=(ConstraintLayout)ViewBindings.findChildViewById(rootView,id);
if(contentContainer==null)break missingId;AppCompatImageView iconImage;id=ViewIds.iconImage;
iconImage=(AppCompatImageView)ViewBindings.findChildViewById(rootView,id);
if(iconImage==null)break missingId;LinearLayoutCompat actionContainer;id=ViewIds.actionContainer;
// actionContainer is checked like the others, so a layout without it fails at this step and
// reports ViewIds.actionContainer.
actionContainer=(LinearLayoutCompat)ViewBindings.findChildViewById(rootView,id);
if(actionContainer==null)break missingId;MediaView mediaView;id=ViewIds.mediaView;
mediaView=(MediaView)ViewBindings.findChildViewById(rootView,id);
if(mediaView==null)break missingId;NativeAdView nativeAdView;id=ViewIds.nativeAdView;
nativeAdView=(NativeAdView)ViewBindings.findChildViewById(rootView,id);
if(nativeAdView==null)break missingId;MaterialTextView advertiserText;id=ViewIds.advertiserText;
advertiserText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(advertiserText==null)break missingId;RoundedCornerView backgroundView;id=ViewIds.backgroundView;
backgroundView=(RoundedCornerView)ViewBindings.findChildViewById(rootView,id);
// Eleven successful lookups lead here; the arguments follow the constructor's parameter order
// exactly.
if(backgroundView==null)break missingId;return new NativeAdConstraintBinding2(rootView,titleText,bodyText,iconCard,actionText,contentContainer,iconImage,actionContainer,mediaView,nativeAdView,advertiserText,backgroundView);
}
// Resolves the last ID tried, for example ViewIds.mediaView if that lookup returned null, into a
// readable name for the exception text.
String missingId=rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: "+missingId);
}
/**
 * A null parent is refused because the layout is attached to it and bind then searches it.
 */
public static NativeAdConstraintBinding2 inflate(LayoutInflater inflater,ViewGroup parent){if(parent==null)throw new NullPointerException("parent");
inflater.inflate(LayoutIds.nativeAdConstraint2,parent);
// The binding's root is the parent passed in, not a separate inflated view, so getRoot returns the
// caller's container.
return bind(parent);
}
@Override public View getRoot(){return rootView;}}
