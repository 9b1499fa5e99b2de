package app.feed

import app.api.ApiClient
import dao.NavigationRepository

/** Liked feed items: the API client, the navigation DAO and the likes. */
class LikeFeedRepository(
    api: ApiClient,
    navigationDao: NavigationRepository,
    likeRepository: LikeRepository,
)
