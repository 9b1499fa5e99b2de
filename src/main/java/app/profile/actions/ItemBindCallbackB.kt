/*
 * Bind callback that ignores binding, item, position and count, doing nothing.
 */
package app.profile.actions

import androidx.databinding.ViewDataBinding

internal object ItemBindCallbackB : (ViewDataBinding, Any?, Int, Int) -> Unit {
    override fun invoke(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) = Unit

}
