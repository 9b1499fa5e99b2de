package app.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.items.MatchLineupsFragment
import se.velrivik.pitch.model.entities.match.MatchLineupData
import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView

/**
 * Base of the match screen's lineups page binding (MatchLineupsBinding): the two teams' fields,
 * and the page's fragment and lineups as its variables.
 */
abstract class LineupsBindingBase(
    bindingComponent: Any?,
    root: View,
    @JvmField val awayField: Starting11FieldView,
    @JvmField val homeField: Starting11FieldView
) : ViewDataBinding(bindingComponent, root, 6) {

    @JvmField
    var fragment: MatchLineupsFragment? = null

    @JvmField
    var lineups: MatchLineupData? = null

    /** The page's fragment as the concrete binding stores it. */
    @JvmField
    var viewModel: MatchLineupsFragment? = null

    /** The lineups as the concrete binding stores them. */
    @JvmField
    var lineupData: MatchLineupData? = null

    abstract fun setViewModel(fragment: MatchLineupsFragment?)

    /** The page's fragment, under the name the page gives it ([setViewModel]). */
    fun setFragment(fragment: MatchLineupsFragment?) = setViewModel(fragment)

    abstract fun setLineupData(lineups: MatchLineupData?)

    /** The lineups, under the name the page gives them ([setLineupData]). */
    fun setLineups(lineups: MatchLineupData?) = setLineupData(lineups)
}
