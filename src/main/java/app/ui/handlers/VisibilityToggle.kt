/*
 * Shows the toggle view for true and removes it from layout for false; a null or non-Boolean value
 * throws.
 */
package app.ui.handlers

import android.view.View
import app.databinding.CreateTopicBindingBase

class VisibilityToggle(private val binding: CreateTopicBindingBase) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        binding.toggleView.visibility = if (value as Boolean) View.VISIBLE else View.GONE
    }
}
