package app.feed

/**
 * The likes channel's "ok" reply to a likes push, as the like emitter names it: the reply's
 * response goes to the subscriber (see [LikeMessageListener]).
 */
fun ChannelJoinListener(kind: Int, emitter: ow.d_2.a_2<Any>, repository: LikeRepository): org.phoenixframework.channels.IMessageCallback =
    LikeMessageListener(emitter, repository)
