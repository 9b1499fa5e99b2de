package app.feed

import app.api.ApiClient
import dao.NavigationRepository

/** Liked feed items: the API client, the navigation DAO and the likes. */
class LikeFeedRepository(
    val api: ApiClient,
    val navigationDao: NavigationRepository,
    val likeRepository: LikeRepository,
)
