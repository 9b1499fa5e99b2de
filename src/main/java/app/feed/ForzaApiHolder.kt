package app.feed

import api.ForzaApiV5

/** The backend's v5 API, as the screen graph hands it out. */
class ForzaApiHolder(api: ForzaApiV5)
