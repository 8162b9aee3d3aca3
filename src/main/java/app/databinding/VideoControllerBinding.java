/*
 * Binds a controller layout whose root is a ConstraintLayout to six views: two MaterialTextViews,
 * two AppCompatImageViews, an ExoPlayer DefaultTimeBar and a LinearLayoutCompat. Only bind is
 * offered. It finds each child beneath the given root in a fixed order and returns the binding
 * when all six exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoControllerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView duration;

    @NonNull
    public final AppCompatImageView exoPlayPause;

    @NonNull
    public final MaterialTextView exoPosition;

    /**
     * Typed as ExoPlayer's DefaultTimeBar, so bind fails with ClassCastException if a different
     * view class carries R.id.exo_progress.
     */
    @NonNull
    public final DefaultTimeBar exoProgress;

    @NonNull
    public final AppCompatImageView icVolume;

    @NonNull
    public final LinearLayoutCompat llControllerTime;

    private VideoControllerBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView duration, @NonNull AppCompatImageView exoPlayPause,
            @NonNull MaterialTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
            @NonNull AppCompatImageView icVolume, @NonNull LinearLayoutCompat llControllerTime) {
        this.rootView = rootView;
        this.duration = duration;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.icVolume = icVolume;
        this.llControllerTime = llControllerTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoControllerBinding bind(@NonNull View rootView) {
        int id;
        // If duration and exo_play_pause exist but exo_position does not, id is R.id.exo_position
        // at the break, and the later three views are never looked up.
        missingId: {
            id = R.id.duration;
            MaterialTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration != null) {
                id = R.id.exo_play_pause;
                AppCompatImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
                if (exoPlayPause != null) {
                    id = R.id.exo_position;
                    MaterialTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
                    if (exoPosition != null) {
                        id = R.id.exo_progress;
                        DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
                        if (exoProgress != null) {
                            id = R.id.ic_volume;
                            AppCompatImageView icVolume = ViewBindings.findChildViewById(rootView, id);
                            if (icVolume != null) {
                                id = R.id.ll_controller_time;
                                LinearLayoutCompat llControllerTime = ViewBindings.findChildViewById(rootView, id);
                                if (llControllerTime != null) {
                                    // The root cast is the last step, so a root that isn't a
                                    // ConstraintLayout throws ClassCastException only after all
                                    // six children are found.
                                    return new VideoControllerBinding((ConstraintLayout) rootView, duration, exoPlayPause, exoPosition, exoProgress, icVolume, llControllerTime);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // The message ends with the full resource name of the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
