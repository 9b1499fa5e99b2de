/*
 * Parses a channel's join payload with Gson into a club socket config and reports true only when
 * its enabled team list contains the team id and the app settings also enable the score predictor.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.model.entities.socket.ChannelWithJoinPayload
import se.velrivik.pitch.model.entities.starting11.ClubSocketConfig
import app.config.AppSettings

class ScorePredictorEnabledChecker(
    private val socketClient: MatchRepository,
    private val teamId: String
) : (ChannelWithJoinPayload) -> Boolean {
    override fun invoke(channel: ChannelWithJoinPayload): Boolean {
        val response = socketClient.gson.fromJson<SocketResponse<ClubSocketConfig>>(
            channel.joinPayload.toString(),
            ClubSocketConfigType2().type
        )

        // A missing predictor config or team list gives null, which is not equal to true and so
        // counts as disabled.
        val isEnabledForCurrentUser: Boolean = response.response
            .scorePredictorConfig?.enabledTeamsList
            ?.contains(teamId) == true

        return isEnabledForCurrentUser && AppSettings.instance.current().scorePredictorEnabled
    }

}
