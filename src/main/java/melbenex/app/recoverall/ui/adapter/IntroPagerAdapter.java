/*
 * Supplies three fixed intro pages to a ViewPager2, creating each page's fragment on demand from
 * its position through IntroAppFragment's factory.
 */
package melbenex.app.recoverall.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import melbenex.app.recoverall.ui.intro.IntroAppFragment;

import kotlin.jvm.internal.Intrinsics;

public final class IntroPagerAdapter extends FragmentStateAdapter {

    public IntroPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    }

    @Override
    public int getItemCount() {
        // Fixed page count, so createFragment only receives positions 0 to 2.
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        return IntroAppFragment.Companion.newInstance(position);
    }
}
