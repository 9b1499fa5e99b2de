// Shortened names (package t40) of the app's own Room DAO interfaces (package dao) as ForzaDatabase declares them.
package t40

typealias CardRepository = dao.FavoriteRepository
typealias PlayerStatsRepository = dao.PlayerStatsRepository
typealias EventRepository = dao.EventRepository
typealias StatsRepository = dao.StatsRepository
typealias LeagueRepository = dao.NewsRepository
typealias ClubRepository = dao.BadgeRepository
typealias NavigationRepository = dao.NavigationRepository
typealias FixtureRepository = dao.MenuRepository
typealias LineupSource = dao.LineupSource
typealias TeamRepository = dao.LeagueRepository
typealias MenuRepository = dao.FixtureRepository
typealias SeasonRepository = dao.TeamRepository
typealias MatchListRepository = dao.StandingsRepository
