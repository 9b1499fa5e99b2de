/*
 * Marker type with no members that bounds the params each NotificationHandler accepts.
 */
package app.notifications

interface NotificationParams
