package app.feed

import api.ForzaApiV5

/** The backend's v5 API, as the app graph hands it out. */
class ForzaApiHolder2(api: ForzaApiV5)
