/*
 * Feeds a ViewPager2 from a list of fragments built by the caller, using the list's size as the
 * page count and returning the element at each position.
 */
package melbenex.app.recoverall.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MainPagerAdapter extends FragmentStateAdapter {
    /**
     * Held by reference, not copied, so later changes to the caller's list change what the pager
     * reads, but the adapter is not notified of them.
     */
    private final List fragments;

    public MainPagerAdapter(List fragments, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Casts the element, so a non-Fragment entry throws ClassCastException here.
        return (Fragment) this.fragments.get(position);
    }
}
