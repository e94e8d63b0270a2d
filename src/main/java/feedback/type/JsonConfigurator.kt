/*
 * A Json builder block that makes decoding skip keys the target class does not declare.
 */
package feedback.type

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigurator : Function1<JsonBuilder, Unit> {

   override operator fun invoke(builder: JsonBuilder) {
      builder.ignoreUnknownKeys = true
   }
}
