package deeplink

/** A deep link to open, with the extras that go with it. */
data class DeepLinkRequest(val path: String, val extras: Any?)
