package app.feed

import app.api.ApiV5

/**
 * Carries one ApiV5 instance so it can be passed as a value.
 */
class ApiV5Holder(val apiV5: ApiV5)
