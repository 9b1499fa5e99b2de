/*
 * The builder collects three settings through its vars and turns them into one items.ItemBinding
 * in build, which copies them into locals first, so later changes to the builder leave a built
 * binding as it is. The binding inflates the welcome answer layout for Answer items only and binds
 * nothing itself. Its click wiring has AnswerClickListener handle the answer first and runs the
 * callback after it.
 */
package app.onboarding2

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Answer

/**
 * Builds the welcome step's answer rows: each answer on a button (onboarding_v2_item_answer_welcome,
 * the answer as binding variable [itemCountVariableId]). A tap runs the answer
 * ([AnswerClickListener], for the [WelcomeAnswersFragment] that owns the rows) and then
 * [bindingCallback].
 */
class AnswerListAdapterBuilder {
    var lifecycleOwner: LifecycleOwner? = null
    var itemCountVariableId: Int = 0
    var bindingCallback: () -> Unit = {}

    fun build(): items.ItemBinding<Answer> {
        val owner = lifecycleOwner
        val variableId = itemCountVariableId
        val callback = bindingCallback
        return object : items.ItemBinding<Answer> {
            override val layoutResId: Int = R.layout.onboarding_v2_item_answer_welcome
            override val itemVariableId: Int = variableId
            override val positionVariableId: Int = 0
            override val itemCountVariableId: Int = 0
            override val lifecycleOwner: LifecycleOwner? = owner
            override val extras: SparseArray<*> = SparseArray<Any>()
            override val diffCallback: DiffUtil.ItemCallback<*>? = null

            override fun canHandle(item: Any?): Boolean = item is Answer

            override fun onBindViewBinding(binding: ViewDataBinding?, item: Any?, position: Int, itemCount: Int) {}

            override fun setupClickListeners(itemView: View?, item: Any?) {
                // A row gets no click handler unless the owner is a WelcomeAnswersFragment and the
                // item an Answer; a null itemView is skipped as well.
                val fragment = owner as? WelcomeAnswersFragment ?: return
                val answer = item as? Answer ?: return
                itemView?.setOnClickListener { view ->
                    AnswerClickListener(answer, fragment).onClick(view)
                    callback()
                }
            }
        }
    }
}
