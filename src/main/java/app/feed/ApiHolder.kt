package app.feed

import app.api.ApiClient

/** Hands the backend's API client to the screens that call it (the screen graph's apiHolder()). */
class ApiHolder(@JvmField val api: ApiClient)
