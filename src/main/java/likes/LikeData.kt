// likes.LikeData: the like model of app.like under the name these callers import
package likes

typealias LikeData = app.like.LikeModel
