package app.feed

import api.ForzaApiV5
import dao.MatchDao

/**
 * The saved tickets and their matches: the backend's v5 API and the tickets' Room DAO, as the
 * dependency graph builds it (app.di2.ForzaApiV5Providers, which names it data.MatchRepository).
 */
class MatchDataRepository(api: ForzaApiV5, val ticketDao: MatchDao)
