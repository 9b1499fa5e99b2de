/*
 * Drives the comment menu twice, once for each action. It then looks in the backend store for a
 * comment report on item 412 by user 1 and for a block of user 2 by user 1.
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

/** From another fan's comment under a topic, its menu reports the comment and blocks its author at the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.discuss.ownsandbox"])
class CommentMenuTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aCommentIsReportedAndItsAuthorBlocked() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:paged_discuss;tap:View all comments;tap:comment_more;tap:Report comment;tap:comment_more;tap:Block user")
        val store = phone.backend!!.store
        // Each check uses any, so other records in the same store do not make it fail. The message
        // prints the whole list.
        assertTrue(store.list("reports").toString(), store.list("reports").any { it["kind"].asString == "comment" && it["itemId"].asString == "412" && it["userId"].asString == "1" })
        assertTrue(store.list("blocks").toString(), store.list("blocks").any { it["userId"].asString == "1" && it["blockedId"].asString == "2" })
    }
}
