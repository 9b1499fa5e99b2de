/*
 * Binding action that does nothing, used as ExtraItem's builder default.
 */
package se.velrivik.pitch.utils

import androidx.databinding.ViewDataBinding

object NoOpBindingAction : (ViewDataBinding, ExtraItem, Int, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, item: ExtraItem, position: Int, count: Int) {
    }

}
