/*
 * Abstract binding that holds the root ConstraintLayout, an included TeamsFragmentBinding, and a
 * ViewPager with its TabLayout. It also declares a public TeamsFragment field that this class
 * never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import se.velrivik.pitch.ui.fragment.team.TeamsFragment;

public abstract class TeamsBinding
extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final TeamsFragmentBinding includedLayout;
    public final TabLayout tabLayout;
    public TeamsFragment teamsFragment;
    public final ViewPager viewPager;

    /**
     * The arguments arrive as layout, included binding, ViewPager, TabLayout, and each is stored
     * as passed, so callers must keep this order.
     */
    public TeamsBinding(Object object, View view, ConstraintLayout constraintLayout, TeamsFragmentBinding teamsFragmentBinding, ViewPager viewPager, TabLayout tabLayout) {
        super(view, 1, object);
        this.constraintLayout = constraintLayout;
        this.includedLayout = teamsFragmentBinding;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
