/*
 * Ignores all four arguments; WardrobeItemBindingBuilder binds its items through it.
 */
package app.profile.actions

import androidx.databinding.ViewDataBinding

internal val WardrobeItemNoOpBinder: (ViewDataBinding, Any?, Int, Int) -> Unit = { viewDataBinding, itemVariable, adapterPosition, itemCount -> }
