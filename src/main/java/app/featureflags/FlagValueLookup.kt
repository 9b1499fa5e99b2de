/*
 * Reads one flag's current value from the store's Firebase Remote Config, choosing the getter by
 * the flag's ValueType, and logs key and value at verbose level.
 */
package app.featureflags

import se.velrivik.pitch.utils.TaggedLogger

internal class FlagValueLookup(val store: RemoteConfigStore, val flag: FeatureFlag) : ((Boolean) -> Any?) {

    override fun invoke(it: Boolean): Any? {
        val config = store.remoteConfig
        val key = flag.key
        // Exhaustive over ValueType, so a new type needs a branch here.
        return when (flag.type) {
            RemoteConfigStore.ValueType.STRING -> config.getString(key)
            RemoteConfigStore.ValueType.BOOLEAN -> config.getBoolean(key)
            RemoteConfigStore.ValueType.DOUBLE -> config.getDouble(key)
            RemoteConfigStore.ValueType.LONG -> config.getLong(key)
        }.also {
            TaggedLogger.defaultLogger.v("Feature flag $key value: $it")
        }
    }
}
