/*
 * A binding callback that ignores its binding, item, position and count.
 */
package app.ui.handlers

import androidx.databinding.ViewDataBinding

val NoOpBindingCallback: (ViewDataBinding, Any?, Int, Int) -> Unit = { _, _, _, _ ->

}
