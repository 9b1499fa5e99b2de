/*
 * Calls refresh on the given RefreshableViewModel each time it is invoked.
 */
package app.places

class RefreshFunction(private val viewModel: RefreshableViewModel) : Function0<Unit> {
	override fun invoke() {
		viewModel.refresh()
	}
}
