/*
 * Opens the invite screen from the profile settings and checks that its button starts a chooser
 * that wraps a send intent.
 */
package se.velrivik.pitch.ui.fragment.profile

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The invite screen's button shares the fan's invitation through the share sheet (own sandbox: Branch's instance outlives the app of one test). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.profile.invite.ownsandbox"])
class InviteFriendsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theInviteButtonOpensTheShareSheet() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:profile;tap:settingsButton;tap:Invite friends;tap:invite_friends_button")
        // The shadow records the next activity started from this activity; if the button started
        // none, this is null and the action check fails.
        val started = shadowOf(phone.activity).nextStartedActivity
        assertEquals(phone.screen(), Intent.ACTION_CHOOSER, started?.action)
        // The chooser carries the actual share intent as its EXTRA_INTENT; the untyped
        // getParcelableExtra is deprecated from API 33, which is why the warning is suppressed.
        @Suppress("DEPRECATION") val send = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
    }
}
