/*
 * Binding base for the onboarding pager screen. It holds a submit button, title, subtitle and
 * footer texts, a list, a dots indicator and a view pager, all fixed at construction, plus a
 * fragment that is set later as its view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.handlers.BasePremiumFragment;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class OnboardingPagerBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final RecyclerView recyclerView;
    public final SpringDotsIndicator dotsIndicator;
    public final AppCompatTextView footerView;
    public final ViewPager viewPager;

    /**
     * Not final, unlike the views: it is assigned after construction and is typed as the fragment
     * class BasePremiumFragment.
     */
    public BasePremiumFragment viewModel;

    public OnboardingPagerBinding(Object bindingComponent, View root, MaterialButton
        submitButton, AppCompatTextView titleView, AppCompatTextView subtitleView,
        RecyclerView recyclerView, SpringDotsIndicator dotsIndicator, AppCompatTextView
        footerView, ViewPager viewPager) {
        super(root, 4, bindingComponent);
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.dotsIndicator = dotsIndicator;
        this.footerView = footerView;
        this.viewPager = viewPager;
    }
}
