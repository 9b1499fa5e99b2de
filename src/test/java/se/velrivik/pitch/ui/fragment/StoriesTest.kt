package se.velrivik.pitch.ui.fragment

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The feed's stories row: a collection opens in the stories list on its first story, which the stand-in marks seen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"], qualifiers = "w360dp-h780dp-xhdpi")
class StoriesTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aStoryFromTheFeedOpensAndIsMarkedSeen() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:stories")
        assertTrue(phone.screen(), phone.screen().endsWith("StoriesListFragment > StoryCollectionFragment"))
        // the seed's first collection (180) begins with item 182
        assertTrue(phone.backend!!.log.toString(), phone.backend!!.store.list("story_views").any { it["itemId"].asLong == 182L && it["userId"].asString == "1" })
    }
}
