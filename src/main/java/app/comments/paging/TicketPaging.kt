package app.comments.paging

import app.feed.MatchDataRepository

/** The paged tickets of the profile (TicketDetailFactory), as the profile's view model builds them. */
fun PagedResponseFactory(repository: MatchDataRepository): TicketDetailFactory = TicketDetailFactory(repository)
