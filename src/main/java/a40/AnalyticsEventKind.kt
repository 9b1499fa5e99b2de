package a40

/** The kind of content an analytics event reports, [analytics.ContentType], under the name the StreamAMG video screen imports. */
typealias AnalyticsEventKind = analytics.ContentType
