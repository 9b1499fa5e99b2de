/*
 * Checks that comments posted by another user reach the open fans tab of a match screen over the
 * socket. The signed-in fan opens the played match found in the backend's store, by tapping its
 * score text. A session for user "2" then posts comments with OkHttp straight to the backend's
 * comments API. The text is checked absent first, so its later appearance follows the post. The
 * test ends with two comments sent back to back.
 */
package app.socket

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** Other fans comment on a played match while the fan has its fans tab open: each comment comes over the socket and shows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["app.socket.ownsandbox"])
class LiveMatchCommentTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun anotherFansCommentShowsOnTheOpenFansTab() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:team")
        val backend = phone.backend!!
        // Among matches with status AFTER and a variant, this picks the one whose kickoffAt string
        // sorts last.
        val match = backend.store.list("matches").filter { it["status"]?.asString == "AFTER" && it["variant"] != null }
            .maxBy { it["kickoffAt"].asString }
        // The match is opened by tapping its score text, built as "home - away", for example "3 -
        // 2".
        val score = match["score"].asJsonObject.let { "${it["homeTeamScore"]} - ${it["awayTeamScore"]}" }
        phone.run("tap:$score;tap:Fans")
        assertTrue(phone.texts().toString(), "Heard it from the away end" !in phone.texts())

        // A session for user "2" supplies the bearer token, so the comment comes from another fan
        // and not from the signed-in one.
        val token = backend.openSession("2")["access"].asString
        fun comment(text: String) {
            val post = Request.Builder().url(backend.url() + "api/comments?type=MATCH&id=${match["id"].asString}")
                .header("Authorization", "Bearer $token")
                .post("""{"text":"$text"}""".toRequestBody("application/json".toMediaType())).build()
            // A non-success status fails the test with its code; use closes the response.
            OkHttpClient().newCall(post).execute().use { assertTrue(it.code.toString(), it.isSuccessful) }
        }
        comment("Heard it from the away end")
        // settle lets the socket message reach the screen before the texts are read.
        phone.settle()
        assertTrue(phone.texts().toString(), "Heard it from the away end" in phone.texts())

        // Two comments in a row: both come over the socket and both show.
        comment("What a first half")
        comment("Second half even better")
        // wait:1 gives both socket messages time to show.
        phone.run("wait:1")
        assertTrue(phone.texts().toString(), "What a first half" in phone.texts() && "Second half even better" in phone.texts())
    }
}
