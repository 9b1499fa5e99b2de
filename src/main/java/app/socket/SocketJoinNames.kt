package app.socket

// The names that the player's merged subscribe callback gives to the socket's channel manager and
// to the join that waits for the socket to open.
typealias SocketManager = ChannelManager
internal typealias PendingJoin = ChannelSubscribeListener
