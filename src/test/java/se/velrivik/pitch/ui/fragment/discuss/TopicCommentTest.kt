/*
 * Opens topic 401's comments, types and sends a comment, then checks that the store holds a
 * comment with that text owned by 401. It also checks that the topic's title and the comment both
 * show on screen.
 */
package se.velrivik.pitch.ui.fragment.discuss

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** A topic opened from the discuss tab takes the fan's comment, which reaches the backend and shows under the topic. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class TopicCommentTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aCommentOnATopicReachesTheBackend() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:paged_discuss;tap:View all comments;type:comment_field=Count me in for the bus.;tap:comment_send")
        // ownerId ties the comment to topic 401, so a matching text on another topic does not
        // pass.
        assertTrue(phone.backend!!.store.list("comments").any { it["text"].asString == "Count me in for the bus." && it["ownerId"].asLong == 401L })
        assertTrue(phone.texts().toString(), "Away trip to Nordhamn: who is going?" in phone.texts() && "Count me in for the bus." in phone.texts())
    }
}
