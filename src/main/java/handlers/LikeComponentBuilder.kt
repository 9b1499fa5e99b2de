package handlers

import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.ItemBinding
import app.databinding.FeedItemBindingImpl
import app.ui.handlers.LayoutItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.Feed

/**
 * Builds the article's row above its comments (its title, text and like row, [FeedItemBindingImpl]): extra 154 is
 * its like handler; [textVisibility] is the visibility of the row's comments button, whose text
 * repeats what the comments under the row show.
 */
class LikeComponentBuilder : LayoutItemBindingBuilder<Feed>(R.layout.view_article_text, Feed::class.java) {

    var textVisibility: Int = View.VISIBLE

    override fun build(): ItemBinding<Feed> {
        val built = super.build()
        val visibility = textVisibility
        return object : ItemBinding<Feed> by built {
            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                built.onBindViewBinding(binding, item, position, itemCount)
                (binding as? FeedItemBindingImpl)?.commentsButton?.visibility = visibility
            }
        }
    }
}
