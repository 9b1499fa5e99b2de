// app.data.LikeData: the like model of app.like under the name these callers import
package app.data

typealias LikeData = app.like.LikeModel
