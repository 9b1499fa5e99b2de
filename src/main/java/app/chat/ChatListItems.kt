package app.chat

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.BindingAdapterBuilder
import app.binding.BindingItem
import app.binding.ItemBinding
import app.binding.asItemBinding
import kotlin.reflect.KProperty1
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.chat.Attachment
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Question
import se.velrivik.pitch.model.entities.response.onboarding.Reaction

/** Accepts every question. */
object DefaultQuestionHandler : (Question) -> Boolean {
    override fun invoke(question: Question): Boolean = true
}

/** Accepts every attachment. */
object DefaultHandlerPredicate : (Attachment) -> Boolean {
    override fun invoke(attachment: Attachment): Boolean = true
}

/** Accepts every header. */
object DefaultFilter : (String) -> Boolean {
    override fun invoke(header: String): Boolean = true
}

/** The chat's text questions (a question without a type is text): shown as the other side's message bubble. */
class OnboardingItemHandler : (Question) -> Boolean {
    override fun invoke(question: Question): Boolean = question.type == null || question.type == Reaction.Type.TEXT

    companion object {
        @JvmField
        val instance = OnboardingItemHandler()
    }
}

/** The chat's questions that are not text (images): shown as service messages. */
class NonTextQuestionFilter : (Question) -> Boolean {
    override fun invoke(question: Question): Boolean = question.type != null && question.type != Reaction.Type.TEXT

    companion object {
        @JvmField
        val instance = NonTextQuestionFilter()
    }
}

/** The reference itself, as the callers that ask for a property's instance read it. */
val <R, V> KProperty1<R, V>.instance: KProperty1<R, V> get() = this

/** The key two chat rows are told apart by: [property] read from a reaction (null for other items). */
class SameItemCheck(private val property: KProperty1<Reaction, *>) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as? Reaction)?.let { property.get(it) }
}

/** The changed properties of a reaction row, as its diff payload. */
typealias SameContentCheck = PropertyDiffMapper

/** A row click handed on to [listener] with the row's [item]. */
class ItemClickListener<T>(private val listener: (View, T) -> Unit, private val item: Any?) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) = listener(view, item as T)
}

/** Adds a typed [BindingItem] to the list's bindings. */
fun BindingAdapterBuilder.add(item: BindingItem<*>): BindingAdapterBuilder = add(item.asItemBinding())

/** Builds the row binding of the chat's service-message questions (onboarding_v2_item_service_message). */
class QuestionItemBinder {
    var itemVariableId: Int = 0
    var handler: (Question) -> Boolean = DefaultQuestionHandler

    fun build(): ItemBinding<Question> = ChatRowBinding(R.layout.onboarding_v2_item_service_message, itemVariableId) {
        it is Question && handler(it)
    }
}

/** Builds the row binding of the user's own answers (onboarding_v2_item_own_message). */
class AnswerItemBinder {
    var itemVariableId: Int = 0

    fun build(): ItemBinding<Answer> = ChatRowBinding(R.layout.onboarding_v2_item_own_message, itemVariableId) {
        it is Answer
    }
}

/** A chat row: a fixed layout, the item in [itemVariableId], position and count in the fixed ids 197 and 92. */
private class ChatRowBinding<T>(
    override val layoutResId: Int,
    override val itemVariableId: Int,
    private val accepts: (Any?) -> Boolean
) : ItemBinding<T> {
    override val positionVariableId: Int = 197
    override val itemCountVariableId: Int = 92
    override val lifecycleOwner: LifecycleOwner? = null
    override val extras: SparseArray<*> = SparseArray<Any?>()
    override val diffCallback: androidx.recyclerview.widget.DiffUtil.ItemCallback<*>? = null

    override fun canHandle(item: Any?): Boolean = accepts(item)

    override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) = Unit

    override fun setupClickListeners(itemView: View, item: Any?) = Unit
}
