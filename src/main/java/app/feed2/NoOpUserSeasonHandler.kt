/*
 * User season event consumer that ignores every event.
 */
package app.feed2

import app.user.UserSeasonEvent

object NoOpUserSeasonHandler : (UserSeasonEvent) -> Unit {
    override fun invoke(event: UserSeasonEvent) = Unit
}
