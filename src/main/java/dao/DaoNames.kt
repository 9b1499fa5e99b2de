package dao

/** The names app.di2's DAO providers give the DAOs of ForzaDatabase. */
typealias MatchDao = TeamRepository

typealias EventDao = BadgeRepository

typealias SquadDao = NewsRepository

typealias StatsDao = StatsRepository
