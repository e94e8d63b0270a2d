package app.http

/** An HTTP header of a response. */
data class Header(val name: String, val value: String)
