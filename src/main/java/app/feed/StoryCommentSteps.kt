package app.feed

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.BiFunction
import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.ChannelEvent
import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.SingleDataResponse
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.utils.Nullable
import io.reactivex.ObservableEmitter

// The steps of the story screen's comments and seen marks (StoryCommentsViewModel).

/**
 * Once the backend has taken the seen mark, gives the kept copy of the collection [collectionId],
 * owned by the signed-in user (empty when the collection is not kept).
 */
class SeenRequestZipper(
    private val repository: CommentRepository,
    private val collectionId: Long,
) : BiFunction<User, Unit, Nullable<StoryCollection>> {
    override fun apply(user: User, seen: Unit): Nullable<StoryCollection> =
        Nullable(repository.collectionCache[collectionId]?.copy(user = user))
}

/**
 * Keeps the collection with its item [itemId] watched, in place of the earlier copy, and marks the
 * collection viewed once all its items are watched; a collection that is not kept is left alone.
 */
class SeenResultMapper(
    private val repository: CommentRepository,
    private val itemId: Long,
) : io.reactivex.rxjava3.functions.Function<Nullable<StoryCollection>, SingleSource<Nullable<StoryCollection>>> {
    override fun apply(result: Nullable<StoryCollection>): SingleSource<Nullable<StoryCollection>> {
        val collection = result.value ?: return Single.just(result)
        val items = collection.items.map { if (it.id == itemId) it.copy(watched = true) else it }
        val updated = collection.copy(items = items)
        repository.pending[updated.id] = updated
        if (items.isNotEmpty() && items.all { it.watched }) collection.viewed.postValue(true)
        return Single.just(Nullable(updated))
    }
}

/** The comment of a story item's comment response; a response without one fails. */
class GiftReceivedBindingBase(private val storyId: Long) :
    io.reactivex.functions.Function<SingleDataResponse<Comment>, Comment> {
    override fun apply(response: SingleDataResponse<Comment>): Comment =
        response.data ?: throw IllegalStateException("The comment on story item $storyId is missing")
}

/**
 * Sets up a story item's comment channel: a new, updated or deleted comment goes out as the
 * comment event, a closed channel completes the stream and a channel error fails it.
 */
class CommentEventMapper(private val repository: CommentRepository) : (Channel, ObservableEmitter<Any>) -> Unit {
    override fun invoke(channel: Channel, emitter: ObservableEmitter<Any>) {
        channel.on(ChannelEvent.CLOSE.phxEvent, IMessageCallback { emitter.onComplete() })
        channel.on(ChannelEvent.ERROR.phxEvent, IMessageCallback { emitter.tryOnError(IllegalStateException("The story item's channel failed")) })
        channel.on("new_comment", IMessageCallback { emitter.onNext(CommentRepository.NewCommentEvent(comment(it))) })
        channel.on("updated_comment", IMessageCallback { emitter.onNext(CommentRepository.UpdateCommentEvent(comment(it))) })
        channel.on("deleted_comment", IMessageCallback { emitter.onNext(CommentRepository.DeleteCommentEvent(comment(it).id)) })
    }

    private fun comment(envelope: Envelope): Comment = repository.gson.fromJson(envelope.payload.toString(), Comment::class.java)
}
