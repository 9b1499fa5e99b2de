package app.feed

import com.google.gson.Gson
import app.api.ApiClient
import app.socket.ChannelManager
import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.social.Quiz

class QuizRepository(
    val api: ApiClient,
    val socketRepository: ChannelManager,
    val gson: Gson,
) {

    /** The socket the polls channel is joined on, as the match screen names it. */
    val socketClient: ChannelManager get() = socketRepository

    val quizzes = rx.a_2<Quiz>()

    /** The quiz the user has picked to play. */
    val store = QuizStore()

    /**
     * Closed set of poll events. matchId is nullable, so a poll can arrive without a match, and
     * Error carries a ForzaException instead of a poll.
     */
    sealed class PollEvent {
        data class PollPublished(
            @SerializedName("id") val pollId: Long,
            @SerializedName("match_id") val matchId: Long?,
            @SerializedName("premium") val premium: Boolean,
        ) : PollEvent()

        data class PollRevealed(
            @SerializedName("id") val pollId: Long,
            @SerializedName("match_id") val matchId: Long?,
        ) : PollEvent()

        data class Error(val error: ForzaException) : PollEvent()
    }
}
