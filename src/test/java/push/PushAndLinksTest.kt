package push

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** Push messages handed to the app's messaging service as Firebase delivers them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class PushAndLinksTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun anArticlePushPostsANotificationThatOpensTheArticle() {
        // Phone splits this step on & and =, and URL-decodes each value before delivery.
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("push:resource_type=article&resource_id=100&event_type=new_article&title=Derby report&body=Read it")
        // The notification's tap intent must carry the resource type in upper case, followed by
        // the resource id.
        assertEquals("navigate://ARTICLE/100", phone.notificationIntent("Derby report").data.toString())
        // The tap starts a new activity with the same intent checked above.
        phone.run("notification:Derby report")
        // the article (100) with its comments
        assertTrue(phone.screen(), phone.screen().endsWith("ArticleDetailsFragment") && "Best derby in years." in phone.texts())
    }

    @Test
    fun aChatPushShowsItsBubbleOnTheMainWindow() {
        // This push has no title, so the bubble's text must be the message body.
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("push:resource_type=chat&resource_id=2&body=We have an answer for you")
        assertTrue(phone.texts().toString(), "We have an answer for you" in phone.texts())
    }

    @Test
    fun aLinkWithItsScreenInLowerCaseOpensIt() {
        // "article" is none of the app's screen names (ContentDeepLink, Type); the graph's deep link opens it over the feed
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("link:navigate://article/101")
        assertTrue(phone.screen(), phone.screen().endsWith("ArticleDetailsFragment") && "Women's squad signs two midfielders" in phone.texts())
    }

    @Test
    fun aManOfTheMatchPushOpensTheFeed() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("push:resource_type=poll&event_type=man_of_the_match_started&resource_id=900&poll_id=7&title=Vote now;notification:Vote now")
        assertTrue(phone.screen(), phone.screen().endsWith("FeedFragment"))
    }
}
