/*
 * Recovers from a failure only when it is a ToggleLikeError reporting a wrong state. In that case
 * it reloads the like by id and type and updates it through LocalLikeMapper; every other error is
 * re-emitted unchanged.
 */
package app.feed

import app.like.LikeModel
import io.reactivex.Single
import io.reactivex.SingleSource
import se.velrivik.pitch.model.entities.response.ToggleLikeError

class ToggleLikeErrorHandler (private val like: LikeModel, private val repository: LikeRepository) : (Throwable) -> SingleSource<LikeModel> {

    override fun invoke(throwable: Throwable): SingleSource<LikeModel> =
        if (throwable is ToggleLikeError && throwable.wrongStateError())
            loadLikes(like.id, like.type, repository).flatMap(LocalLikeMapper(repository))
        else
            Single.error(throwable)
}
