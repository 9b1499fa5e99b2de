package annotations

/**
 * Marks a property that the list diffs leave out when they collect what changed between two
 * versions of an item ([app.topic.FeedPropertyDiff], [app.topic.ChangedPropertiesCollector]).
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class DiffIgnore
