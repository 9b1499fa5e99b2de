package app.items

import com.forzafootball.client.Event

/** The match event rows' default filter: every event the type check lets through is shown. */
object DefaultCommentItemHandler : (Event) -> Boolean {
    override fun invoke(event: Event): Boolean = true
}
