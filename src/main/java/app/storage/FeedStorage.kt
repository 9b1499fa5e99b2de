package app.storage

import dao.FavoriteRepository

/** The feed items kept on the device: their Room DAO. */
class FeedStorage(val dao: FavoriteRepository)
