package app.feed

import api.ForzaApiV5

/** The user's profile, on the backend's v5 API; the screen graph builds a new one on each call. */
class ProfileRepository(api: ForzaApiV5)
