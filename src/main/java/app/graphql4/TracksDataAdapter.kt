package app.graphql4

import app.graphql.adapter.TypenamedTrackAdapter

object TracksDataAdapter : o8.b_2<NodeHolder> {
  /**
   * Index 0 fills typename and index 1 fills tracks, so keep this order matched to the branches.
   */
  val responseNames = listOf(
    "__typename",
    "tracks",
  )

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): NodeHolder {
    var typename: String? = null
    var tracks: NodeHolder.NodeItem? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> typename = o8.d_2.a.d(reader, customScalarAdapters)
        1 -> tracks = o8.y_2(TypenamedTrackAdapter, true).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's fields are read from the same object
    reader.l()
    val cover = RecommendationCoverAdapter.read(reader, customScalarAdapters)
    // typename and tracks must both be present or !! throws; cover is used as read.
    return NodeHolder(
      typename = typename!!,
      tracks = tracks!!,
      cover = cover,
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: NodeHolder) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.typename)
    writer.J0("tracks")
    // A map writer takes the object directly, any other writer gets it through a map buffer
    if (writer !is s8.h_2) {
      val bufferedWriter = s8.h_2()
      bufferedWriter.i()
      TypenamedTrackAdapter.f(bufferedWriter, customScalarAdapters, value.tracks)
      bufferedWriter.d()
      s8.a_2.a(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      TypenamedTrackAdapter.f(writer, customScalarAdapters, value.tracks)
      writer.d()
    }
    RecommendationCoverAdapter.RESPONSE_NAMES
    // The cover fields are written flat into the current object after tracks, with no field name
    // of their own.
    RecommendationCoverAdapter.write(writer, customScalarAdapters, value.cover)
  }
}
