/*
 * Deserializes and serializes ZenvoTorZenvoTorCategoryLinkQuery.Data by handing the "liveRadios"
 * object to RadioResponseAdapter under Adapters.notNull. The read loop assigns on a name match,
 * breaks on any other selectName result, and then constructs the data; the write side emits the
 * name followed by the delegated value.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ZenvoTorZenvoTorCategoryLinkQuery
import app.json2.JsonReader2
import app.json2.JsonWriter
import j9.MiscUtils

/**
 * Top-level data for ZenvoTorZenvoTorCategoryLinkQuery, in which "liveRadios" is required.
 */
internal object LiveRadiosAdapter2 : Adapter<ZenvoTorZenvoTorCategoryLinkQuery.Data> {
  private val RESPONSE_NAMES = MiscUtils.listOfSingle("liveRadios")

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): ZenvoTorZenvoTorCategoryLinkQuery.Data {
    var liveRadios: ZenvoTorZenvoTorCategoryLinkQuery.LiveRadios? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> liveRadios = Adapters.notNull(RadioResponseAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! is what enforces the requirement: an input lacking "liveRadios" throws
    // NullPointerException here instead of building Data.
    return ZenvoTorZenvoTorCategoryLinkQuery.Data(
      liveRadios!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZenvoTorZenvoTorCategoryLinkQuery.Data,
  ) {
    writer.writeName("liveRadios")
    Adapters.notNull(RadioResponseAdapter).toJson(writer, customScalarAdapters, value.liveRadios)
  }
}
