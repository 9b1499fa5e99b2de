/*
 * Holds two tests on a topic's screen. One likes the topic and checks the stored like and the
 * shown count. The other sends a comment, deletes it from its menu and checks that it is gone from
 * both the store and the screen.
 */
package se.velrivik.pitch.ui.fragment.discuss.mine

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** On a topic's screen the fan likes the topic and deletes a comment of her own: both reach the backend and show. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.discuss.mine.ownsandbox"])
class TopicOwnActionsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theTopicIsLiked() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:paged_discuss;tap:View all comments;tap:like_button")
        val store = phone.backend!!.store
        // single requires exactly one topic like by user 1, so a second such like in the store
        // fails the test.
        val like = store.list("likes").single { it["type"].asString == "topic" && it["userId"].asString == "1" }
        // The shown count must be the stored likes plus one: a topic stored with 3 likes must show
        // 4. The like's id is looked up as the topic's id in feed.
        assertTrue(phone.texts().toString(), "${store.find("feed", like["id"].asString)!!["likes"].asInt + 1}" in phone.texts())
    }

    @Test
    fun anOwnCommentIsDeleted() {
        val text = "Bus seat no longer needed."
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:paged_discuss;tap:View all comments;type:comment_field=$text;tap:comment_send")
        assertTrue(phone.texts().toString(), text in phone.texts())
        phone.run("tap:comment_more;tap:Delete comment")
        assertFalse(phone.backend!!.store.list("comments").toString(), phone.backend!!.store.list("comments").any { it["text"].asString == text })
        assertFalse(phone.texts().toString(), text in phone.texts())
    }
}
