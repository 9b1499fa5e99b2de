/*
 * Opens a card's menu on the cashless cards screen and renames the card, once straight through and
 * once after the activity is re-created with the rename sheet open. The first test checks the
 * stored name, the confirmation and the reloaded pager. The second finds the restored sheet in the
 * new activity, fills it by hand and checks the screen's view model.
 */
package se.velrivik.pitch.ui.fragment.cashless

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.juarez.R

// Its own sandbox: it renames a seed card that other tests show.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["se.velrivik.pitch.ui.fragment.cashless.ownsandbox"])
class CardRenameTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aCardsMenuRenamesItAtTheBackend() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:profile;scroll:recycler;scroll:recycler;tap:My cashless cards;tap:three_dots;tap:Rename the card;type:name=Season card;tap:Save")
        // The tapped menu has to belong to the record stored under 630, since the new name is read
        // from that record.
        assertEquals("Season card", phone.backend!!.store.find("cashlessCards", "630")!!["name"].asString)
        assertTrue(phone.texts().toString(), "The card is renamed." in phone.texts())
        // Closing the message reloads the cards: the pager shows the new name.
        assertTrue(phone.run("tap:OK").texts().toString(), "Season card" in phone.texts())
    }

    /** The rename sheet is re-created with the activity, as on a rotation: it still renames the card, and the cards reload. */
    @Test
    fun theRenameSheetSurvivesARotation() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:profile;scroll:recycler;scroll:recycler;tap:My cashless cards;tap:three_dots;tap:Rename the card")
        // recreate() destroys this activity and builds a new one whose FragmentManager restores
        // the sheet, so the old phone.activity no longer holds it.
        phone.activity.recreate()
        phone.settle()
        // The re-created activity is taken from the lifecycle monitor; single() fails unless
        // exactly one activity is resumed.
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as FragmentActivity
        // Fragments are searched through every child manager as well, since neither the sheet nor
        // the cards screen has to be top-level.
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val sheet = all(again.supportFragmentManager).filterIsInstance<CardEditSheet>().single().requireDialog() as AlertDialog
        sheet.findViewById<EditText>(R.id.name)!!.setText("Derby card")
        sheet.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        phone.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        phone.settle()
        // cards.value!! throws if the view model has no list yet, so the cards must have reloaded
        // for this to pass.
        assertTrue(all(again.supportFragmentManager).filterIsInstance<CashlessCardsFragment>().single().viewModel.cards.value!!.any { it.name == "Derby card" })
    }
}
