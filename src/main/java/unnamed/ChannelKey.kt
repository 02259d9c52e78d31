package unnamed

/** One key of a history page: its peer, channel, which position made it and the value there. */
data class ChannelKey(val peer: String, val channel: String, val secondary: Boolean, val value: String)
