package a40

/** The kind of content an analytics event reports, [analytics.ContentType], under the name these callers import. */
typealias ContentType = analytics.ContentType
