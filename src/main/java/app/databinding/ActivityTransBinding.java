/*
 * Wraps the inflated activity_trans layout, whose root is a LinearLayoutCompat with no child views
 * to look up. inflate calls inflateWithParent with no parent, and inflateWithParent ends in bind,
 * so every path checks and casts the root.
 */
package app.databinding;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class ActivityTransBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    private ActivityTransBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;

    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * A null view throws NullPointerException("rootView") before the cast; a root of any other
     * type throws ClassCastException.
     */
    public static ActivityTransBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityTransBinding((LinearLayoutCompat) view);
    }

    public static ActivityTransBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    public static ActivityTransBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so any parent only supplies layout parameters; when z is true the
        // view is added with addView, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_trans, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
