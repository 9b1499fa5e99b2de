package api

/** The club shop's API (Retrofit). */
interface TigresShopApi
