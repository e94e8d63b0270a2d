/*
 * Reads and writes the RemoveProfile result of RemoveProfileMutation, a single Boolean ok that is
 * read and written with Adapters.c under the name ok.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.RemoveProfileMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

public object SuccessAdapter : Adapter<RemoveProfileMutation.RemoveProfile> {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      RemoveProfileMutation.RemoveProfile {
    var ok: Boolean? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> ok = Adapters.c.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // ok is required. A response without it makes the !! throw NullPointerException, so no default
    // of false is ever assumed.
    return RemoveProfileMutation.RemoveProfile(
      ok = ok!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveProfileMutation.RemoveProfile
  ) {
    writer.J0("ok")
    Adapters.c.f(writer, customScalarAdapters, value.ok)
  }

  public val RESPONSE_NAMES: List<String> = listOf("ok")
}
