package experiments

/** The feed's A/B experiment. */
object FeedExperiment {
    /** The experiment's key at the experiment service. */
    const val KEY = "feed"

    /** What a fetch of the feed experiment asks for. */
    class Params(val key: String = KEY)
}
