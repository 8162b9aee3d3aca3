/*
 * Gives typed access to R.layout.activity_splash, whose FrameLayout root holds a ProgressBar, a
 * LinearProgressIndicator and the app-name text view. bind looks up the three children in order
 * and returns a binding only when all three exist, otherwise it throws naming the first missing
 * id.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
    public final MaterialTextView appName;
    /**
     * loadingBar is the ProgressBar with id loading_bar. progressBar is a different view, the
     * LinearProgressIndicator with id progress_bar.
     */
    public final ProgressBar loadingBar;
    public final LinearProgressIndicator progressBar;
    private final FrameLayout rootView;

    /**
     * Parameters follow bind's lookup order (loading bar, progress indicator, app name), not the
     * order the fields are declared.
     */
    private ActivitySplashBinding(FrameLayout frameLayout, ProgressBar progressBar2, LinearProgressIndicator linearProgressIndicator, MaterialTextView materialTextView) {
        this.rootView = frameLayout;
        this.loadingBar = progressBar2;
        this.progressBar = linearProgressIndicator;
        this.appName = materialTextView;
    }

    @Override // bindings.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * The view is inflated detached. It is added to viewGroup only when z is true, so a null
     * viewGroup is only acceptable with z false.
     */
    public static ActivitySplashBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySplashBinding bind(View view) {
        // i is updated before each lookup, so the throw below reports the id that came back null.
        int i = R.id.loading_bar;
        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_bar);
        if (progressBar2 != null) {
            i = R.id.progress_bar;
            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_bar);
            if (linearProgressIndicator != null) {
                i = R.id.tv_app_name;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_app_name);
                if (materialTextView != null) {
                    return new ActivitySplashBinding((FrameLayout) view, progressBar2, linearProgressIndicator, materialTextView);
                }
            }
        }
        // The message contains the resource name of id i, for example the name of tv_app_name if
        // only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
