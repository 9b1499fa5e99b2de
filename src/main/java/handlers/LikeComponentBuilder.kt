package handlers

import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.ItemBinding
import app.databinding.FeedActionsBinding
import app.ui.handlers.LayoutItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Feed

/**
 * Builds the like row of an article (the feed action buttons, [FeedActionsBinding]): extra 154 is
 * its like handler; [textVisibility] is the visibility of the row's comments button, whose text
 * repeats what the comments under the row show.
 */
class LikeComponentBuilder : LayoutItemBindingBuilder<Feed>(R.layout.layout_content_buttons_dark, Feed::class.java) {

    var textVisibility: Int = View.VISIBLE

    override fun build(): ItemBinding<Feed> {
        val built = super.build()
        val visibility = textVisibility
        return object : ItemBinding<Feed> by built {
            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                built.onBindViewBinding(binding, item, position, itemCount)
                (binding as? FeedActionsBinding)?.mboundView2?.visibility = visibility
            }
        }
    }
}
