/*
 * Orders series newest first by comparing upload dates in reverse; series with a null date sort
 * last.
 */
package app.feed

import se.velrivik.pitch.model.entities.series.Series

class SeriesUploadDateComparator : Comparator<Series> {

    override fun compare(o1: Series, o2: Series) = compareValues(o2.uploadedAtDate, o1.uploadedAtDate)
}
