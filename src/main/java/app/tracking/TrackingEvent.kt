package app.tracking

/** An event the app tracks: a name and the entries built for it when it is tracked. */
abstract class TrackingEvent(val name: String) {

    /**
     * How an event is sent: [applyUserProperties] lets its entries set user properties first,
     * [providers] is a bit set of AnalyticsProvider.Type.bit saying which providers receive it.
     */
    class EventConfig(val applyUserProperties: Boolean, val providers: Int) {
        companion object {
            @JvmField
            val DEFAULT = EventConfig(false, 31)
        }
    }

    abstract fun trackers(context: AnalyticsContext): List<AnalyticsTracker>

    open fun getConfiguration(): EventConfig = EventConfig.DEFAULT

    /** Dropped while the app has no analytics context yet. */
    fun track(context: AnalyticsContext?) {
        context?.track(this)
    }

    /** Tracks the event on [context]; dropped while the app has no analytics context yet. */
    fun send(context: AnalyticsContext?) = track(context)

    fun report(context: AnalyticsContext?) = track(context)

    /** [track], under the name EventDispatchRunnable calls. */
    fun a(context: AnalyticsContext?) = track(context)
    fun log(context: AnalyticsContext?) = track(context)
}
