package forms

/**
 * What the article's like request answers with: the article's new like state
 * ([app.like.LikeModel]); its only reader, app.feed2.ResponseMapper, reloads the article's comments on it.
 */
typealias SignUpForm = app.like.LikeModel
