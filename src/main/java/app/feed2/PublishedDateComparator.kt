package app.feed2

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.social.Question
import java.util.Date

// Orders comments and questions newest first by publish date (comments fall back to
// their insert date); items without a date come last.
class PublishedDateComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Types other than Comment and Question get a null date.
        val date2: Date? = when (val allItem2 = o2) {
            is Comment -> allItem2.publishedAt ?: allItem2.insertedAt
            is Question -> allItem2.publishedAt
            else -> null
        }

        val date1: Date? = when (val allItem1 = o1) {
            is Comment -> allItem1.publishedAt ?: allItem1.insertedAt
            is Question -> allItem1.publishedAt
            else -> null
        }

        // The arguments are swapped for descending order, and compareValues ranks null lowest, so
        // dateless items sort last.
        return compareValues(date2, date1)
    }
}
