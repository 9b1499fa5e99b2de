package se.velrivik.pitch.utils

import app.config.AppSettings

/** Hands the bindings the flavor's feature settings they read (the team tab's sports ...). */
class ProgressionFeatureForkInjector private constructor() {

    /** The team tab's settings of the running flavor. */
    fun getTeamTabFeatures(): AppSettings.TeamTabFeatures = AppFlavor.teamTabFeatures

    companion object {
        @JvmField
        val instance = ProgressionFeatureForkInjector()
    }
}
