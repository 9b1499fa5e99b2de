package app.feed

import api.DynamicUrlApi
import app.api.ApiClient

/** Shares: the backend's API client and the calls whose whole address the caller gives. */
class ShareRepository(val api: ApiClient, socialApi: DynamicUrlApi)
