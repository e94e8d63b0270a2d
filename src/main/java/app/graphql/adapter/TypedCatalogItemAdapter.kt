/*
 * Converts BelroFenPageQuery.BelroFen to and from JSON as a __typename string plus a fragment.
 * BelroFenPageFragmentAdapter handles the fragment, with fromJson used for reading and toJson for
 * writing.
 */
package app.graphql.adapter

import app.graphql3.BelroFenPageQuery
import app.graphql4.BelroFenPageFragmentAdapter
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object TypedCatalogItemAdapter : Adapter<BelroFenPageQuery.BelroFen> {
  /**
   * Only "__typename" is listed, so the loop below reads just that key before the fragment adapter
   * takes over.
   */
  val RESPONSE_NAMES = listOf("__typename")

  /**
   * "__typename" is read first. BelroFenPageFragmentAdapter then reads from the same
   * reader, after reader.l().
   */
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BelroFenPageQuery.BelroFen {
    var _typename: String? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // The cast to String throws ClassCastException if the read value is not a String.
        0 -> _typename = Adapters.a.d(reader, customScalarAdapters) as String
        else -> break@loop
      }
    }

    reader.l()
    val belroFenPageFragment = BelroFenPageFragmentAdapter.fromJson(reader, customScalarAdapters)

    // The !! makes __typename required: if the loop never matched it, NullPointerException is
    // thrown after the fragment has already been read.
    return BelroFenPageQuery.BelroFen(
      typename = _typename!!, 
      belroFenPageFragment = belroFenPageFragment
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BelroFenPageQuery.BelroFen) {
    writer.J0("__typename")
    Adapters.a.f(writer, customScalarAdapters, value.typename)

    BelroFenPageFragmentAdapter.RESPONSE_NAMES
    // The fragment's fields go to the same writer right after __typename, with no object opened or
    // closed between them in this method.
    BelroFenPageFragmentAdapter.toJson(writer, customScalarAdapters, value.belroFenPageFragment)
  }
}
