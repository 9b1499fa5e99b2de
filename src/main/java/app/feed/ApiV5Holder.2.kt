package app.feed

import api.ApiV5

/**
 * Only exposes the API instance given at construction and holds no other state.
 */
class ApiV5Holder(val api: ApiV5) {
}
