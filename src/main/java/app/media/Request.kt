package app.media

/** Facebook's Graph API request (served), under the name these callers give it. */
typealias Request = com.facebook.GraphRequest
