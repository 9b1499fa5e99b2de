/*
 * Another binding callback of the same shape that does nothing with its four arguments.
 */
package app.ui.handlers

import androidx.databinding.ViewDataBinding

val NoOpBindingCallbackAlt: (ViewDataBinding, Any?, Int, Int) -> Unit = { _, _, _, _ ->

}
