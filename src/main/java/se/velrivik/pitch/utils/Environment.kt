package se.velrivik.pitch.utils

import app.config.Environments

/**
 * The environment the network clients read: the "prod" entry of Environments, whose base address
 * a run can replace through app.config.BackendAddress.
 */
object Environment {

    private val current: app.config.Environment
        get() = Environments.find("prod")

    @JvmStatic
    fun getBaseUrl(): String = current.baseUrl

    @JvmStatic
    fun isDebug(): Boolean = current.isDebug()
}
