package logging

import android.content.Context
import api.ForzaApiWithTeamSlug
import app.auth.AccountAuthenticator
import app.feed.SponsorRepository
import app.socket.ChannelManager
import dagger.internal.Factory
import javax.inject.Provider
import repository.FeatureFlags

/**
 * Switch 0 provides the feature flags from the context provider in dependency; 1 the sponsors over
 * the team's API provider; 2 the socket's channel manager over the authenticator provider.
 */
class LoggerFactory(val dependency: Provider<*>, val switch: Int) : Factory<Any> {
    override fun get(): Any = when (switch) {
        0 -> FeatureFlags(dependency.get() as Context)
        1 -> SponsorRepository(dependency.get() as ForzaApiWithTeamSlug)
        else -> ChannelManager(dependency.get() as AccountAuthenticator)
    }
}
