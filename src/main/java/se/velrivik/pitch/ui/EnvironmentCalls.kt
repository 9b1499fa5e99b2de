package se.velrivik.pitch.ui

import app.config.Environment

/** Whether the app runs against the staging backend, in the call form the start path uses. */
fun Environment.isStaging(): Boolean = isStaging

/** Whether the environment is a debug one, in the property form the start path uses. */
val Environment.isDebug: Boolean
    get() = isDebug()

/** The flavour name under which Environments.find looks the environment up. */
fun Environment.environmentName(): String = flavorName()
