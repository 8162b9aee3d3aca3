/*
 * Binds the video detail layout to typed fields: bind looks up four children under the root in
 * turn and, if all exist, passes them to the private constructor, which fills five public fields
 * because bottomBar is set from the toolbar argument. A shared id variable and labeled block route
 * any missing view to one exception.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import melbenex.app.recoverall.widgets.ToolbarLayout;
import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout;

/**
 * Typed views of fragment_video_detail. The one toolbar is reached as toolbar (restored detail)
 * and as bottomBar (recovery detail); both fields are the same view.
 */
public final class FragmentVideoDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToolbarLayout toolbar;

    @NonNull
    public final ToolbarLayout bottomBar;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final AdsCustomBannerNativeFrameLayout layoutBannerNative;

    @NonNull
    public final AdsCustomBannerNativeFrameLayout layoutBannerNativeBottom;

    private FragmentVideoDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarLayout toolbar, @NonNull StyledPlayerView playerView,
            @NonNull AdsCustomBannerNativeFrameLayout layoutBannerNative,
            @NonNull AdsCustomBannerNativeFrameLayout layoutBannerNativeBottom) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        // Not a separate lookup: whatever is set through bottomBar is set on the toolbar too, and
        // the reverse.
        this.bottomBar = toolbar;
        this.playerView = playerView;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutBannerNativeBottom = layoutBannerNativeBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Every child is required; the exception names the first one missing. */
    @NonNull
    public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The resource id is toolbar_layout, so the layout must name the view that way even
            // though the fields are toolbar and bottomBar.
            id = R.id.toolbar_layout;
            // A view with this id but another class throws ClassCastException at this assignment,
            // not the missing-view error.
            ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.playerView;
            StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.layoutBannerNative;
            AdsCustomBannerNativeFrameLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
            if (layoutBannerNative == null) {
                break missingId;
            }
            id = R.id.layoutBannerNativeBottom;
            AdsCustomBannerNativeFrameLayout layoutBannerNativeBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBannerNativeBottom == null) {
                break missingId;
            }
            // Only reached with all four views found; rootView must be a ConstraintLayout for this
            // cast.
            return new FragmentVideoDetailBinding((ConstraintLayout) rootView, toolbar, playerView,
                    layoutBannerNative, layoutBannerNativeBottom);
        }
        // id holds the last attempted lookup, which is the one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
