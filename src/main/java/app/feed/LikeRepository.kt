package app.feed

import app.like.LikeModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.LikeRequest
import se.velrivik.pitch.model.entities.response.LikeResponse
import se.velrivik.pitch.model.entities.response.ToggleLikeError
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * The user's likes of feed items, stories, topics and videos, by item id and type string. A like
 * read once is kept with the time it was read; one that is missing or older than an hour is asked
 * for again over the likes socket channel, [likesChannel] (the channel manager's likes stream).
 */
class LikeRepository(private val likesChannel: Observable<ChannelWithJoinPayload>) {

    private val likes = ConcurrentHashMap<String, LikeModel>()

    private fun stored(id: Long, type: String): Single<LikeModel> =
        Single.fromCallable { likes[key(id, type)] ?: throw NoSuchElementException("No like of $type $id") }

    /** The like of the item: the kept one while fresh, else the one the likes channel answers. */
    @Suppress("UNCHECKED_CAST")
    fun observeLikeState(id: Long, type: String): Single<LikeModel> =
        stored(id, type)
            .onErrorResumeNext { error: Throwable -> LikeFallbackHandler(id, type, this)(error) as Single<LikeModel> }
            .flatMap { like -> LikeFreshnessChecker(id, type, this)(like) as Single<LikeModel> }

    fun getLikes(id: Long, type: String): Single<LikeModel> = observeLikeState(id, type)

    fun fetchLikeState(id: Long, type: String): Single<LikeModel> = observeLikeState(id, type)

    /** The like of the item as the comment rows read it. */
    fun likeState(id: Long, type: String): Single<LikeModel> = observeLikeState(id, type)

    /** Reads the item's like, then sends its opposite (see [toggle]). */
    fun toggleLike(id: Long, type: String): Single<LikeModel> = observeLikeState(id, type).flatMap { toggle(it) }

    /**
     * Sends "unlike" for a liked item, else "like", on the likes channel; answers with the flipped
     * like, which is kept. A refusal fails with [ToggleLikeError].
     */
    fun toggle(like: LikeModel): Single<LikeModel> =
        likesChannel.firstOrError()
            .flatMap { joined ->
                Single.create<LikeModel> { emitter ->
                    val event = if (like.isLiked) "unlike" else "like"
                    joined.channel.push(event, ObjectMapper().readTree(Gson().toJson(LikeRequest(like.itemId, like.itemType))))
                        .receive("ok") {
                            val count = if (like.like) maxOf(like.likes - 1, 0) else like.likes + 1
                            emitter.onSuccess(like.copy(like = !like.like, likes = count, likeFetchTimer = Date()))
                        }
                        .receive("error") { envelope -> emitter.onError(ToggleLikeError(envelope.reason)) }
                }
            }
            .flatMap { toggled -> mapItem(toggled, this) }

    companion object {
        private fun key(id: Long, type: String) = "$type:$id"

        /** Asks the likes channel about the item and keeps the answer. */
        fun loadLikes(id: Long, type: String, repository: LikeRepository): Single<LikeModel> =
            repository.likesChannel.firstOrError()
                .flatMap { joined -> askLikes(joined, id, type) }
                .map { answer -> LikeModel(id, type, answer.liked, answer.likes, Date()) }
                .flatMap { like -> mapItem(like, repository) }

        /** Pushes "likes" for the item on the joined channel; its "ok" reply carries the answer. */
        private fun askLikes(joined: ChannelWithJoinPayload, id: Long, type: String): Single<LikeResponse> =
            Single.create { emitter ->
                val gson = Gson()
                joined.channel.push("likes", ObjectMapper().readTree(gson.toJson(LikeRequest(type, id))))
                    .receive("ok") { envelope ->
                        val payload = envelope.payload.get("response") ?: envelope.payload
                        emitter.onSuccess(gson.fromJson(payload.toString(), LikeResponse::class.java))
                    }
                    .receive("error") { emitter.onError(Error("get likes error")) }
            }

        /** Keeps [like] as the item's like state and hands it on. */
        fun mapItem(like: LikeModel, repository: LikeRepository): Single<LikeModel> {
            repository.likes[key(like.id, like.type)] = like
            return Single.just(like)
        }
    }
}

/** Toggles this like over the likes channel of [repository]. */
fun LikeModel.updateLike(repository: LikeRepository): Single<LikeModel> = repository.toggle(this)

/** [LikeRepository.loadLikes] for the callers in this package. */
fun loadLikes(id: Long, type: String, repository: LikeRepository): Single<LikeModel> =
    LikeRepository.loadLikes(id, type, repository)
