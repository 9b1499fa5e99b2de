/*
 * Accepts every Event: invoking it returns true whatever the event holds.
 */
package app.feed

import app.events.Event

object AlwaysTrueMapper : (Event) -> Boolean {
    override fun invoke(it: Event) = true
}
