/*
 * Appends each received list to mergedItems in order, keeping the items already there.
 */
package app.places

class ListAppendHandler(private val viewModel: ProfileViewModel) : Function1<List<Any>, Unit> {

	override fun invoke(p1: List<Any>) {
		viewModel.mergedItems.run { addAll(p1) }
	}
}
