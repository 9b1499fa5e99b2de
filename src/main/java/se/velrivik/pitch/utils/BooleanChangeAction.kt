/*
 * Reapplies the owner's system bar colors on becoming visible, only while the owner's destination
 * is current.
 */
package se.velrivik.pitch.utils

import androidx.databinding.ViewDataBinding

class BooleanChangeAction(private val owner: NavigationFragment<ViewDataBinding>) : (Boolean) -> Unit {
	override fun invoke(visible: Boolean) {
		if (visible && owner.currentDestinationId == owner.navDestinationId.value) {
			owner.applySystemBarColors()
		}
	}
}
