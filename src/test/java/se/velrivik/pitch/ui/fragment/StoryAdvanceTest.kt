package se.velrivik.pitch.ui.fragment

import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/**
 * A story's page ends (its player reports the end, as on a phone when the item's video has played): the next item of
 * the collection shows and is marked seen; after its last item, the next collection, and after the last collection the first again. A sandbox of its own: it marks stories seen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.stories.ownsandbox"], qualifiers = "w360dp-h780dp-xhdpi")
class StoryAdvanceTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theNextItemShowsWhenAStoryEnds() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:stories")
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        fun seen(item: Long) = phone.backend!!.store.list("story_views").any { it["itemId"].asLong == item && it["userId"].asString == "1" }
        fun story() = all((phone.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments).filterIsInstance<StoryCollectionFragment>().single { it.isResumed }
        fun storyEnds() {
            @Suppress("DEPRECATION") story().onPlayerStateChanged(true, Player.STATE_ENDED)
            phone.settle()
        }
        // the seed's first collection (180): item 182, then 183; then the next collection (181) on its item 184
        storyEnds()
        assertTrue(phone.backend!!.log.toString(), seen(183))
        storyEnds()
        assertTrue(phone.backend!!.log.toString(), seen(184))
        // going on from the last collection (181) wraps to the first
        (story().parentFragment as StoriesListFragment).goToNextPage()
        phone.settle()
        assertEquals(180L, story().storyCollection?.id)
    }
}
