/*
 * Starts a fresh wardrobe request on the given view model when invoked.
 */
package app.shop

class WardrobeReloadAction(
    private val viewModel: WardrobeViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.loadWardrobe()
    }
}
