/*
 * Gives app.comments.CommentItem the name Event within this package.
 */
package app.events

typealias Event = app.comments.CommentItem
