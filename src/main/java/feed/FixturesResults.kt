package feed

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

/** Lets the first rows through that hold a match. */
class ResultFilter private constructor() : Predicate<List<Any>> {
    override fun test(rows: List<Any>): Boolean = rows.any { it is se.velrivik.pitch.model.entities.team.Match }

    companion object {
        @JvmField
        val INSTANCE = ResultFilter()
    }
}

/** Hands the rows on to [onResult]. */
class ResultCallback(private val onResult: (List<Any>) -> Unit) : Consumer<List<Any>> {
    override fun accept(rows: List<Any>) = onResult(rows)
}
