package api

/**
 * The backend's API (Retrofit), on the environment's base address plus the club's API path: the
 * API client (app.api.ApiClient) that the app graph hands out.
 */
interface ForzaApi : app.api.ApiClient
