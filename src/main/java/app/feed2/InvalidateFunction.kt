/*
 * Calls invalidate on the given SquadViewModel2 when invoked as a callback.
 */
package app.feed2

class InvalidateFunction(private val viewModel: SquadViewModel2) : Function0<Unit> {

    override fun invoke() {
        viewModel.invalidate()
    }

}
