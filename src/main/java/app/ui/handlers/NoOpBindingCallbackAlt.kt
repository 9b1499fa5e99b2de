package app.ui.handlers

import androidx.databinding.ViewDataBinding

/**
 * Same no-op shape as NO_OP_BINDING_CALLBACK; it ignores every argument.
 */
val NO_OP_BINDING_CALLBACK_ALT: (ViewDataBinding, Any?, Int, Int) -> Unit = { _, _, _, _ ->

}
