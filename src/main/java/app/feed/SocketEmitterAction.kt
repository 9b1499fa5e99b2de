/*
 * Serves as a Phoenix message callback for two repositories, and which secondary constructor
 * builds it decides the branch. The ClubRepository constructor sets kind 0, while the
 * Starting11Repository constructor sets kind 1. Each envelope's payload is turned into JSON text,
 * parsed with Gson, and the outcome goes to the shared emitter.
 */
package app.feed

import com.google.gson.Gson
import org.phoenixframework.channels.Envelope
import org.phoenixframework.channels.IMessageCallback
import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.model.entities.starting11.Starting11SocketError
import io.reactivex.ObservableEmitter

/**
 * Kind 0 emits the parsed club socket payload; any other kind handles a starting 11 socket error.
 */
internal class SocketEmitterAction private constructor(
    private val kind: Int,
    private val emitter: ObservableEmitter<Any>,
    private val repository: Any
) : IMessageCallback {

    /**
     * Putting the repository argument first tells this constructor apart from the club one; both
     * forward the emitter unchanged.
     */
    constructor(repository: Starting11Repository, emitter: ow.d_2.a_2<Any>) : this(
        1,
        emitter,
        repository
    )

    constructor(emitter: ow.d_2.a_2<Any>, repository: ClubRepository) : this(
        0,
        emitter,
        repository
    )

    override fun onMessage(it: Envelope) {
        when (kind) {
            // Builds a new Gson for every message, whereas the error branch reuses the
            // repository's own Gson instance.
            0 -> emitter.onNext(Gson().fromJson(it.payload.toString(), ClubSocketResponseToken().type))
            else -> {
                val response = (repository as Starting11Repository).gson
                    .fromJson<SocketResponse<*>>(it.payload.toString(), Starting11SocketErrorToken().type)
                val error = response.response as Starting11SocketError
                // A non-general error counts as handled: the stream receives TeamRepository.Done
                // and stays open. A general error ends the stream through onError with the error's
                // message, so no later items reach subscribers.
                if (!error.errorType().isGeneral) {
                    emitter.onNext(TeamRepository.Done)
                } else {
                    emitter.onError(Error(error.message))
                }
            }
        }
    }
}
