package app.feed

import api.ForzaApiV5

/** The backend's v5 API, as the app graph hands it out to each screen graph. */
class ForzaApiHolder3(api: ForzaApiV5)
