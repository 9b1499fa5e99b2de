package navigation

/** The topic editor's direction ([handlers.EditTopicDirection]), under the name the topic menu imports. */
typealias EditTopicDirection = handlers.EditTopicDirection
