/*
 * Sorts feeds newest first: the arguments are swapped, so later createdAt values come earlier.
 */
package app.feed

import se.velrivik.pitch.model.entities.response.Feed

internal class CreatedAtComparator<T> : Comparator<Feed> {
    override fun compare(o1: Feed, o2: Feed): Int {
        return compareValues(o2.createdAt, o1.createdAt)
    }
}
