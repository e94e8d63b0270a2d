// Stand-in for a kotlinx-serialization JsonBuilder member under the name that the shrinker left it:
// the files configure a Json with `b = true`, its ignoreUnknownKeys flag. Hands on to the real library.
package qj

import kotlinx.serialization.json.JsonBuilder

var JsonBuilder.b: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }
