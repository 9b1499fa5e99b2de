/*
 * Calls the action with the stored toolbar view first and each received value second.
 */
package se.velrivik.pitch.utils

import android.view.View

internal class ToolbarCallback(private val action: (View, Any?) -> Unit, private val toolbar: View) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        action.invoke(toolbar, it)
    }
}
