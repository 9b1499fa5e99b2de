/*
 * Pairs a push provider with separate keys for staging and production.
 */
package app.config

data class NotificationType(val provider: PushProvider, val stagingKey: String, val prodKey: String)
