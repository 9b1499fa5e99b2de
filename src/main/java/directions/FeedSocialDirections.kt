package directions

/** From the feed: the same directions to the social screen as [SocialDirections]. */
typealias FeedSocialDirections = SocialDirections
