/*
 * Configures a JSON builder so that unknown keys are ignored when decoding.
 */
package zalritra

import kotlinx.serialization.json.JsonBuilder

object JsonSettings : (JsonBuilder) -> Unit {

  override fun invoke(builder: JsonBuilder) {
    with(builder) {
      ignoreUnknownKeys = true
    }
  }
}
