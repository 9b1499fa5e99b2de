package api

/** The backend's calls whose whole address the caller gives (Retrofit, with a placeholder base address). */
interface DynamicUrlApi
