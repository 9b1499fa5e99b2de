/*
 * Dagger factory that builds a QuizRepository from three untyped providers.
 */
package app.feed

import app.api.ApiClient
import app.socket.ChannelManager
import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider

/** Builds the quiz repository of one screen graph. */
class LineupFactory(
    val apiProvider: Provider<*>,
    val socketProvider: Provider<*>,
    val gsonProvider: Provider<*>,
) : Factory<QuizRepository> {
    /**
     * Each get builds a new repository; a provider giving the wrong type throws ClassCastException
     * here.
     */
    override fun get(): QuizRepository = QuizRepository(
        apiProvider.get() as ApiClient,
        socketProvider.get() as ChannelManager,
        gsonProvider.get() as Gson,
    )
}
