package se.velrivik.pitch.utils

import app.config.AppSettings

/**
 * The app's state as the premium screen reads it: the flavor's configuration (its features and
 * bar theme) and the session's flavor links (terms of use and privacy policy), all from
 * [JuarezFlavor].
 */
object AppState {

    /** The flavor's features and the bars' theme. */
    object Config {
        val features: AppSettings.Features get() = JuarezFlavor.features
        val uiTheme: JuarezFlavor.Theme get() = JuarezFlavor.theme()
    }

    /** The documents the flavor links to. */
    object Flavor {
        fun termsUrl(): String = JuarezFlavor.legalUrls.termsOfServiceUrl
        fun privacyUrl(): String = JuarezFlavor.legalUrls.privacyPolicyUrl
    }

    /** The running session: the flavor it runs. */
    object Session {
        val flavor: Flavor get() = Flavor
    }

    val config: Config get() = Config

    val session: Session get() = Session
}
