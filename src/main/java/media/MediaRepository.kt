package media

import api.ForzaApiV5

/** The media (videos, galleries), on the backend's v5 API. */
class MediaRepository(api: ForzaApiV5)
