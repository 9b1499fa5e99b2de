package app.databinding

import android.view.View
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.JuarezFlavor

// What the team variant buttons (item_teamtab_api_variant) read.

/** The club's teams, by their api variant slugs. */
object TeamSlugs {
    /** The slug of the club's first team: the app's own api variant. */
    fun mainTeamSlug(): String = JuarezFlavor.defaultApiVariantKey()
}

/** The club's teams, as the team variant buttons read them. */
val JuarezFlavor.teams: TeamSlugs get() = TeamSlugs

/** Marks the button as the chosen one ([active]); the colours, when given, are the chosen and other text colours. */
fun BindingAdapters.setActive(view: View, active: Boolean, activeColor: Int?, inactiveColor: Int?) {
    view.isActivated = active
    view.isSelected = active
    val color = if (active) activeColor else inactiveColor
    if (color != null && view is android.widget.TextView) view.setTextColor(color)
}
