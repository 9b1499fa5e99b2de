package api

// The names that other files give to the backend's APIs.
typealias ApiV5 = ForzaApiV5
