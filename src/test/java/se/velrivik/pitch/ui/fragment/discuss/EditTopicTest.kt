package se.velrivik.pitch.ui.fragment.discuss

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The fan edits her own topic from its menu: the new title is stored and shows in the discuss tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class EditTopicTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun anEditedTitleIsStoredAndShows() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:paged_discuss;tap:View all comments;menu:Edit;type:title_input=The bus to Nordhamn is full;tap:Post;back")
        assertTrue(phone.backend!!.store.find("feed", "401")!!["title"].asString == "The bus to Nordhamn is full")
        assertTrue(phone.texts().toString(), "The bus to Nordhamn is full" in phone.texts())
    }
}
