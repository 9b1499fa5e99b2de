/*
 * Channel callback that turns a poll-published message into a PollEvent and emits it, filtered by
 * match: the payload is written back to JSON text and parsed with the repository's Gson.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import io.reactivex.ObservableEmitter
import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.utils.silentLogger

/** Emits each published poll, or only the one of the expected match when it is set (see PollRevealedListener). */
class PollPublishedListener(
    private val channel: Channel,
    private val repository: QuizRepository,
    private val expectedId: Long?,
    private val emitter: ObservableEmitter<*>
) : IMessageCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onMessage(envelope: Envelope) {
        channel.silentLogger.debug.log("on poll published: $envelope")
        val type = object : TypeToken<QuizRepository.PollEvent.PollPublished>() {}.type
        val pollPublished = repository.gson.fromJson<QuizRepository.PollEvent.PollPublished>(envelope.payload.toString(), type)
        // A null expectedId lets every poll through; otherwise a poll of another match is dropped,
        // so expectedId 7 skips matchId 8.
        if (expectedId == null || pollPublished.matchId == expectedId) {
            (emitter as ObservableEmitter<QuizRepository.PollEvent>).onNext(pollPublished)
        }
    }
}
