/*
 * Binds the uninstall reason layout to typed fields, with no inflate of its own: bind finds the
 * seven children under a given root and only then builds the instance through the private
 * constructor. A labeled block lets one shared failure path report whichever lookup came back
 * null.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout;

/**
 * Typed views of fragment_uninstall_reason: back, the three reasons, cancel/uninstall and the
 * ad slot.
 */
public final class FragmentUninstallReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AdsCustomBannerNativeFrameLayout bannerNative;

    @NonNull
    public final MaterialTextView btnCancel;

    @NonNull
    public final MaterialTextView btnOk;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final MaterialTextView tvReason1;

    @NonNull
    public final MaterialTextView tvReason2;

    @NonNull
    public final MaterialTextView tvReason3;

    private FragmentUninstallReasonBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AdsCustomBannerNativeFrameLayout bannerNative, @NonNull MaterialTextView btnCancel,
            @NonNull MaterialTextView btnOk, @NonNull AppCompatImageView ivBack,
            @NonNull MaterialTextView tvReason1, @NonNull MaterialTextView tvReason2,
            @NonNull MaterialTextView tvReason3) {
        this.rootView = rootView;
        this.bannerNative = bannerNative;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.ivBack = ivBack;
        this.tvReason1 = tvReason1;
        this.tvReason2 = tvReason2;
        this.tvReason3 = tvReason3;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /** Every child is required; the exception names the first one missing. */
    @NonNull
    public static FragmentUninstallReasonBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still holds the id of the lookup
        // that failed.
        int id;
        // Each check leaves with break missingId; the success path returns inside the block, so
        // falling out of it only happens through a break.
        missingId: {
            id = R.id.bannerNative;
            // findChildViewById is generic, so a view of another class here throws
            // ClassCastException at this assignment rather than being reported as missing.
            AdsCustomBannerNativeFrameLayout bannerNative = ViewBindings.findChildViewById(rootView, id);
            if (bannerNative == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            MaterialTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            // Lookups run in field order; e.g. with both btnOk and ivBack absent, the block leaves
            // at btnOk and ivBack is never checked.
            id = R.id.btnOk;
            MaterialTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvReason1;
            MaterialTextView tvReason1 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason1 == null) {
                break missingId;
            }
            id = R.id.tvReason2;
            MaterialTextView tvReason2 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason2 == null) {
                break missingId;
            }
            id = R.id.tvReason3;
            MaterialTextView tvReason3 = ViewBindings.findChildViewById(rootView, id);
            if (tvReason3 == null) {
                break missingId;
            }
            // Reached only when all seven lookups found a view; the root must itself be a
            // LinearLayoutCompat or this cast throws.
            return new FragmentUninstallReasonBinding((LinearLayoutCompat) rootView, bannerNative,
                    btnCancel, btnOk, ivBack, tvReason1, tvReason2, tvReason3);
        }
        // Resolves the failed id to its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
