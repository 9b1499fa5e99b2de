/*
 * Starts the app as a fresh install and judges each outcome by phone.screen() and phone.texts(),
 * read only after the steps have settled. Each test builds its own Phone, so no screen state
 * carries from one test to the next.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.onboarding2.RestartConfirmDialog
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        // The expected text is read from the chat the backend stores, steps[0].questions[0].text,
        // rather than written into the test, so it follows whatever the seed holds.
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
        // The chat fragment sits inside a host fragment, so only the children of the activity's
        // top-level fragments are searched.
        val fragments = (phone.activity as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        // Nothing answered yet: the stand-in refuses the take-back (422), the welcome's answers stay.
        fragments.filterIsInstance<RegisterChatFragment>().first().viewModel.goBack()
        // Settling runs the pending work, so the outcome of goBack is on screen before the texts
        // are read.
        phone.settle()
        assertTrue(phone.texts().toString(), "Let's go" in phone.texts())
    }

    /** The restart's confirmation (over the top bar's Restart dialog) is re-created with the activity, as on a rotation. */
    @Test
    fun theRestartConfirmationSurvivesARotation() {
        val phone = Phone().start().run("tap:Restart")
        // More than one view reads Restart, so the last one shown is taken as the dialog's own
        // button rather than the top bar's.
        phone.views().last { it.isShown && it is TextView && it.text.toString() == "Restart" }.performClick()
        phone.settle()
        phone.activity.recreate()
        // Idling the main looper completes the recreation, so the new activity is resumed before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val again = ActivityLifecycleMonitorRegistry.getInstance()
            .getActivitiesInStage(Stage.RESUMED).single() as FragmentActivity
        // Walks every fragment manager depth-first, because the dialog may sit under a child
        // manager and not the activity's own.
        fun all(manager: FragmentManager): List<Fragment> =
            manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        assertTrue(all(again.supportFragmentManager).any { it is RestartConfirmDialog })
    }
}
