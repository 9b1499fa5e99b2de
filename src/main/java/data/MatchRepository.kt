package data

/** The saved tickets' repository (app.feed.MatchDataRepository), under the name app.di2's provider gives it. */
typealias MatchRepository = app.feed.MatchDataRepository
