package se.velrivik.pitch.ui.fragment.onboarding.v2

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** A new install: splash, a guest session at the stand-in, and the onboarding chat with its first message. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.onboarding.v2.ownsandbox"])
class NewInstallStartTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aNewInstallOpensTheOnboardingChatWithItsFirstMessage() {
        val phone = Phone().start()
        val chat = phone.backend!!.store.findBy("chats", "kind", "onboarding")!!
        val first = chat["steps"].asJsonArray[0].asJsonObject["questions"].asJsonArray[0].asJsonObject["text"].asString
        assertTrue(phone.screen(), "RegisterChatFragment" in phone.screen())
        assertTrue(phone.texts().toString(), first in phone.texts())
    }

    @Test
    fun backFromTheLoginSheetShowsTheChatAgain() {
        val phone = Phone().start().run("tap:I already have an account;back")
        assertTrue(phone.screen(), "RegisterChatFragment" in phone.screen())
        assertTrue(phone.texts().toString(), "Let's go" in phone.texts())
    }

    @Test
    fun aTakeBackTheServerRefusesLeavesTheAnswers() {
        val phone = Phone().start()
        val fragments = (phone.activity as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        // Nothing answered yet: the stand-in refuses the take-back (422), the welcome's answers stay.
        fragments.filterIsInstance<RegisterChatFragment>().first().viewModel.goBack()
        phone.settle()
        assertTrue(phone.texts().toString(), "Let's go" in phone.texts())
    }

    /** The restart's confirmation (over the top bar's Restart dialog) is re-created with the activity, as on a rotation. */
    @Test
    fun theRestartConfirmationSurvivesARotation() {
        val phone = Phone().start().run("tap:Restart")
        phone.views().last { it.isShown && it is android.widget.TextView && it.text.toString() == "Restart" }.performClick()
        phone.settle()
        phone.activity.recreate()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val again = androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
            .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).single() as androidx.fragment.app.FragmentActivity
        fun all(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertTrue(all(again.supportFragmentManager).any { it is app.onboarding2.RestartConfirmDialog })
    }
}
