package compat

import api.TigresShopApi

/** The shop's localized texts, on the shop's API. */
class LocaleHelper(api: TigresShopApi)
