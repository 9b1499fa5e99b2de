/*
 * Flips the feed's like flag once a like request succeeds; the result itself is ignored.
 */
package series

import app.feed.items.LikeResult
import se.velrivik.pitch.model.entities.response.Feed

class ToggleLikeAction(private val feed: Feed) : Function1<LikeResult, Unit> {
    override fun invoke(result: LikeResult) {
        feed.toggleLike()
    }
}
