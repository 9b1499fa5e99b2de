package params

import analytics.StringAnalyticsParameter

/** The currency code of a tracked amount or price. */
class CurrencyParam(currency: String) : StringAnalyticsParameter("Currency", false, currency)
