package app.ui.handlers

import app.databinding.TablesBinding
import se.velrivik.pitch.model.entities.team.Table

/** Shows each new table of the tables screen at once: the table content binds before the next frame. */
class TablesDataObserver(private val binding: TablesBinding) : (Table) -> Unit {
    override fun invoke(table: Table) {
        binding.contentBinding.executePendingBindings()
    }
}
