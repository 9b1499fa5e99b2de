/*
 * Builds a new ContentRepository on each get() call, taking one value from each of its ten
 * providers and casting it to the matching constructor parameter. The providers carry no type, so
 * a wrong binding is only found when get() runs.
 */
package app.feed

import api.ForzaApiV5
import api.ForzaApiWithTeamSlug
import app.api.ApiClient
import app.socket.ChannelManager
import app.storage.FeedStorage
import app.storage.ForumStorage
import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider

/** Builds the content repository (feed, forum, comments) of one screen graph. */
class ShareFactory(
    val apiProvider: Provider<*>,
    val teamApiProvider: Provider<*>,
    val apiV5Provider: Provider<*>,
    val feedRepositoryProvider: Provider<*>,
    val feedStorageProvider: Provider<*>,
    val forumStorageProvider: Provider<*>,
    val likeRepositoryProvider: Provider<*>,
    val userRepositoryProvider: Provider<*>,
    val socketProvider: Provider<*>,
    val gsonProvider: Provider<*>,
) : Factory<ContentRepository> {
    /**
     * Each provider is read once per call, in declaration order, which matches the constructor's
     * parameter order. A value of another type throws ClassCastException before the repository is
     * built.
     */
    override fun get(): ContentRepository = ContentRepository(
        apiProvider.get() as ApiClient,
        teamApiProvider.get() as ForzaApiWithTeamSlug,
        apiV5Provider.get() as ForzaApiV5,
        feedRepositoryProvider.get() as FeedRepository,
        feedStorageProvider.get() as FeedStorage,
        forumStorageProvider.get() as ForumStorage,
        likeRepositoryProvider.get() as LikeRepository,
        userRepositoryProvider.get() as AuthRepository,
        socketProvider.get() as ChannelManager,
        gsonProvider.get() as Gson,
    )
}
