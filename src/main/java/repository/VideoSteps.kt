package repository

import app.feed.CommentRepository
import app.feed.ContentRepository
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.ConcurrentHashMap
import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.ChannelEvent
import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.SingleDataResponse
import se.velrivik.pitch.model.entities.response.Video
import io.reactivex.ObservableEmitter

// The steps of loading a video and its live comments (VideoCommentsViewModel).

/** The video of a video response; a response without one fails. */
class VideoResponseMapper(private val repository: ContentRepository) :
    io.reactivex.functions.Function<SingleDataResponse<Video>, SingleSource<Video>> {

    override fun apply(response: SingleDataResponse<Video>): SingleSource<Video> = invoke(response)

    operator fun invoke(response: SingleDataResponse<Video>): Single<Video> {
        val video = response.data ?: return Single.error(IllegalStateException("The video is missing"))
        return Single.just(video)
    }
}

/** The latest loaded state of each video, by id. */
object VideoCache {
    private val videos = ConcurrentHashMap<Long, Video>()

    fun put(video: Video) {
        videos[video.id] = video
    }

    fun get(id: Long): Video? = videos[id]
}

/** Keeps the loaded video as the latest state of its id, and passes it on. */
class VideoCacheWriter(private val repository: ContentRepository) {
    operator fun invoke(video: Video): Single<Video> = Single.fromCallable {
        VideoCache.put(video)
        video
    }
}

/** The comment of a comment response on the video; a response without one fails. */
class CommentResponseMapper(private val videoId: Long) : (SingleDataResponse<Comment>) -> Comment {
    override operator fun invoke(response: SingleDataResponse<Comment>): Comment =
        response.data ?: throw IllegalStateException("The comment on video $videoId is missing")
}

/**
 * Sets up the video's channel: a new, updated or deleted comment goes out as the comment event, a
 * closed channel completes the stream and a channel error fails it.
 */
class SocketFeedParser(private val repository: ContentRepository) : (Channel, ObservableEmitter<Any>) -> Unit {
    private val gson = Gson()

    override fun invoke(channel: Channel, emitter: ObservableEmitter<Any>) {
        channel.on(ChannelEvent.CLOSE.phxEvent, IMessageCallback { emitter.onComplete() })
        channel.on(ChannelEvent.ERROR.phxEvent, IMessageCallback { emitter.tryOnError(IllegalStateException("The video's channel failed")) })
        channel.on("new_comment", IMessageCallback { emitter.onNext(CommentRepository.NewCommentEvent(comment(it))) })
        channel.on("updated_comment", IMessageCallback { emitter.onNext(CommentRepository.UpdateCommentEvent(comment(it))) })
        channel.on("deleted_comment", IMessageCallback { emitter.onNext(CommentRepository.DeleteCommentEvent(comment(it).id)) })
    }

    private fun comment(envelope: Envelope): Comment = gson.fromJson(envelope.payload.toString(), Comment::class.java)
}
