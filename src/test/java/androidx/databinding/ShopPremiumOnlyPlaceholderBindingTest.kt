/*
 * Inflates the shop's premium-only placeholder through DataBindingUtil and binds a dismiss handler
 * and notifications-enabled true to it. No gold member is set. It checks the visibility of the
 * lock, the toggle and the call to action, as well as the title text. A click on the toggle must
 * run the handler exactly once. PlaceholderMapper must be registered before inflate, and the
 * variables must be set before executePendingBindings.
 */
package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ShopPremiumOnlyPlaceholderBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

/**
 * The shop's premium-only placeholder (shop_premium_only_placeholder): without a gold member it
 * shows the lock, the notifications text and the toggle, hides the call to action, and the toggle
 * runs the dismiss handler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopPremiumOnlyPlaceholderBindingTest {

    /**
     * Returns the placeholder's binding only when both the layout id and the root tag match.
     * Anything else yields null.
     */
    private class PlaceholderMapper : DataBinderMapper() {
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.shop_premium_only_placeholder && view.tag == "layout/shop_premium_only_placeholder_0") {
                ShopPremiumOnlyPlaceholderBinding(view, bindingComponent)
            } else null

        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        /**
         * Only the placeholder tag maps back to its layout id. Every other tag gives 0.
         */
        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout/shop_premium_only_placeholder_0") R.layout.shop_premium_only_placeholder else 0
    }

    @Test
    fun withoutAGoldMemberTheLockShowsAndTheToggleDismisses() {
        DataBindingUtil.sMapper.addMapper(PlaceholderMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val binding = DataBindingUtil.inflate<ShopPremiumOnlyPlaceholderBinding>(
            LayoutInflater.from(activity), R.layout.shop_premium_only_placeholder, null, false)

        // Counts handler runs. A single toggle click must leave it at 1.
        var dismissed = 0
        binding.setLockDismissHandler { dismissed++ }
        // No gold member variable is set, so the visibilities asserted below are those the
        // bindings produce with notifications enabled and a missing member.
        binding.setNotificationsEnabled(true)
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.lockIcon.visibility)
        assertEquals(View.VISIBLE, binding.toggleButton.visibility)
        assertEquals(View.GONE, binding.ctaButton.visibility)
        // The title's expected text is read from the same activity's resources.
        assertEquals(activity.getString(R.string.shop_premium_only_placeholder_message), binding.titleText.text.toString())

        binding.toggleButton.performClick()
        assertEquals(1, dismissed)
    }
}
