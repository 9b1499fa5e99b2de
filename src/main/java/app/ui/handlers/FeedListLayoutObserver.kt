/*
 * Each emission adds a new FeedLayoutListener to the feed list's ViewTreeObserver, passing it that
 * same observer and the binding; the emitted Unit itself is ignored.
 */
package app.ui.handlers

import app.databinding.FeedBindingBase

class FeedListLayoutObserver(
    private val binding: FeedBindingBase
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        val recyclerView = binding.feedList
        val observer = recyclerView.viewTreeObserver
        observer.addOnGlobalLayoutListener(
            FeedLayoutListener(
                observer,
                binding
            )
        )
    }
}
