/*
 * Adapts DaldeNexQuery.DaldeNexRecommendations, whose only field, "recommendation", may be null. d
 * collects it through the Adapters.b-wrapped TypedEntityAdapter until reader.C0 returns anything
 * but 0. f emits it with the same chain after passing the key to writer.J0.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.DaldeNexQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

public object RecommendationAdapter : Adapter<DaldeNexQuery.DaldeNexRecommendations>
    {
  public val RESPONSE_NAMES: List<String> = listOf("recommendation")

  public override
      fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      DaldeNexQuery.DaldeNexRecommendations {
    var recommendation: DaldeNexQuery.DaldeNexRecommendation? = null
    while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // This field is nullable: Adapters.b wraps ObjectAdapter(TypedEntityAdapter, true), so no !! is applied
        // and null passes through.
        0 -> recommendation = Adapters.b(ObjectAdapter(TypedEntityAdapter,
            true)).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // If branch 0 never ran, recommendation is still null here and the result carries that null.
    return DaldeNexQuery.DaldeNexRecommendations(
      recommendation = recommendation
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DaldeNexQuery.DaldeNexRecommendations,
  ) {
    writer.J0("recommendation")
    // value.recommendation is handed over even when it is null, because f does no null check of
    // its own.
    Adapters.b(ObjectAdapter(TypedEntityAdapter,
        true)).f(writer, customScalarAdapters, value.recommendation)
  }
}
