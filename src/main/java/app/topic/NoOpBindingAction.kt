/*
 * A binding step that does nothing; FeedBindingBuilder uses it as its default.
 */
package app.topic

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.response.Feed

internal object NoOpBindingAction : (ViewDataBinding, Feed, Int, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, feed: Feed, position: Int, itemCount: Int) {}
}
