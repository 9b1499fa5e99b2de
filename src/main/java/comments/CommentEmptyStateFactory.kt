package comments

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.feed2.SimpleViewModel
import headers.headerAdapterBuilder
import se.velrivik.pitch.model.entities.response.Comment

/**
 * The comment rows under a forum topic: the rows of [headerAdapterBuilder] (a tap opens the
 * comment's menu; [deletedCommentHandler] hears how a deletion went), as the comments list takes
 * them. The rows keep their own colours and input, so [canSendComment] and [textColor] change
 * nothing in them.
 */
object CommentEmptyStateFactory {

    class Builder(private val rows: adapters.ItemBinding.BindingItemBuilder<Comment>) {
        fun build(): items.ItemBinding<Comment> = Rows(rows.build())
    }

    @Suppress("UNUSED_PARAMETER")
    fun create(
        fragment: Fragment,
        handler: SimpleViewModel,
        canSendComment: Boolean,
        textColor: Int,
        deletedCommentHandler: (Result<Comment>) -> Unit
    ): Builder = Builder(headerAdapterBuilder(fragment, handler, deletedCommentHandler))

    /** The built rows under the list's item binding. */
    private class Rows(private val rows: adapters.ItemBinding<Comment>) : items.ItemBinding<Comment> {
        override val layoutResId: Int get() = rows.layoutResId
        override val itemVariableId: Int get() = rows.itemVariableId
        override val positionVariableId: Int get() = rows.positionVariableId
        override val itemCountVariableId: Int get() = rows.itemCountVariableId
        override val lifecycleOwner: LifecycleOwner? get() = rows.lifecycleOwner
        override val extras: SparseArray<*> get() = rows.extras
        override val diffCallback: DiffUtil.ItemCallback<*>? get() = rows.diffCallback

        override fun canHandle(item: Any?): Boolean = rows.canHandle(item)

        override fun onBindViewBinding(binding: ViewDataBinding?, item: Any?, position: Int, itemCount: Int) =
            rows.onBindViewBinding(binding, item, position, itemCount)

        override fun setupClickListeners(itemView: View?, item: Any?) = rows.setupClickListeners(itemView, item)
    }
}
