package app.feed

import app.shop.WardrobeViewModel
import io.reactivex.rxjava3.functions.Action

/**
 * The action a request runs when it ends, either way, chosen by [id]: 2 ends the wardrobe's
 * loading state.
 */
class InstanceIdRunnable(private val viewModel: WardrobeViewModel, private val id: Int) : Action {
    override fun run() {
        when (id) {
            2 -> viewModel.loading.postValue(false)
        }
    }
}
