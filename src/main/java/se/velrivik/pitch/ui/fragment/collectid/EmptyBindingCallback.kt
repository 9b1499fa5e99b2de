/*
 * A binding callback that accepts a binding, sender, start position and item count and ignores all
 * of them.
 */
package se.velrivik.pitch.ui.fragment.collectid

import androidx.databinding.ViewDataBinding

object EmptyBindingCallback : (ViewDataBinding, Any?, Int, Int) -> Unit {
	override fun invoke(
        binding: ViewDataBinding,
        sender: Any?,
        positionStart: Int,
        itemCount: Int,
    ) = Unit
}
