package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.AddTrackToFavoritesMutation
import app.json2.e_2
import app.json2.f

public object ToggleResultAdapter : b_2<AddTrackToFavoritesMutation.AddTrack> {
  public override fun d(reader: e_2, customScalarAdapters: o_2): AddTrackToFavoritesMutation.AddTrack {
    var ok: Boolean? = null

    while(true) {
      // Branch numbers follow the order of RESPONSE_NAMES; any other result from C0 ends the loop.
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> ok = d_2.c.d(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "ok" was never read it stays null, so this throws instead of building a result.
    return AddTrackToFavoritesMutation.AddTrack(
      ok = ok!!
    )
  }

  public override fun f(writer: f, customScalarAdapters: o_2, `value`: AddTrackToFavoritesMutation.AddTrack) {
    writer.J0("ok")
    d_2.c.f(writer, customScalarAdapters, value.ok)
  }

  public val RESPONSE_NAMES: List<String> = listOf("ok")
}
