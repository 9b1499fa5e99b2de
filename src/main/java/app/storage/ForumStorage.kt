package app.storage

import dao.LineupSource

/** The forum topics kept on the device: their Room DAO. */
class ForumStorage(val dao: LineupSource)
