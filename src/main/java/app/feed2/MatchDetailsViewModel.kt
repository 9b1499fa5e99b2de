package app.feed2

/**
 * The match screen's view model under the name MatchFragment and the app.feed2 handlers give it:
 * MatchCommentsViewModel, the fuller of the two (its match tabs, MatchTab2, are the same entries).
 */
typealias MatchDetailsViewModel = MatchCommentsViewModel
