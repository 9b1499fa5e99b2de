/*
 * Each invocation calls the SquadViewModel's loader.load with false, as a no-argument callback.
 */
package app.feed2

class RefreshAction3(private val receiver: SquadViewModel) : () -> Unit {

    override fun invoke() {
        receiver.loader.load(false)
    }
}
