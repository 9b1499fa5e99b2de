/*
 * Builds a Completable that does its work only when subscribed. It reads the flag's value from the
 * remote config changes and takes the first one, or the flag's default if that stream ends empty.
 * It then writes the value to cache, logs failures through ThrowableHandler and discards the
 * value.
 */
package se.velrivik.pitch.utils

import app.feed3.CacheWriteConsumer
import app.featureflags.FeatureFlag
import app.featureflags.FlagValueLookup
import app.feed.FeedDependencies
import io.reactivex.Completable

class ResultFlowFactory(private val dataSource: FeedDependencies) : (FeatureFlag) -> Completable {
    override fun invoke(flag: FeatureFlag): Completable {
        return dataSource
            .getRemoteConfig()
            .run { changes.map(FlagValueLookup(this, flag)) }
            .first(flag.defaultValue)
            .doOnSuccess(CacheWriteConsumer(flag))
            .doOnError(ThrowableHandler(flag))
            .ignoreElement()
    }
}
