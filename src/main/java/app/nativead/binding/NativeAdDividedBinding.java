/*
 * Binds the views of the native-ad layout with a divider to typed fields, so ad-filling code can
 * reach them directly. inflate attaches the layout to a required parent and then binds that
 * parent. bind looks up ten children by ID in order; after most lookups it checks for null and
 * jumps to a shared error path that throws NullPointerException naming the missing ID. The private
 * constructor receives the views in the same order as its parameters.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import melbenex.recoveryapp.ui.widgets.RoundedCornerView;

/**
 * Instances come only from bind or inflate; the divider is held as a plain View because bind does
 * not cast it.
 */
public final class NativeAdDividedBinding implements ViewBinding{private final View rootView;public final MaterialTextView titleText;public final View divider;public final MaterialTextView bodyText;public final CardView iconCard;public final MaterialTextView actionText;public final AppCompatImageView iconImage;public final LinearLayoutCompat actionContainer;public final NativeAdView nativeAdView;public final MaterialTextView advertiserText;public final RoundedCornerView backgroundView;private NativeAdDividedBinding(View rootView,MaterialTextView titleText,View divider,MaterialTextView bodyText,CardView iconCard,MaterialTextView actionText,AppCompatImageView iconImage,LinearLayoutCompat actionContainer,NativeAdView nativeAdView,MaterialTextView advertiserText,RoundedCornerView backgroundView){this.rootView=rootView;this.titleText=titleText;this.divider=divider;this.bodyText=bodyText;this.iconCard=iconCard;this.actionText=actionText;this.iconImage=iconImage;this.actionContainer=actionContainer;this.nativeAdView=nativeAdView;this.advertiserText=advertiserText;this.backgroundView=backgroundView;}
/**
 * id is updated before each lookup, so whichever check breaks out leaves id on the ID that
 * produced null, and the message after the block uses that value.
 */
public static NativeAdDividedBinding bind(View rootView){int id;missingId:{MaterialTextView titleText;id=ViewIds.titleText;
titleText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
// The divider field is filled from the view with ID ViewIds.container.
if(titleText==null)break missingId;View divider;id=ViewIds.container;
// No cast is applied, so any view class carrying this ID is accepted.
divider=ViewBindings.findChildViewById(rootView,id);
if(divider==null)break missingId;MaterialTextView bodyText;id=ViewIds.bodyText;
// As in the other lookups, a view with a matching ID but another class throws ClassCastException
// at this cast.
bodyText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(bodyText==null)break missingId;CardView iconCard;id=ViewIds.iconCard;
iconCard=(CardView)ViewBindings.findChildViewById(rootView,id);
if(iconCard==null)break missingId;MaterialTextView actionText;id=ViewIds.actionText;
actionText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(actionText==null)break missingId;AppCompatImageView iconImage;id=ViewIds.iconImage;
iconImage=(AppCompatImageView)ViewBindings.findChildViewById(rootView,id);
if(iconImage==null)break missingId;LinearLayoutCompat actionContainer;id=ViewIds.actionContainer;
actionContainer=(LinearLayoutCompat)ViewBindings.findChildViewById(rootView,id);
NativeAdView nativeAdView;id=ViewIds.nativeAdView;
nativeAdView=(NativeAdView)ViewBindings.findChildViewById(rootView,id);
if(nativeAdView==null)break missingId;MaterialTextView advertiserText;id=ViewIds.advertiserText;
advertiserText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(advertiserText==null)break missingId;RoundedCornerView backgroundView;id=ViewIds.backgroundView;
backgroundView=(RoundedCornerView)ViewBindings.findChildViewById(rootView,id);
// Only after backgroundView is found is the binding built, with arguments ordered to match the
// constructor.
if(backgroundView==null)break missingId;return new NativeAdDividedBinding(rootView,titleText,divider,bodyText,iconCard,actionText,iconImage,actionContainer,nativeAdView,advertiserText,backgroundView);
}
// Reached only through a break; the resource name of the saved id becomes part of the exception
// message.
String missingId=rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: "+missingId);
}
/**
 * parent must be non-null because the layout is inflated into it and then searched by bind.
 */
public static NativeAdDividedBinding inflate(LayoutInflater inflater,ViewGroup parent){if(parent==null)throw new NullPointerException("parent");
inflater.inflate(LayoutIds.nativeAdDivided,parent);
// Binding the parent makes getRoot return the caller's container rather than a separate layout
// root.
return bind(parent);
}
@Override public View getRoot(){return rootView;}}
