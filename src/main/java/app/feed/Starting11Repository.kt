package app.feed

/** The team repository under the name the starting eleven's socket replies give it (it holds the match channel's Gson). */
typealias Starting11Repository = TeamApiRepository
