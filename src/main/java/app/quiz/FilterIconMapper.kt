package app.quiz

import app.comments.paging.QuestionFilter
import se.velrivik.pitch.juarez.R

object FilterIconMapper : (QuestionFilter?) -> Int {

    /** The mapper, as Java-style callers name the object. */
    val INSTANCE: FilterIconMapper get() = this

    override fun invoke(filter: QuestionFilter?): Int {
        // Only ALL gets the outline icon. Every other filter, including null, gets the filled
        // icon.
        return if (filter == QuestionFilter.ALL) R.drawable.ic_filter_outline else R.drawable.ic_filter
    }
}
