/*
 * Maps the CanPlay result of ConcurrencyCanPlayMutation to and from JSON as a single boolean
 * field, canPlay, using Adapters.booleanAdapter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ConcurrencyCanPlayMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

// region CanPlayAdapter
internal object CanPlayAdapter : Adapter<ConcurrencyCanPlayMutation.CanPlay> {
  val RESPONSE_NAMES = listOf("canPlay")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ConcurrencyCanPlayMutation.CanPlay {
    var canPlay: Boolean? = null
    // The loop ends at the first selectName result other than 0. A repeated canPlay key overwrites
    // the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> canPlay = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If canPlay was never read, the variable is still null and the !! throws
    // NullPointerException.
    return ConcurrencyCanPlayMutation.CanPlay(
      canPlay = canPlay!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ConcurrencyCanPlayMutation.CanPlay) {
    writer.writeName("canPlay")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.canPlay)
  }
}
// endregion
