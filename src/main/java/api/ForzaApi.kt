package api

/** The backend's API (Retrofit), on the environment's base address plus the club's API path. */
interface ForzaApi
