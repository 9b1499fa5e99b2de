package app.feed

import api.ForzaApiV5
import api.ForzaApiWithTeamSlug
import app.socket.ChannelManager
import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider

/** Builds the MatchRepository of one screen graph from the v5 API, the team's API, the socket and Gson. */
class TeamFactory(
    val apiV5Provider: Provider<*>,
    val teamApiProvider: Provider<*>,
    val socketProvider: Provider<*>,
    val gsonProvider: Provider<*>,
) : Factory<MatchRepository> {
    override fun get(): MatchRepository = MatchRepository(
        apiV5Provider.get() as ForzaApiV5,
        teamApiProvider.get() as ForzaApiWithTeamSlug,
        socketProvider.get() as ChannelManager,
        gsonProvider.get() as Gson,
    )
}
