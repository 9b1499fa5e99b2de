package app.feed

import api.ForzaApiV5
import api.ForzaApiWithTeamSlug
import app.socket.ChannelManager
import com.google.gson.Gson

/** Matches: the v5 API, the team's API, the socket and Gson. */
class MatchRepository(
    apiV5: ForzaApiV5,
    val matchApi: ForzaApiWithTeamSlug,
    socketRepository: ChannelManager,
    gson: Gson,
)
