package app.di2

/** The Dagger module instance the shop API's provider (TigresShopApiProvider) is built with; the provider calls nothing on it. */
class ShopApiModule
