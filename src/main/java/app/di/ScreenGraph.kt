/*
 * Declares what one screen graph hands out: the repositories, API holders, channel manager and
 * navigator. AppComponent.ScreenComponent() builds such a graph. BaseViewModel.screenGraph()
 * builds one for each application component on first use and caches it under a lock in a weak map,
 * so all view models of that application reach the same graph object.
 */
package app.di

import app.feed.ApiHolder
import app.feed.ApiHolderSecondary
import app.feed.CommentRepository
import app.feed.ContentRepository
import app.feed.ForzaApiHolder
import app.feed.ForzaApiHolder3
import app.feed.LikeFeedRepository
import app.feed.LikeRepository
import app.feed.LocalSettingsRepository
import app.feed.MatchDataRepository
import app.feed.MatchRepository
import app.feed.ProfileRepository
import app.feed.QuizRepository
import app.feed.RosterSource
import app.feed.ShareRepository
import app.feed.SponsorRepository
import app.feed.TeamApiRepository
import app.socket.ChannelManager
import media.MediaRepository
import navigation.Navigator

/** The bindings of one screen's graph (AppComponent.ScreenComponent). */
interface ScreenGraph {
    fun commentRepository(): CommentRepository

    fun forzaApiHolder(): ForzaApiHolder

    fun rosterSource(): RosterSource

    fun profileRepository(): ProfileRepository

    fun apiHolder(): ApiHolder

    fun quizRepository(): QuizRepository

    fun matchRepository(): MatchRepository

    fun contentRepository(): ContentRepository

    fun likeRepository(): LikeRepository

    fun sponsorRepository(): SponsorRepository

    fun mediaRepository(): MediaRepository

    fun localSettingsRepository(): LocalSettingsRepository

    fun forzaApiHolder3(): ForzaApiHolder3

    fun shareRepository(): ShareRepository

    /**
     * This accessor returns the app.socket ChannelManager, so callers that need the channel
     * manager get it under this name.
     */
    fun trackingRepository(): ChannelManager

    fun apiHolderSecondary(): ApiHolderSecondary

    fun likeFeedRepository(): LikeFeedRepository

    fun teamApiRepository(): TeamApiRepository

    fun matchDataRepository(): MatchDataRepository

    fun navigator(): Navigator
}
