package api

/** The backend's v5 API (Retrofit), on the environment's base address plus the API path. */
interface ForzaApiV5
