package app.ui.handlers

import adapters.ItemBinding
import androidx.lifecycle.LifecycleOwner
import se.velrivik.pitch.model.entities.team.TableEntry

/** Builds the rows binding of the tables screen's filter sheet: the table's rows under [itemVariableId]. */
class TablesFilterSheetBuilder {
    var itemVariableId: Int = 0
    var lifecycleOwner: LifecycleOwner? = null

    fun build(): ItemBinding<TableEntry> {
        val builder = TableEntryAdapterBuilder()
        builder.itemVariableId = itemVariableId
        builder.lifecycleOwner = lifecycleOwner
        return builder.build()
    }
}
