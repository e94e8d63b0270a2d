package util

import android.util.Base64
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * A navigation argument carries its JSON as URL-safe Base64, percent-encoded for the route.
 */
fun encodeNavArgument(value: String): String =
    URLEncoder.encode(Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.URL_SAFE), "utf-8")

/** The same, called on the JSON itself. */
@JvmName("encodeNavArgumentExt")
fun String.encodeNavArgument(): String = encodeNavArgument(this)

/**
 * The inverse of encodeNavArgument: undoes the percent-encoding first, then the Base64.
 */
fun decodeNavArgument(argument: String): String =
    String(Base64.decode(URLDecoder.decode(argument, "utf-8"), Base64.URL_SAFE), Charsets.UTF_8)
