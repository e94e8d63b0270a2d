/*
 * Json configuration block that makes decoding skip unknown keys instead of failing.
 */
package app.playlist.page


import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigBlock : (JsonBuilder) -> Unit {
  override fun invoke(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true;
  }
}
