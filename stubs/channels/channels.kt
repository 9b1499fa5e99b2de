// channels: the Phoenix channels client (org.phoenixframework.channels, see its stand-in) under the names the socket code gives it.
package channels

typealias Socket = org.phoenixframework.channels.Socket
typealias Channel = org.phoenixframework.channels.Channel
typealias SocketOpenCallback = org.phoenixframework.channels.ISocketOpenCallback
typealias SocketCloseCallback = org.phoenixframework.channels.ISocketCloseCallback
typealias SocketErrorCallback = org.phoenixframework.channels.IErrorCallback
