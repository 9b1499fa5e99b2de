package app.feed

import api.ForzaApiV5

/** The push registrations, on the backend's v5 API. */
class PushRepository(api: ForzaApiV5)
