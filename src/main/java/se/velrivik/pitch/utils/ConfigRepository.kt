package se.velrivik.pitch.utils

import app.config.AppSettings

/**
 * The club's remote settings of the match cards (their ad slot and optional label). This build
 * fetches no remote settings, so both answer the flavor's default: no ad slot, no label.
 */
object ConfigRepository {
    private val adConfig = AppSettings.AdConfig()
    private val labelConfig = AppSettings.LabelConfig()

    fun getAdConfig(): AppSettings.AdConfig? = adConfig

    fun getLabelConfig(): AppSettings.LabelConfig? = labelConfig
}
