// Stand-in for kotlinx-serialization's JsonBuilder under the name that the shrinker left it (qj.c_2):
// the files configure a Json with `b = true`, its ignoreUnknownKeys flag. Hands on to the real library.
package qj

import kotlinx.serialization.json.JsonBuilder

typealias c_2 = JsonBuilder

var JsonBuilder.b: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }
