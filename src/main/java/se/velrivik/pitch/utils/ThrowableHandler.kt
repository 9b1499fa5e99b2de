/*
 * Logs an error line naming the flag's class and key whenever a flag fails to load.
 */
package se.velrivik.pitch.utils

import app.featureflags.FeatureFlag

class ThrowableHandler(private val source: FeatureFlag) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        defaultLogger.e { "error loading flag [${source::class.java.simpleName}]: ${source.key}" }
    }
}
