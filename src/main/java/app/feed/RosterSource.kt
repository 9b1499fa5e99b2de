package app.feed

import android.content.Context
import api.ForzaApiV5
import api.ForzaApiWithTeamSlug
import app.api.ApiClient
import app.paging.PagedCache
import app.socket.ChannelManager
import com.google.gson.Gson
import dao.BadgeRepository
import dao.FixtureRepository
import dao.LeagueRepository
import dao.NewsRepository
import dao.PlayerStatsRepository
import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.Comment

import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.team.Match

/** Squads and fixtures: the backend's APIs, Gson, the socket and the DAOs of news, badges, leagues, player stats and fixtures. */
class RosterSource(
    context: Context,
    api: ApiClient,
    val matchApi: ForzaApiWithTeamSlug,
    apiV5: ForzaApiV5,
    gson: Gson,
    newsDao: NewsRepository,
    badgeDao: BadgeRepository,
    leagueDao: LeagueRepository,
    socketRepository: ChannelManager,
    playerStatsDao: PlayerStatsRepository,
    fixtureDao: FixtureRepository,
) {
    val context: Context = context

    /** The club backend's calls (the teams' match lists). */
    val api: ApiClient = api

    /** The men's team's matches kept on the phone from their last load. */
    val matchCache = PagedCache<Match>()

    /** The women's team's matches kept on the phone from their last load. */
    val womenMatchCache = PagedCache<Match>()

    /** The calls the match screen's notification settings go through (ApiClient.muteNotifications). */
    val notificationsApi: ApiClient = api

    /** The socket the match screen's comments channel is joined on. */
    val socketClient: ChannelManager = socketRepository

    /** The match [matchId] of the API [variant], fetched from the backend. */
    fun fetchMatch(variant: String, matchId: Long): Single<Match> = matchApi.getMatch(variant, matchId)

    /** What the match's comment list has picked: a comment once one is selected. */
    interface Item

    data class Selected(val comment: Comment) : Item

    /** An action the match's comment list is asked for; on a comment, by the comment's id. */
    interface Action

    data class CommentAction(val id: Long) : Action

    /** The team's API, under the name the match's polling reads it by. */
    val service: ForzaApiWithTeamSlug get() = matchApi

    /** A failure of the match channel, carried as a value of its event stream. */
    data class ErrorEvent(val error: ForzaException)
}

/** The match [matchId] of the API [variant] (see [RosterSource.fetchMatch]), as the match's polling asks for it. */
fun ForzaApiWithTeamSlug.fetch(variant: String, matchId: Long): Single<Match> = getMatch(variant, matchId)
