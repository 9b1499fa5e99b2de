package app.media

/** Facebook's Graph API request (the join ApiRequest, handing on to the served GraphRequest), under the name these callers give it. */
typealias Request = ApiRequest
