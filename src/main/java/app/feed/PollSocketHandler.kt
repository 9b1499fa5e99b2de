package app.feed

/** The polls channel's setup (ChannelObserver2: published, closed, close and error events), under the match screen's name. */
typealias PollSocketHandler = ChannelObserver2
