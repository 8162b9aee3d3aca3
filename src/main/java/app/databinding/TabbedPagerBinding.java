/*
 * Binds a LinearLayoutCompat-rooted screen holding a toolbar, a TabLayout, a ViewPager2, a warning
 * text and a banner-native frame. bind checks the five ids in order and returns the binding only
 * when each is found. On the first null lookup, it throws a NullPointerException with that id's
 * resource name. The class only holds references; nothing here connects the tabs to the pager.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import melbenex.app.recoverall.widgets.ToolbarLayout;
import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout;

public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AdsCustomBannerNativeFrameLayout layoutBannerNative;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView warningText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only caller, so each field is set once from a lookup that already passed
   * its null check.
   */
  private TabbedPagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdsCustomBannerNativeFrameLayout bannerNative, @NonNull TabLayout tabLayout,
      @NonNull ToolbarLayout toolbarLayout, @NonNull AppCompatTextView warningText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutBannerNative = bannerNative;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.warningText = warningText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported.
    int id;
    // If tab_layout is absent, the first check passes, id becomes R.id.tab_layout and the null
    // check breaks out, so the message names tab_layout. toolbar_layout, tvWarningUninstall and
    // view_pager2 are then not looked up.
    missingId: {
      id = R.id.layoutBannerNative;
      AdsCustomBannerNativeFrameLayout bannerNative = ViewBindings.findChildViewById(rootView, id);
      if (bannerNative == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvWarningUninstall;
      AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the root view itself to be a LinearLayoutCompat; another root type throws
      // ClassCastException at this cast.
      return new TabbedPagerBinding((LinearLayoutCompat) rootView, bannerNative, tabLayout,
          toolbarLayout, warningText, viewPager);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
