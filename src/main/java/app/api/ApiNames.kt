package app.api

// The backend's APIs (package api), under the names these callers give them.
typealias ForzaApiV5 = api.ForzaApiV5
typealias ApiV5 = api.ForzaApiV5
typealias ClockSource = api.ForzaApiWithoutApiUrl
typealias CacheStore = api.ForzaApiWithTeamSlug
