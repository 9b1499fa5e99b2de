/*
 * Empty marker interface; implementing it adds only a type tag, no members.
 */
package app.chat

interface ChatRouteMarker {
}
