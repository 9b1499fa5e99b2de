package app.analytics

/** The user opened help from the onboarding chat's menu. */
class HelpClickedEvent private constructor() : AnalyticsEvent("HelpClicked") {
    companion object {
        @JvmStatic
        val instance = HelpClickedEvent()
    }
}
