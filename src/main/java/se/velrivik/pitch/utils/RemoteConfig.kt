package se.velrivik.pitch.utils

import app.featureflags.HighlightNextMatchFlag

/** The remote config's switches as the screens read them now: the cached values ([FeatureFlags]), each flag's default else. */
object RemoteConfig {

    class Values(val highlightNextMatch: Boolean)

    fun current(): Values = Values(highlightNextMatch = FeatureFlags.getSetting(HighlightNextMatchFlag) as Boolean)
}
