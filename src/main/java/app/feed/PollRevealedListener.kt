/*
 * Turns poll revealed socket messages into PollEvent emissions, optionally kept to one match. The
 * top-level function of the same name accepts an emitter of any type and casts it unchecked.
 * Nothing checks that cast at runtime, so callers must pass an emitter that takes PollEvent
 * values.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import io.reactivex.ObservableEmitter
import org.phoenixframework.channels.Channel
import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.utils.silentLogger

class PollRevealedListener(
    private val channel: Channel,
    private val repository: QuizRepository,
    private val expectedId: Long?,
    private val emitter: ObservableEmitter<QuizRepository.PollEvent>
) : IMessageCallback {
    // Emits every revealed poll, or only the one matching expectedId when it is set
    override fun onMessage(envelope: Envelope) {
        // The whole envelope is logged before parsing, so a payload that later fails to parse
        // still shows up in the debug log.
        channel.silentLogger.debug.log("on poll revealed: $envelope")
        val type = object : TypeToken<QuizRepository.PollEvent.PollRevealed>() {}.type
        // The payload's string form is parsed with the repository's Gson, so malformed JSON throws
        // inside this callback and nothing is emitted.
        val pollRevealed = repository.gson.fromJson<QuizRepository.PollEvent.PollRevealed>(envelope.payload.toString(), type)
        // For example, with expectedId 7, a payload with matchId 9 is dropped and one with matchId
        // 7 is emitted; with a null expectedId every poll is emitted.
        if (expectedId == null || pollRevealed.matchId == expectedId) {
            emitter.onNext(pollRevealed)
        }
    }
}

/** The polls channel's setup (ChannelObserver2) hands its emitter of every channel event. */
@Suppress("UNCHECKED_CAST")
fun PollRevealedListener(channel: Channel, repository: QuizRepository, expectedId: Long?, emitter: ObservableEmitter<*>): PollRevealedListener =
    PollRevealedListener(channel, repository, expectedId, emitter as ObservableEmitter<QuizRepository.PollEvent>)
