/*
 * Binds the home screen layout's root and its eleven named children into final fields, so screen
 * code can reach the four LinearLayoutCompat buttons, three toolbar images, the banner container,
 * two inner layouts and the title without calling findViewById. The class offers bind but no
 * inflate, so the caller must already hold the inflated root. bind checks each child in a fixed
 * order and returns an instance only when every one exists. Otherwise it throws, and no binding is
 * built.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout;

public final class HomeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as ViewBinding requires. It is the same view that
     * was passed to bind, cast to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat btnOther;

    @NonNull
    public final LinearLayoutCompat btnPhotos;

    @NonNull
    public final LinearLayoutCompat btnRecovered;

    @NonNull
    public final LinearLayoutCompat btnVideo;

    @NonNull
    public final AppCompatImageView ivChangeTheme;

    @NonNull
    public final AppCompatImageView ivSetting;

    @NonNull
    public final AppCompatImageView ivUpgradeVip;

    /**
     * Typed as the project's AdsCustomBannerNativeFrameLayout. Because the lookup result is
     * assigned to this type, a view of another class under R.id.layoutBannerNative makes bind fail
     * with ClassCastException.
     */
    @NonNull
    public final AdsCustomBannerNativeFrameLayout layoutBannerNative;

    @NonNull
    public final LinearLayoutCompat llMainVertical;

    /**
     * Here this is a LinearLayoutCompat found under R.id.toolbar_layout. ScanFragmentBinding uses
     * the same id with a different type, so each layout must keep its own widget class under that
     * id.
     */
    @NonNull
    public final LinearLayoutCompat toolbarLayout;

    @NonNull
    public final MaterialTextView tvTitle;

    private HomeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat btnOther, @NonNull LinearLayoutCompat btnPhotos,
            @NonNull LinearLayoutCompat btnRecovered, @NonNull LinearLayoutCompat btnVideo,
            @NonNull AppCompatImageView ivChangeTheme, @NonNull AppCompatImageView ivSetting,
            @NonNull AppCompatImageView ivUpgradeVip,
            @NonNull AdsCustomBannerNativeFrameLayout layoutBannerNative,
            @NonNull LinearLayoutCompat llMainVertical, @NonNull LinearLayoutCompat toolbarLayout,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.btnOther = btnOther;
        this.btnPhotos = btnPhotos;
        this.btnRecovered = btnRecovered;
        this.btnVideo = btnVideo;
        this.ivChangeTheme = ivChangeTheme;
        this.ivSetting = ivSetting;
        this.ivUpgradeVip = ivUpgradeVip;
        this.layoutBannerNative = layoutBannerNative;
        this.llMainVertical = llMainVertical;
        this.toolbarLayout = toolbarLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        int id;
        // If the first ten views exist but tvTitle does not, id is left at R.id.tvTitle when
        // control breaks out here. getResourceName then turns it into the full package:id/entry
        // name used in the message.
        missingId: {
            id = R.id.btnOther;
            LinearLayoutCompat btnOther = ViewBindings.findChildViewById(rootView, id);
            if (btnOther != null) {
                id = R.id.btnPhotos;
                LinearLayoutCompat btnPhotos = ViewBindings.findChildViewById(rootView, id);
                if (btnPhotos != null) {
                    id = R.id.btnRecovered;
                    LinearLayoutCompat btnRecovered = ViewBindings.findChildViewById(rootView, id);
                    if (btnRecovered != null) {
                        id = R.id.btnVideo;
                        LinearLayoutCompat btnVideo = ViewBindings.findChildViewById(rootView, id);
                        if (btnVideo != null) {
                            id = R.id.ivChangeTheme;
                            AppCompatImageView ivChangeTheme = ViewBindings.findChildViewById(rootView, id);
                            if (ivChangeTheme != null) {
                                id = R.id.ivSetting;
                                AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
                                if (ivSetting != null) {
                                    id = R.id.ivUpgradeVip;
                                    AppCompatImageView ivUpgradeVip = ViewBindings.findChildViewById(rootView, id);
                                    if (ivUpgradeVip != null) {
                                        id = R.id.layoutBannerNative;
                                        AdsCustomBannerNativeFrameLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
                                        if (layoutBannerNative != null) {
                                            id = R.id.ll_main_vertical;
                                            LinearLayoutCompat llMainVertical = ViewBindings.findChildViewById(rootView, id);
                                            if (llMainVertical != null) {
                                                id = R.id.toolbar_layout;
                                                LinearLayoutCompat toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (toolbarLayout != null) {
                                                    id = R.id.tvTitle;
                                                    MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTitle != null) {
                                                        // The root cast happens only after all eleven
                                                        // lookups succeed, so a missing child is reported
                                                        // before a wrong root type would be.
                                                        return new HomeBinding((LinearLayoutCompat) rootView, btnOther, btnPhotos, btnRecovered, btnVideo, ivChangeTheme, ivSetting, ivUpgradeVip, layoutBannerNative, llMainVertical, toolbarLayout, tvTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The label's break is the only way to reach this point, so the exception always refers to
        // a real child lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
