package se.velrivik.pitch.utils

import app.config.AppConfig
import app.config.AppSettings

/**
 * The club's remote settings that the cards and pages read. This build fetches no remote
 * settings, so each answers the flavor's default: square cards, no game terms page and the
 * plain web settings.
 */
object ConfigProvider {
    @JvmField
    val instance: ConfigProvider = this

    private val cardStyle = AppSettings.CardStyle()

    fun getCardStyle(): AppSettings.CardStyle? = cardStyle

    fun getTerms(): AppConfig.Terms? = null

    fun getWebConfig(): AppConfig.WebConfig? = null
}
