package app.feed3

import app.featureflags.FeatureFlag
import io.reactivex.functions.Consumer
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.LogTags
import se.velrivik.pitch.utils.TaggedLogger

/** Passes values to a wrapped callback, or for other kinds stores them under a feature flag's key. */
class CacheWriteConsumer(private val target: Any, private val kind: Int) : Consumer<Any?> {
    /** Stores each value under [flag]'s key. */
    constructor(flag: FeatureFlag) : this(flag, 10)

    @Suppress("UNCHECKED_CAST")
    override fun accept(p1: Any?) {
        // Kinds 0 to 9 need a callback target. Any other kind needs a FeatureFlag target, or the
        // cast throws.
        when (kind) {
            in 0..9 -> (target as (Any?) -> Unit).invoke(p1)
            else -> {
                val flag = target as FeatureFlag
                // A null value throws here, so null is never stored.
                FeatureFlags.values[flag.key] = p1!!
                val logger: TaggedLogger = LogTags.logger
                p1.toString()
            }
        }
    }
}
