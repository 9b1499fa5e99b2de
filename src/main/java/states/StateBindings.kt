package states

import androidx.recyclerview.widget.RecyclerView

/** The content state of a list of rows, as the topic details binding hands it on. */
object StateBindings {
    /**
     * The content state ([EmptyState]) shows the rows as they are; any other state (null: loading,
     * a failed load) shows them faded until the content is back.
     */
    @JvmStatic
    fun setState(view: RecyclerView, state: ContentState?) {
        view.alpha = if (state === EmptyState) 1f else 0.4f
    }
}
