package app.feed2

/** A row of the team list that belongs to a sport event (the fixtures section's matches, ListUpdateHandler). */
interface SportEventRelatedItem
