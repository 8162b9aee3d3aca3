package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import b8.c_2;
import b8.d_2;
import b8.e_2;

import dagger.hilt.android.internal.managers.f_2;

import melbenex.app.recoverall.ui.main.recovery.albumdetail.BaseAlbumDetailRecoveryFragment;

/**
 * Base for the album detail fragment. It wraps the attach context and runs injection on the first
 * attach.
 */
public abstract class HiltAlbumDetailFragment extends BaseAlbumDetailRecoveryFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  private boolean isHiltContext;

  // Injects the fragment once through the generated component.
  @Override
  protected void inject() {
    // Both onAttach overloads call inject(), so this flag makes the injection happen only once per
    // instance.
    if (!injected) {
      injected = true;
      ((BaseLayoutFragment_GeneratedInjector) ((c_2) e_2.a(this)).b()).inject((AlbumDetailFragment) e_2.a(this));
    }
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = f_2.c(super.getContext(), this);
      isHiltContext = y7.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, with no base context and no Hilt flag, this returns null instead of building
    // a wrapper.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    } else {
      ensureComponentContext();
      return componentContext;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so inflation uses the context from f_2.d, not the parent inflater's
    // own.
    return localInflater.cloneInContext(f_2.d(localInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A later attach passes only if no wrapper exists yet, or f_2.e of the wrapper is this same
    // activity.
    d_2.c(wrapper == null || f_2.e(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
