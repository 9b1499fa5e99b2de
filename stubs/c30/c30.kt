// c30: the Phoenix channels client (org.phoenixframework.channels, see its stand-in) under shortened names.
package c30

/** Channel. */
typealias b_2 = org.phoenixframework.channels.Channel

/** ChannelEvent. */
typealias e_2 = org.phoenixframework.channels.ChannelEvent

/** ChannelState. */
typealias f_2 = org.phoenixframework.channels.ChannelState

/** Envelope. */
typealias g_2 = org.phoenixframework.channels.Envelope

/** Socket. */
typealias r_2 = org.phoenixframework.channels.Socket
