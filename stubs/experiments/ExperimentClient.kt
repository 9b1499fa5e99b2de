// Stand-in for the A/B experiment service's client: no experiment service is reachable, so every fetch answers the control.
package experiments

/** Fetches the user's variant of an experiment. */
class ExperimentClient {
    /** Hands the variant of [params]'s experiment to [onResult]; null is the control. */
    fun fetch(params: FeedExperiment.Params, onResult: (String?) -> Unit) {
        onResult(null)
    }
}
