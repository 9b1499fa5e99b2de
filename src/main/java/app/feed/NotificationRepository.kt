package app.feed

import api.ForzaApiV5

/** The notification settings, on the backend's v5 API. */
class NotificationRepository(api: ForzaApiV5)
