package lineup

/** The match screens' model, whose starting-eleven lineup the lineup screens load ([app.feed2.MatchCommentsViewModel]). */
typealias LineupViewModel = app.feed2.MatchCommentsViewModel
