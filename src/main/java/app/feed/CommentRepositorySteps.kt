package app.feed

import io.reactivex.Completable
import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.story.StoryCollection

// The steps of CommentRepository's story requests under the names it gives them.
/** A failed user request replaces the repository's user stream. */
typealias UserResponseHandler = ErrorRecoveryFunction
/** A page of story collections with the user as their owner. */
typealias CommentsCombiner = StoryMerger

/** Keeps a fetched story collection, owned by the user, among the repository's pending ones. */
class CommentHandler(private val repository: CommentRepository) : (Pair<User, StoryCollection>) -> Unit {
    override fun invoke(result: Pair<User, StoryCollection>) {
        val (user, collection) = result
        repository.pending[collection.id] = collection.copy(user = user)
    }
}

/**
 * Loads the like state of every story item of a page of collections (the items take it in), then
 * hands the page on.
 */
class CommentsHandler(private val repository: CommentRepository) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? {
        val page = result as DataResponse<StoryCollection>
        val likes = page.data.flatMap { it.items }.map { item ->
            repository.likeRepository.observeLikeState(item.id, item.type.strId)
                .doOnSuccess { like ->
                    item.likes.postValue(like.likes)
                    item.liked.postValue(like.isLiked)
                }
                .ignoreElement()
        }
        return Completable.merge(likes).andThen(Single.just(page))
    }
}
