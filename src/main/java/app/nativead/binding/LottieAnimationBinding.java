/*
 * Binds a layout that holds one LottieAnimationView. inflate adds the layout's views straight into
 * the given parent, and bind then looks the animation view up under that parent, so the binding's
 * root is the parent itself. A missing view stops bind with a NullPointerException that names its
 * resource.
 */
package app.nativead.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.LayoutIds;
import res.ViewIds;

public final class LottieAnimationBinding implements ViewBinding {
  private final View rootView;

  public final LottieAnimationView animationView;

  private LottieAnimationBinding(View rootView,
      LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LottieAnimationBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is refused before inflating, because the layout is attached to the parent and
    // the parent then serves as the root.
    if (parent == null) {
      throw (java.lang.NullPointerException) new java.lang.NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.lottie_animation, parent);
    return bind(parent);
  }

  public static LottieAnimationBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new LottieAnimationBinding((View) rootView, animationView);
    }
    // Reached only when the lookup returned null; id still holds the ID that was looked up, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
