package se.velrivik.pitch.ui.fragment.team

import se.velrivik.pitch.model.entities.team.Table

// Property reference to Table::id.
internal object TableIdProperty {
    /**
     * Unbound reference; call it with a Table to read id.
     */
    val instance = Table::id
}
