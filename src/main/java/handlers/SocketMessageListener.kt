package handlers

/** The socket's message callback (kind 2 logs each message for the channel manager), under the name the connect code gives it. */
typealias SocketMessageListener = app.feed.SocketEmitter
