package app.feed

import app.api.ApiClient

/** The backend's API client as the screen graph's second holder of it. */
class ApiHolderSecondary(api: ApiClient)
