package forum

/** The topics of the forum's list ([app.topic.FeedItemBuilder]), under the name the forum's page uses. */
typealias TopicBindingBuilder = app.topic.FeedItemBuilder
