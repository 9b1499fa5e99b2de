/*
 * Abstract binding that holds a TabLayout, a ViewPager and a ViewPager2 named viewPagerCarousel,
 * plus a public CollectIdScannedFragment field that has no setter in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import se.velrivik.pitch.ui.fragment.collectid.CollectIdScannedFragment;

public abstract class CollectIdScannedBinding
extends ViewDataBinding {
    public CollectIdScannedFragment fragment;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ViewPager2 viewPagerCarousel;

    /**
     * The arguments arrive as ViewPager, TabLayout, ViewPager2, which is not the order the fields
     * are declared in, so callers must follow this signature.
     */
    public CollectIdScannedBinding(Object object, View view, ViewPager viewPager, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(view, 2, object);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.viewPagerCarousel = viewPager2;
    }
}
