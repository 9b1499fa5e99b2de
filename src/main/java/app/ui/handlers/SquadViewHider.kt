/*
 * Hides the squad screen's first divider when invoked; the fragment's binding must be a
 * SquadBinding, or the cast throws.
 */
package app.ui.handlers

import android.view.View
import app.databinding.SquadBinding
import se.velrivik.pitch.ui.fragment.SquadFragment

internal class SquadViewHider(
  private val fragment: SquadFragment
) : () -> Unit {
  override fun invoke() {
    (fragment.binding as SquadBinding).firstDivider.visibility = View.GONE
  }
}
