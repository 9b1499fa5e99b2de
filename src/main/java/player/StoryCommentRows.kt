package player

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.comment.NoOpCallback
import app.feed2.SimpleViewModel
import headers.headerAdapterBuilder
import se.velrivik.pitch.model.entities.response.Comment

/**
 * The comment rows of a story, as the story screen builds them: [headerAdapterBuilder]'s rows,
 * whose menu deletes a comment and tells [onAction] how that went.
 */
fun build(
    fragment: Fragment,
    viewModel: SimpleViewModel,
    onAction: (Result<Comment>) -> Unit = NoOpCallback,
): StoryCommentRows = StoryCommentRows(headerAdapterBuilder(fragment, viewModel, onAction))

/** Builds the story's comment rows as the list binding ([items.ItemBinding]) the story's list takes. */
class StoryCommentRows(private val rows: adapters.ItemBinding.BindingItemBuilder<Comment>) {
    fun build(): items.ItemBinding<Comment> {
        val built = rows.build()
        return object : items.ItemBinding<Comment> {
            override val layoutResId: Int = built.layoutResId
            override val itemVariableId: Int = built.itemVariableId
            override val positionVariableId: Int = built.positionVariableId
            override val itemCountVariableId: Int = built.itemCountVariableId
            override val lifecycleOwner: LifecycleOwner? = built.lifecycleOwner
            override val extras: SparseArray<*> = built.extras
            override val diffCallback: DiffUtil.ItemCallback<*>? = built.diffCallback

            override fun canHandle(item: Any?): Boolean = built.canHandle(item)

            override fun onBindViewBinding(binding: ViewDataBinding?, item: Any?, position: Int, itemCount: Int) =
                built.onBindViewBinding(binding, item, position, itemCount)

            override fun setupClickListeners(itemView: View?, item: Any?) = built.setupClickListeners(itemView, item)
        }
    }
}
