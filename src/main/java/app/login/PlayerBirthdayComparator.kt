package app.login

/** The players ordered by birthday, latest first (app.feed.PlayerBirthdayComparator). */
typealias PlayerBirthdayComparator = app.feed.PlayerBirthdayComparator
