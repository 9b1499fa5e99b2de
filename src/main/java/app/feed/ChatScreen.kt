/*
 * Builds the CommentRepository of one screen graph as a Dagger factory. Each get() call reads each
 * of the eight providers once, casts its value to the type the repository's constructor takes, and
 * passes them in constructor order.
 */
package app.feed

import android.content.Context
import app.api.ApiClient
import app.auth.AppAccountAuthenticator
import app.data.Storage
import app.socket.ChannelManager
import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider

/** Builds the comment repository of one screen graph. */
class ChatScreen(
    val contextProvider: Provider<*>,
    val apiProvider: Provider<*>,
    val authenticatorProvider: Provider<*>,
    val gsonProvider: Provider<*>,
    val storageProvider: Provider<*>,
    val socketProvider: Provider<*>,
    val likeRepositoryProvider: Provider<*>,
    val userRepositoryProvider: Provider<*>,
) : Factory<CommentRepository> {
    /**
     * Since the providers are untyped, a provider yielding another type fails here with a
     * ClassCastException. Each call constructs a new repository.
     */
    override fun get(): CommentRepository = CommentRepository(
        contextProvider.get() as Context,
        apiProvider.get() as ApiClient,
        authenticatorProvider.get() as AppAccountAuthenticator,
        gsonProvider.get() as Gson,
        storageProvider.get() as Storage,
        socketProvider.get() as ChannelManager,
        likeRepositoryProvider.get() as LikeRepository,
        userRepositoryProvider.get() as AuthRepository,
    )
}
