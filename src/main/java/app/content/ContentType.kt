package app.content

/** The kinds of content the analytics events name ([analytics.ContentType]), under the name this package's callers use. */
typealias ContentType = analytics.ContentType
