package api

/** The backend's calls on the bare base address, without the API path (Retrofit). */
interface ForzaApiWithoutApiUrl
