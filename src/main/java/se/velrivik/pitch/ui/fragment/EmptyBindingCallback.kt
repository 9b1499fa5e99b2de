/*
 * Binding callback that ignores all four arguments and does nothing.
 */
package se.velrivik.pitch.ui.fragment

import androidx.databinding.ViewDataBinding

private val emptyBindingCallback = { _: ViewDataBinding, _: Any?, _: Int, _: Int ->
}
