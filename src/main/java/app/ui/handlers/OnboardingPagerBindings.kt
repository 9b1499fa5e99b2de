package app.ui.handlers

import androidx.viewpager.widget.ViewPager
import app.databinding.OnboardingPagerBinding

/** The premium screen's benefits pager (the binding's viewPager), as the premium fragment names it. */
val OnboardingPagerBinding.viewPagerAppBar: ViewPager get() = viewPager

/**
 * Runs the pending bindings at once, so the pager has its adapter and items before the dots
 * indicator is attached to it.
 */
fun OnboardingPagerBinding.initialize() {
    executePendingBindings()
}
