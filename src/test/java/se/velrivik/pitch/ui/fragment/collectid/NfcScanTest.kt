package se.velrivik.pitch.ui.fragment.collectid

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.exoplayer2.ui.PlayerView
import dialog.InfoDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.juarez.R

/** A collect-ID tag held to the phone on the scan screen is verified at the stand-in, and its product opens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi",
    instrumentedPackages = ["se.velrivik.pitch.ui.fragment.collectid.ownsandbox"])
class NfcScanTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aScannedTagIsVerifiedAndItsProductOpens() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:profile;scroll:recycler;tap:collect_id_follow;tap:Scan;nfc:https://id.velrivik.example/t/04A1B2C3D4E5F6")
        assertTrue(phone.texts().toString(), "Tag read" in phone.texts())
        // The shirt's tag (seed 662) is now the fan's product, the newest of the profile's list; it opens on the scanned screen.
        val owned = phone.backend!!.store.list("collectIdUserProducts").single { it["tagId"].asString == "662" }
        assertTrue(owned.toString(), owned["userId"].asString == "1" && owned["productId"].asString == "660")
        phone.run("back;tap:collect_id_card")
        assertTrue(phone.screen(), "CollectIdScannedFragment" in phone.screen())
        assertTrue(phone.backend.log.toString(), phone.backend.log.any { "collect_id/user_products/${owned["id"].asString}/history" in it })
        // Its History tab lists the shirt's seed entry (667).
        assertTrue(phone.texts().toString(), "Worn against Harbour Town" in phone.run("tap:History").texts())
        // Its picture opens the image details, titled by the entry's one image.
        assertTrue(phone.screen(), "CollectIdImageDetailsFragment" in phone.run("tap:history_image").screen() && "1/1" in phone.texts())
        // Back returns to the scanned screen (the opening event is delivered once).
        assertTrue(phone.screen(), "CollectIdScannedFragment" in phone.run("back").screen())
    }

    @Test
    fun theFansProductsHistoryVideoOpensTheVideoDetails() {
        Phone.useStandIn() // the seed again, whichever test ran first: the fan's one product, the armband (664)
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:profile;scroll:recycler;tap:collect_id_card;tap:History;tap:history_video")
        // The cup final entry's (665) video row opens the video details, whose player takes the video's address.
        assertTrue(phone.screen(), "CollectIdVideoDetailsFragment" in phone.screen())
        val player = phone.views().filterIsInstance<PlayerView>().single().player
        assertEquals("http://127.0.0.1/video/final.mp4", player?.currentMediaItem?.localConfiguration?.uri.toString())
    }

    @Test
    fun anUnknownTagShowsTheAnswersMessage() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:profile;scroll:recycler;tap:collect_id_follow;tap:Scan;nfc:https://id.velrivik.example/t/FFFF")
        assertTrue(phone.texts().toString(), "This tag is not a genuine product of the club." in phone.texts())
    }

    /** The ready-to-scan card is re-created with the activity, as on a rotation, and shows its title again. */
    @Test
    fun theReadyToScanCardSurvivesARotation() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:profile;scroll:recycler;tap:collect_id_follow;tap:Scan")
        phone.activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as FragmentActivity
        val card = again.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<InfoDialogFragment>().single()
        assertEquals("Ready to scan", card.requireDialog().findViewById<TextView>(R.id.info_dialog_title).text.toString())
    }
}
