/*
 * Binds the views of the compact native-ad layout to typed public fields, so callers can fill in
 * an ad without looking up IDs again. inflate adds the layout to a required parent and passes that
 * parent to bind. bind looks up each child by ID in a fixed order, stops at the first one that is
 * absent, and hands the full set to the private constructor. A missing view becomes a
 * NullPointerException that names the missing ID's resource, so a returned binding has all ten
 * fields set.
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

import res.LayoutIds;
import res.ViewIds;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import melbenex.recoveryapp.ui.widgets.RoundedCornerView;

/**
 * Every field is final and is assigned only by this private constructor, so instances come only
 * from bind or inflate; rootView is exactly the view given to bind.
 */
public final class NativeAdCompactBinding2 implements ViewBinding{private final View rootView;public final MaterialTextView titleText;public final MaterialTextView bodyText;public final CardView iconCard;public final MaterialTextView actionText;public final ConstraintLayout contentContainer;public final AppCompatImageView iconImage;public final MediaView mediaView;public final NativeAdView nativeAdView;public final MaterialTextView advertiserText;public final RoundedCornerView backgroundView;private NativeAdCompactBinding2(View rootView,MaterialTextView titleText,MaterialTextView bodyText,CardView iconCard,MaterialTextView actionText,ConstraintLayout contentContainer,AppCompatImageView iconImage,MediaView mediaView,NativeAdView nativeAdView,MaterialTextView advertiserText,RoundedCornerView backgroundView){this.rootView=rootView;this.titleText=titleText;this.bodyText=bodyText;this.iconCard=iconCard;this.actionText=actionText;this.contentContainer=contentContainer;this.iconImage=iconImage;this.mediaView=mediaView;this.nativeAdView=nativeAdView;this.advertiserText=advertiserText;this.backgroundView=backgroundView;}
/**
 * id always holds the ID of the lookup in progress, so a break from the labeled block leaves it on
 * the missing view; for example, if titleText and bodyText are found but iconCard is not, id is
 * still ViewIds.iconCard when the message is built.
 */
public static NativeAdCompactBinding2 bind(View rootView){int id;missingId:{MaterialTextView titleText;id=ViewIds.titleText;
// The cast means a view that has this ID but a different class fails with ClassCastException
// instead of the missing-view error.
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
if(iconImage==null)break missingId;MediaView mediaView;id=ViewIds.mediaView;
mediaView=(MediaView)ViewBindings.findChildViewById(rootView,id);
if(mediaView==null)break missingId;NativeAdView nativeAdView;id=ViewIds.nativeAdView;
nativeAdView=(NativeAdView)ViewBindings.findChildViewById(rootView,id);
if(nativeAdView==null)break missingId;MaterialTextView advertiserText;id=ViewIds.advertiserText;
advertiserText=(MaterialTextView)ViewBindings.findChildViewById(rootView,id);
if(advertiserText==null)break missingId;RoundedCornerView backgroundView;id=ViewIds.backgroundView;
backgroundView=(RoundedCornerView)ViewBindings.findChildViewById(rootView,id);
// Reached only when all ten lookups found a view; the argument order must match the constructor's
// parameter order.
if(backgroundView==null)break missingId;return new NativeAdCompactBinding2(rootView,titleText,bodyText,iconCard,actionText,contentContainer,iconImage,mediaView,nativeAdView,advertiserText,backgroundView);
}
// Runs only after a break; getResourceName turns the numeric ID into its package:type/entry name
// for the message.
String missingId=rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: "+missingId);
}
/**
 * The two-argument inflate attaches the new views to parent, so a null parent is rejected before
 * any inflation happens.
 */
public static NativeAdCompactBinding2 inflate(LayoutInflater inflater,ViewGroup parent){if(parent==null)throw new NullPointerException("parent");
inflater.inflate(LayoutIds.nativeAdCompact2,parent);
// bind receives the parent rather than a new layout root, so the lookups search the parent's
// children and getRoot later returns the parent.
return bind(parent);
}
@Override public View getRoot(){return rootView;}}
