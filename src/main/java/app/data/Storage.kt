package app.data

import dao.EventRepository
import dao.StatsRepository

/** The comments kept on the device: the Room DAOs of events and stats. */
class Storage(eventDao: EventRepository, statsDao: StatsRepository)
