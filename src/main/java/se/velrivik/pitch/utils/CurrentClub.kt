package se.velrivik.pitch.utils

import java.util.Locale

/** The club this app is built for: where its API lives, its shop's ticketing hosts and its data SDK key. */
object CurrentClub {

    /** The club's API path under the backend's base address. */
    val apiPath: String get() = ApiConfig.getApiPath()

    class TicketingConfig(val productionUrl: String, val stagingUrl: String)

    val ticketingConfig = TicketingConfig(
        productionUrl = "https://shop.example:4431/",
        stagingUrl = "https://shop.example:4431/",
    )

    class SdkCredentials(val token: String)

    /** The key of the football data SDK; the club has none configured. */
    val sdkCredentials = SdkCredentials(token = "")

    /** The language the club's content is asked for in; null keeps the device's. */
    val defaultLanguage: Locale? get() = JuarezFlavor.overrideLocale()
}
