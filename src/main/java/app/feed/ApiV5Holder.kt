package app.feed

import app.api.ApiV5

/**
 * Carries one ApiV5 instance so it can be passed as a value.
 */
class ApiV5Holder(val apiV5: ApiV5) {
    /** The same instance under the name ApiV5Holder.2.kt gave it. */
    val api: ApiV5 get() = apiV5
}
