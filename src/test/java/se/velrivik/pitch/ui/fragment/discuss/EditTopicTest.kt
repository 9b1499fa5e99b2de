/*
 * Holds two tests on topic 401's editor. One edits the title through the menu and checks the
 * stored topic and the discuss tab. The other writes the editor's arguments to a Parcel and reads
 * them back to see that the topic survives.
 */
package se.velrivik.pitch.ui.fragment.discuss

import android.os.Bundle
import android.os.Parcel
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.ui.fragment.CreateTopicFragment
import se.velrivik.pitch.ui.fragment.CreateTopicFragmentArgs

/** The fan edits her own topic from its menu: the new title is stored and shows in the discuss tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class EditTopicTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun anEditedTitleIsStoredAndShows() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:paged_discuss;tap:View all comments;menu:Edit;type:title_input=The bus to Nordhamn is full;tap:Post;back")
        // find returns null for a missing topic, and the !! then throws, which fails the test.
        assertTrue(phone.backend!!.store.find("feed", "401")!!["title"].asString == "The bus to Nordhamn is full")
        assertTrue(phone.texts().toString(), "The bus to Nordhamn is full" in phone.texts())
    }

    /** The topic the editor takes as its navigation argument (Serializable), written and read back as a process restore does. */
    @Test
    fun theEditorsTopicReadsBackAfterAProcessRestore() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:paged_discuss;tap:View all comments;menu:Edit")
        // The editor sits inside a host fragment, so the child fragment managers are searched.
        // single requires exactly one editor.
        val editor = (phone.activity as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<CreateTopicFragment>().single()
        // setDataPosition(0) rewinds the parcel so that reading starts at the first written byte.
        // Without it, the read would start at the end of the data.
        val parcel = Parcel.obtain().apply { editor.requireArguments().writeToParcel(this, 0); setDataPosition(0) }
        val topic = CreateTopicFragmentArgs.fromBundle(Bundle.CREATOR.createFromParcel(parcel)).topic!!
        assertEquals("Away trip to Nordhamn: who is going?", topic.title.value)
    }
}
