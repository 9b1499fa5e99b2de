package se.velrivik.pitch.ui.fragment

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The home feed's jobs, as the signed-in fan runs them from the start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"], qualifiers = "w360dp-h780dp-xhdpi")
class FeedJobsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theFeedShowsTheSeedsItemsOfEachType() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        // the list lays out one height of its cards: the later ones a swipe or two down
        val texts = phone.texts() + phone.run("scroll:rv_content").texts() + phone.run("scroll:rv_content").texts()
        assertTrue(texts.toString(), phone.screen().endsWith("FeedFragment"))
        // the newest items of the seed: a livestream, a match, a video and an article; the carousel's first card
        listOf("Live: press conference before Northport", "Juarez vs Northport", "Goals: Juarez 2-1 Harbour Town",
            "Harbour derby won in the rain", "Christmas kits are in the shop").forEach { assertTrue("$it in $texts", it in texts) }
    }

    @Test
    fun theNextPageLoadsAsTheFeedIsScrolled() {
        // pages of 10: the seed's 22 items of the feed's types end on page 3, asked for once the list is scrolled down
        // the sandbox's stand-in is shared: its log is read from this test's start on
        val phone = Phone().signedIn("alva.berg@velrivik.example")
        val from = phone.backend!!.log.size
        phone.start()
        assertTrue(phone.backend!!.log.drop(from).none { "page=3&" in it })
        phone.run("scroll:rv_content;scroll:rv_content;scroll:rv_content;scroll:rv_content;scroll:rv_content;scroll:rv_content;scroll:rv_content;scroll:rv_content;scroll:rv_content;scroll:rv_content;scroll:rv_content")
        assertTrue(phone.backend!!.log.toString(), phone.backend!!.log.drop(from).any { it.startsWith("GET feed?") && "page=3&" in it })
        assertTrue(phone.texts().toString(), "Premium: the coach's derby notebook" in phone.texts())
    }

    @Test
    fun aCommentOnAnArticleShowsAndIsStored() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("scroll:rv_content;scroll:rv_content;tap:Harbour derby won in the rain;type:comment_field=Three points at home;tap:comment_send")
        assertTrue(phone.screen(), phone.screen().endsWith("ArticleDetailsFragment"))
        assertTrue(phone.texts().toString(), "Three points at home" in phone.texts())
        assertTrue(phone.backend!!.store.list("comments").any { it["text"].asString == "Three points at home" && it["ownerId"].asLong == 100L })
    }

    @Test
    fun anArticleOpenedByLinkShowsItsTitleAndText() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("link:navigate://ARTICLE/101")
        assertTrue(phone.screen(), phone.screen().endsWith("ArticleDetailsFragment"))
        listOf("Women's squad signs two midfielders", "Two new midfielders join the women's team for the spring.")
            .forEach { assertTrue("$it in ${phone.texts()}", it in phone.texts()) }
    }

    @Test
    fun aLikeOfAnArticleIsStored() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("scroll:rv_content;scroll:rv_content;tap:Harbour derby won in the rain;tap:like_button")
        assertTrue(phone.backend!!.log.toString(), phone.backend!!.store.list("likes").any { it["id"].asString == "100" && it["userId"].asString == "1" })
    }

    @Test
    fun aSeriesListsItsVideos() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:Academy")
        assertTrue(phone.screen(), phone.screen().endsWith("SingleSeriesFragment"))
        listOf("Academy day one", "Academy: the first match").forEach { assertTrue("$it in ${phone.texts()}", it in phone.texts()) }
    }

    @Test
    fun theSeriesListShowsTheSeedsSeriesAndOpensOne() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:series_see_all")
        assertTrue(phone.screen(), phone.screen().endsWith("SeriesListFragment"))
        listOf("Matchday", "Academy").forEach { assertTrue("$it in ${phone.texts()}", it in phone.texts()) }
        phone.run("tap:Academy")
        assertTrue(phone.screen(), phone.screen().endsWith("SingleSeriesFragment"))
    }

    @Test
    fun thePinnedMatchesShowAfterTheFirstPollAndOpen() {
        // the feed polls the pinned matches every 30 seconds, the first time 30 seconds after it opens
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("wait:31")
        assertTrue(phone.texts().toString(), "Liga MX Apertura" in phone.texts())
        phone.run("tap:Liga MX Apertura")
        assertTrue(phone.screen(), "MatchFragment" in phone.screen())
        assertTrue(phone.backend!!.log.toString(), phone.backend!!.log.any { it.startsWith("GET juarez/matches/314") })
    }
}
