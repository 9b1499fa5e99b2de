/*
 * Casts response data to tables and returns a new list. Each table is a copy whose entries are
 * sorted with TeamRepository's table entry comparator, so the input tables keep their original
 * order.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.SimpleResponse
import se.velrivik.pitch.model.entities.team.Table

object TableEntriesMapper : (SimpleResponse<*>) -> List<Table> {

    override fun invoke(it: SimpleResponse<*>): List<Table> {
        val tables = it.data as Iterable<Table>
        return tables.map { table ->
            table.copy(entries = table.entries.sortedWith(TeamRepository.tableEntryComparator))
        }
    }
}
