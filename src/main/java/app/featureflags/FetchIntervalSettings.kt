/*
 * Remote Config settings step passed to Builder.apply: fetches within 3600 seconds, one hour,
 * reuse cached values.
 */
package app.featureflags

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object FetchIntervalSettings : ((FirebaseRemoteConfigSettings.Builder) -> Unit) {
    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        settings.setMinimumFetchIntervalInSeconds(3600L)
    }
}
