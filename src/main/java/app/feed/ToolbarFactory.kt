/*
 * Builds a new RosterSource on each get() call from eleven providers: the context, the API
 * clients, Gson, the socket and the DAOs. Each value is cast to its constructor parameter's type,
 * because the providers carry no type.
 */
package app.feed

import android.content.Context
import api.ForzaApiV5
import api.ForzaApiWithTeamSlug
import app.api.ApiClient
import app.socket.ChannelManager
import com.google.gson.Gson
import dagger.internal.Factory
import dao.BadgeRepository
import dao.FixtureRepository
import dao.LeagueRepository
import dao.NewsRepository
import dao.PlayerStatsRepository
import javax.inject.Provider

/** Builds the squads and fixtures source of one screen graph. */
class ToolbarFactory(
    val contextProvider: Provider<*>,
    val apiProvider: Provider<*>,
    val teamApiProvider: Provider<*>,
    val apiV5Provider: Provider<*>,
    val gsonProvider: Provider<*>,
    val newsDaoProvider: Provider<*>,
    val badgeDaoProvider: Provider<*>,
    val leagueDaoProvider: Provider<*>,
    val socketProvider: Provider<*>,
    val playerStatsDaoProvider: Provider<*>,
    val fixtureDaoProvider: Provider<*>,
) : Factory<RosterSource> {
    /**
     * The team's API provider fills RosterSource's matchApi, and the socket goes between the
     * league and player-stats DAOs, matching the constructor's order. A value of another type
     * throws ClassCastException.
     */
    override fun get(): RosterSource = RosterSource(
        contextProvider.get() as Context,
        apiProvider.get() as ApiClient,
        teamApiProvider.get() as ForzaApiWithTeamSlug,
        apiV5Provider.get() as ForzaApiV5,
        gsonProvider.get() as Gson,
        newsDaoProvider.get() as NewsRepository,
        badgeDaoProvider.get() as BadgeRepository,
        leagueDaoProvider.get() as LeagueRepository,
        socketProvider.get() as ChannelManager,
        playerStatsDaoProvider.get() as PlayerStatsRepository,
        fixtureDaoProvider.get() as FixtureRepository,
    )
}
