package app.feed

import android.content.Context

import app.api.ApiClient
import app.auth.ForzaAccountAuthenticator
import app.common.ActionWrapper
import app.common.HandlerWrapper
import app.common.LifecycleBinding
import app.core.MapperWrapper
import app.data.CallbackWrapper
import app.data.Storage
import app.socket.ChannelManager
import app.util.PairCombiner

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import java.util.LinkedHashMap

import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.ui.fragment.toRx3

class CommentRepository(
        context: Context,
        val api: ApiClient,
        authenticator: ForzaAccountAuthenticator,
        val gson: Gson,
        val storage: Storage,
        val socketRepository: ChannelManager,
        val likeRepository: ClubRepository,
        val userRepository: AuthRepository
) {

    /**
     * All comment events share the CommentEvent marker so one stream can carry them.
     */
    data class NewCommentEvent(val comment: Comment) : CommentEvent {
        override fun toString(): String = "NewComment(comment=$comment)"
    }

    data class UpdateCommentEvent(val comment: Comment) : CommentEvent {
        override fun toString(): String = "UpdateComment(comment=$comment)"

        /** Whether the listed comment is the one this event updates. */
        fun matches(item: Comment): Boolean = item.id == comment.id
    }

    data class DeleteCommentEvent(val id: Long) : CommentEvent {
        override fun toString(): String = "DeleteComment(id=$id)"

        /** Whether the listed comment is the one this event deletes. */
        fun matches(item: Comment): Boolean = item.id == id
    }

    /**
     * Equality and hash use only the error, as a data class would.
     */
    class CommentErrorEvent(error: ForzaException) : CommentEvent {

        val error: Throwable = error

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is CommentErrorEvent) {
                return false
            }
            return error == other.error
        }

        override fun hashCode(): Int = error.hashCode()

        override fun toString(): String = "CommentErrorEvent(error=$error)"
    }

    interface CommentEvent

    /**
     * Volatile so a replaced stream is seen across threads. The first value is built during
     * construction, which is safe because api is a constructor property.
     */
    @Volatile
    var currentUser: Single<User> = createUserStream()

    val lifecycle = LifecycleBinding(this)

    val lifecycleEvent = lifecycle.event()

    /**
     * Iteration follows insertion order.
     */
    val pending = LinkedHashMap<Any, Any>()

    /** The story collections kept in [pending], by their ids (only collections are put there). */
    @Suppress("UNCHECKED_CAST")
    val collectionCache: Map<Long, se.velrivik.pitch.model.entities.story.StoryCollection>
        get() = pending as Map<Long, se.velrivik.pitch.model.entities.story.StoryCollection>

    /** Checks a comment's text (the bad words) before it is posted. */
    val commentValidator: FeedRepository by lazy { se.velrivik.pitch.ui.ForzaApplication.fromContext(context).component.feedRepository() }

    /** The likes of story items, as RxJava 3 requests. */
    val likesApi: app.feed2.FeedLikes by lazy { app.feed2.FeedLikes(likeRepository) }

    /** Flips the user's like of a feed entry of the type and gives the new state. */
    fun like(id: Long, type: String): io.reactivex.Single<app.like.LikeModel> = likesApi.like(id, type)

    /** The signed-in user, as an RxJava 3 request. */
    val sessionSingle: io.reactivex.rxjava3.core.Single<User>
        get() = currentUser.toRx3()

    /** The socket that carries the live comments of story items. */
    val commentSocket: ChannelManager get() = socketRepository

    /** The collections of the latest fetched page of stories, owned by the user. */
    val storyPages = androidx.lifecycle.MutableLiveData<List<se.velrivik.pitch.model.entities.story.StoryCollection?>>()

    /** The collections fetched again ([fetchCollection]), as they are kept. */
    val latestCollections: io.reactivex.subjects.PublishSubject<se.velrivik.pitch.model.entities.story.StoryCollection> =
        io.reactivex.subjects.PublishSubject.create()

    /**
     * Fetches the collection [id] again and keeps it ([fetchComment], owned by the signed-in user);
     * the kept copy goes out on [latestCollections].
     */
    fun fetchCollection(id: Long): io.reactivex.Completable =
        io.reactivex.Single.wrap(fetchComment(id))
            .doOnSuccess { collectionCache[id]?.let { latestCollections.onNext(it) } }
            .ignoreElement()

    fun createUserStream(): SingleDoOnError<User> {
        return SingleDoOnError(SingleCache(api.getCurrentUser()), ActionWrapper(UserResponseHandler(this), 2))
    }

    /**
     * Runs only after ensureAuthenticated, pairing the current user with the comment.
     */
    /** One page of the comments on the item [itemId] of [type]. */
    fun getTypeFeed(type: Type, itemId: Long, page: Int, pageSize: Int): io.reactivex.Single<DataResponse<Comment>> =
        api.getComments(type, itemId, page, pageSize)

    fun fetchComment(id: Long): SingleDoOnSuccess<*> {
        val source = userRepository.ensureAuthenticated().andThen(
                Single.zip(currentUser, api.getComment(id), PairCombiner())
        )
        return SingleDoOnSuccess(source, HandlerWrapper(1, CommentHandler(this)))
    }

    /**
     * Same pairing as fetchComment, applied to one page of comments for a feed.
     */
    fun fetchComments(feedId: Int, page: Int): SingleFlatMap<*, *> {
        val source = userRepository.ensureAuthenticated().andThen(
                Single.zip(
                        currentUser,
                        api.getComments(feedId, page),
                        CommentsCombiner(this)
                )
        )
        return SingleFlatMap(source, CallbackWrapper(6, CommentsHandler(this)))
    }

    fun postComment(feedId: Int, id: Long, replyId: Int): Single<DataResponse<Comment>> {
        // With the API disabled, no request is made and an empty DataResponse is emitted.
        // Arguments reach getCommentPage in the order id, feedId, replyId.
        return if (FeatureFlags.isApiDisabled())
            Single.just(DataResponse.empty<Comment>()) else
            SingleMap(api.getCommentPage(id, feedId, replyId), MapperWrapper(7, CommentPageMapper(id)))
    }
}
