package app.config

/**
 * One backend environment of the app. Environments.StagingEnvironment and ProdEnvironment give
 * the functions; se.velrivik.pitch.utils.ProdEnvironment hands the properties on to the "prod"
 * entry. Each side has a default built from the other, so an implementation overrides one side.
 */
interface Environment {

    fun flavorName(): String = name

    fun apiUrl(): String = baseUrl

    fun isDebug(): Boolean = isTest

    fun socketUrl(): String = BackendAddress.socketUrl(baseUrl)

    fun showDebugMenu(): Boolean = isTest

    fun allowTestPayments(): Boolean = isTest

    /** The address the API clients use: the backend setting when a run gives one, else apiUrl(). */
    val baseUrl: String
        get() = BackendAddress.override ?: apiUrl()

    val authUrl: String
        get() = baseUrl

    val isSecure: Boolean
        get() = baseUrl.startsWith("https")

    val name: String
        get() = flavorName()

    val isTest: Boolean
        get() = isDebug()

    val isStaging: Boolean
        get() = flavorName() == "staging"
}
