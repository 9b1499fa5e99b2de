/*
 * Diff rules for Question items in a mixed list. Only Question instances are handled. Two items
 * are the same entry when the injected contentKey returns equal keys. Their content is unchanged
 * when the items are equal, and the change payload comes from the injected changePayload.
 */
package app.quiz

import app.diff.BaseUniqueDiff
import se.velrivik.pitch.model.entities.social.Question

class QuestionDiffer(private val contentKey: (Any) -> Any?, private val changePayload: (Any, Any) -> Any?) : BaseUniqueDiff<Any, Question>() {
    /**
     * Returns false for null and for any non-Question item. It reads type when called, so type's
     * later declaration does no harm.
     */
    override val keySelector = { item: Any? ->
        type.isInstance(item)
    }
    override val type = Question::class
    override fun isContentTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    override fun isKeySame(oldItem: Any, newItem: Any): Boolean {
        return contentKey(oldItem) == contentKey(newItem)
    }

    override fun itemChangedPayload(oldItem: Any, newItem: Any): Any? {
        return changePayload(oldItem, newItem)
    }
}
