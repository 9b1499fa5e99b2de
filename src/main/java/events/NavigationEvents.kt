package events

/** The tracked navigation taps of the screens' toolbars. */
object NavigationEvents {

    /** The back button of a screen's toolbar was tapped. */
    @JvmField
    val back: AnalyticsEvent = object : AnalyticsEvent("backButtonClicked") {}
}
