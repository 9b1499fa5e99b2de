/*
 * Casts the data to series and returns a new list sorted newest upload first, with null dates
 * last.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.series.Series

object SortedSeriesExtractor : (DataResponse<*>) -> List<*> {

    override fun invoke(it: DataResponse<*>) = (it.data as Iterable<Series>).sortedWith(SeriesUploadDateComparator())

}
