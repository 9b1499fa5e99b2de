// Joins com.forzafootball.client.Event: the match event list's items (app.comments.CommentItem) under the name the event builders give them.
package com.forzafootball.client

typealias Event = app.comments.CommentItem
