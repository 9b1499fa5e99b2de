/*
 * Inflates the onboarding profile card and the register chat screen through DataBindingUtil,
 * together with the layouts they include. The card's premium label and club logo are checked once
 * a premium profile is bound. The activity() helper must run first in each test. It registers
 * CardMapper and installs the Picasso singleton the card's images load through. After that,
 * inflate can resolve every binding and bound images have a loader.
 */
package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.databinding.ChatBinding
import app.databinding.OnboardingProfileCardBinding
import app.databinding.RegisterChatFragmentBinding
import app.databinding.ViewStateBindingImpl
import app.databinding.VisibilityBinding
import com.squareup.picasso.Picasso
import onboarding.OnboardingProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

/**
 * The register chat's profile card (onboarding_v2_profile_card) and the register chat
 * (fragment_register) inflate through DataBindingUtil with their includes, and the card shows its
 * member label by the profile's premium state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileCardBindingTest {

    /** Maps the layouts as se.velrivik.pitch.DataBinderMapperImpl does, until that mapper is in the build. */
    private class CardMapper : DataBinderMapper() {
        /**
         * Picks a binding by root tag only and ignores the layout id. This one mapper therefore
         * serves both screens and the layouts they include. A tag it does not know yields null.
         */
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            when (view.tag) {
                "layout/onboarding_v2_profile_card_0" -> OnboardingProfileCardBinding(bindingComponent, view)
                "layout/include_profile_card_club_logo_0" -> VisibilityBinding(view, bindingComponent)
                "layout/fragment_register_0" -> RegisterChatFragmentBinding(view, bindingComponent)
                "layout/view_state_0" -> ViewStateBindingImpl(view, bindingComponent)
                else -> null
            }

        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        /**
         * Answers 0 for every tag, so bindings are reached only through inflate and the parents
         * that include these layouts.
         */
        override fun getLayoutId(tag: String?): Int = 0
    }

    /**
     * Shared setup for both tests. It registers the mapper before anything is inflated.
     */
    private fun activity(): AppCompatActivity {
        DataBindingUtil.sMapper.addMapper(CardMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // Picasso throws if a singleton is already set, for example by an earlier test, so
        // runCatching swallows that and the existing instance stays.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(activity).build()) }
        return activity
    }

    @Test
    fun thePremiumCardShowsThePremiumLabelAndTheClubLogo() {
        val activity = activity()
        val binding = DataBindingUtil.inflate<OnboardingProfileCardBinding>(
            LayoutInflater.from(activity), R.layout.onboarding_v2_profile_card, null, false)
        // isPremium is given as LiveData holding true, which selects the premium member label.
        binding.setViewModel(OnboardingProfile(isPremium = MutableLiveData(true)))
        binding.executePendingBindings()

        assertEquals(activity.getString(R.string.premium_member), binding.premiumIndicator.text.toString())
        // clubLogo is nullable on the binding, so the !! makes the test fail with an exception if
        // the included logo was not bound.
        assertEquals(View.VISIBLE, binding.clubLogo!!.imageView.visibility)
    }

    @Test
    fun theRegisterChatHoldsItsProfileCard() {
        val activity = activity()
        val binding = DataBindingUtil.inflate<ChatBinding>(
            LayoutInflater.from(activity), R.layout.fragment_register, null, false)

        // fragment_register is inflated as the base ChatBinding. This check proves the mapper
        // chose the register chat binding.
        assertTrue(binding is RegisterChatFragmentBinding)
        // The register chat's profile field must hold the card's own binding class.
        assertTrue(binding.profile is OnboardingProfileCardBinding)
        binding.executePendingBindings()
    }
}
