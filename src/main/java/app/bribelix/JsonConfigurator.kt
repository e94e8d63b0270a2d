/*
 * Configures a kotlinx JSON builder so that decoding skips input properties with no matching field
 * instead of failing.
 */
package app.bribelix


import kotlinx.serialization.json.JsonBuilder
import kotlin.jvm.internal.Lambda

public object JsonConfigurator : Lambda<Unit>(1), Function1<JsonBuilder, Unit> {
  public override operator fun invoke(builder: JsonBuilder) {
    builder.ignoreUnknownKeys = true
  }
}
