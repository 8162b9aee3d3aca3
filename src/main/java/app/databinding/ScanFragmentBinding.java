/*
 * Binds the scan screen layout, whose root is a ConstraintLayout, to eleven children: a Group, the
 * banner container, a RelativeLayout, a LinearLayoutCompat with its text, a linear progress
 * indicator, a RecyclerView, the project's scan button and toolbar widgets, and two more text
 * views. Only bind is offered, so the root must already be inflated. bind checks each child in a
 * fixed order and builds the instance only when all exist; otherwise it throws naming the first
 * absent id.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import melbenex.app.recoverall.widgets.ScanButtonView;
import melbenex.app.recoverall.widgets.ToolbarLayout;
import melbenex.recoveryapp.ui.admodviews.AdsCustomBannerNativeFrameLayout;

public final class ScanFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group draws nothing of its own. Setting its visibility applies to the
     * views it references in the layout.
     */
    @NonNull
    public final Group groupProgressBar;

    @NonNull
    public final AdsCustomBannerNativeFrameLayout layoutBannerNative;

    @NonNull
    public final RelativeLayout layoutStartScan;

    @NonNull
    public final LinearLayoutCompat llEmptyFile;

    @NonNull
    public final LinearProgressIndicator llProgressScanning;

    /**
     * No adapter is set here, so the caller attaches one before the list shows items.
     */
    @NonNull
    public final RecyclerView rvFile;

    @NonNull
    public final ScanButtonView scanButton;

    /**
     * This is the project's ToolbarLayout widget. In HomeBinding the same R.id.toolbar_layout is
     * bound as a LinearLayoutCompat; each binding casts to its own type, so the two layouts must
     * not swap widgets under that id.
     */
    @NonNull
    public final ToolbarLayout toolbarLayout;

    @NonNull
    public final MaterialTextView tvEmptyFile;

    @NonNull
    public final MaterialTextView tvScanning;

    @NonNull
    public final MaterialTextView tvScanningStatus;

    private ScanFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupProgressBar,
            @NonNull AdsCustomBannerNativeFrameLayout layoutBannerNative,
            @NonNull RelativeLayout layoutStartScan, @NonNull LinearLayoutCompat llEmptyFile,
            @NonNull LinearProgressIndicator llProgressScanning, @NonNull RecyclerView rvFile,
            @NonNull ScanButtonView scanButton, @NonNull ToolbarLayout toolbarLayout,
            @NonNull MaterialTextView tvEmptyFile, @NonNull MaterialTextView tvScanning,
            @NonNull MaterialTextView tvScanningStatus) {
        this.rootView = rootView;
        this.groupProgressBar = groupProgressBar;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutStartScan = layoutStartScan;
        this.llEmptyFile = llEmptyFile;
        this.llProgressScanning = llProgressScanning;
        this.rvFile = rvFile;
        this.scanButton = scanButton;
        this.toolbarLayout = toolbarLayout;
        this.tvEmptyFile = tvEmptyFile;
        this.tvScanning = tvScanning;
        this.tvScanningStatus = tvScanningStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanFragmentBinding bind(@NonNull View rootView) {
        int id;
        // For a root that has every child except scan_button, the first six lookups succeed. id is
        // R.id.scan_button when findChildViewById returns null, and the break leads to an
        // exception naming scan_button.
        missingId: {
            id = R.id.group_progress_bar;
            Group groupProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (groupProgressBar != null) {
                id = R.id.layoutBannerNative;
                AdsCustomBannerNativeFrameLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
                if (layoutBannerNative != null) {
                    id = R.id.layout_start_scan;
                    RelativeLayout layoutStartScan = ViewBindings.findChildViewById(rootView, id);
                    if (layoutStartScan != null) {
                        id = R.id.ll_empty_file;
                        LinearLayoutCompat llEmptyFile = ViewBindings.findChildViewById(rootView, id);
                        if (llEmptyFile != null) {
                            id = R.id.llProgressScanning;
                            LinearProgressIndicator llProgressScanning = ViewBindings.findChildViewById(rootView, id);
                            if (llProgressScanning != null) {
                                id = R.id.rv_file;
                                RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
                                if (rvFile != null) {
                                    id = R.id.scan_button;
                                    ScanButtonView scanButton = ViewBindings.findChildViewById(rootView, id);
                                    if (scanButton != null) {
                                        id = R.id.toolbar_layout;
                                        ToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbarLayout != null) {
                                            id = R.id.tv_empty_file;
                                            MaterialTextView tvEmptyFile = ViewBindings.findChildViewById(rootView, id);
                                            if (tvEmptyFile != null) {
                                                id = R.id.tvScanning;
                                                MaterialTextView tvScanning = ViewBindings.findChildViewById(rootView, id);
                                                if (tvScanning != null) {
                                                    id = R.id.tv_scanning_status;
                                                    MaterialTextView tvScanningStatus = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvScanningStatus != null) {
                                                        // The ConstraintLayout cast runs only after all
                                                        // eleven children are found, so a missing child is
                                                        // always reported before a wrong root type.
                                                        return new ScanFragmentBinding((ConstraintLayout) rootView, groupProgressBar, layoutBannerNative, layoutStartScan, llEmptyFile, llProgressScanning, rvFile, scanButton, toolbarLayout, tvEmptyFile, tvScanning, tvScanningStatus);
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
        // getResourceName yields the package:id/entry form, which is appended to the fixed
        // message. This line is reached only through the break above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
