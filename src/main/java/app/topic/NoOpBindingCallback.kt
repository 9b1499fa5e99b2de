/*
 * Fills the (ViewDataBinding, Feed, Int, Int) callback type with an empty body.
 */
package app.topic

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.response.Feed

internal object NoOpBindingCallback : (ViewDataBinding, Feed, Int, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, feed: Feed, first: Int, second: Int) {
    }
}
