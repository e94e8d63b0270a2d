package app.config

/** The analytics project token; analytics stays off while it is null. */
data class TrackingToken(val value: String?)
