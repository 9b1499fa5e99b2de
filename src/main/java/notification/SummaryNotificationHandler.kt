/*
 * Declares suspend operations that keep group summary notifications in step when a summary is
 * clicked or its children are dismissed or removed.
 */
package notification

interface SummaryNotificationHandler {
    // Notification summary cleanup
    suspend fun clearNotificationOnSummaryClick(groupKey: String)
    suspend fun updatePossibleDependentSummaryOnDismiss(notificationId: Int)
    suspend fun updateSummaryNotificationAfterChildRemoved(groupKey: String, removeSummaryOnEmpty: Boolean)
}
