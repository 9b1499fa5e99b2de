package app.feed

import api.ForzaApiV5
import api.ForzaApiWithTeamSlug
import app.socket.ChannelManager
import com.google.gson.Gson

/** The team's data: the v5 API, the team's API, the socket and Gson. */
class TeamApiRepository(
    apiV5: ForzaApiV5,
    matchApi: ForzaApiWithTeamSlug,
    socketRepository: ChannelManager,
    gson: Gson,
)
