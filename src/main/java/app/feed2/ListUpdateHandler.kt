/*
 * Passes each received item list to the view model's fixtures through update.
 */
package app.feed2

class ListUpdateHandler(private val viewModel: AdsViewModel) : (List<SportEventRelatedItem>) -> Unit {

    override fun invoke(list: List<SportEventRelatedItem>) {
        viewModel.fixtures.update(list)
    }

}
