package se.velrivik.pitch.utils

import app.config.Environment

/** The backend environment this app runs against (the "prod" entry, see [ProdEnvironment]). */
object CurrentEnv {

    val environment: Environment get() = ProdEnvironment

    /** The environment's id, as Environments.fromId finds it. */
    val environmentId: String get() = environment.flavorName()

    val usesStaging: Boolean get() = environment.isStaging

    fun usesStaging(): Boolean = usesStaging

    /** Whether sign-in events carry the tokens they concern (test environments only). */
    fun isDebugLogging(): Boolean = environment.isDebug()
}
