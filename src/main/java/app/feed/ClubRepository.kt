package app.feed

/** The likes repository under the name the comment repository gives it (the app component's likeRepository). */
typealias ClubRepository = LikeRepository
