package app.graphql4

object TracksSectionAdapter : o8.b_2<ArtistTracksPageFragment> {
  val RESPONSE_NAMES = listOf("__typename", "tracks")

  override fun d(
    reader: s8.e_2,
    customScalarAdapters: o8.o_2
  ): ArtistTracksPageFragment {
    var typename: String? = null
    var tracks: ArtistTracksPageFragment.Tracks? = null
    while (true) {
      // Branch numbers follow RESPONSE_NAMES order. Reordering that list changes which field each
      // branch stores.
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> {
          typename = o8.d_2.a.d(reader, customScalarAdapters)
        }
        1 -> {
          tracks = o8.y_2(TypenameContentAdapter, true).d(reader, customScalarAdapters) as ArtistTracksPageFragment.Tracks
        }
        else -> break
      }
    }
    // The CoverShareAdapter fragment is read only after both named fields have been taken.
    reader.l()
    val artistPreviewFragment = CoverShareAdapter.read(reader, customScalarAdapters)
    // If either __typename or tracks is absent, IllegalStateException is thrown here.
    return ArtistTracksPageFragment(
      __typename = checkNotNull(typename),
      tracks = checkNotNull(tracks),
      artistPreviewFragment = artistPreviewFragment
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: ArtistTracksPageFragment
  ) {
    writer.J0("__typename")
    o8.d_2.a.f(writer, customScalarAdapters, value.__typename)
    writer.J0("tracks")
    // The object is written into a map writer first unless the target already is one.
    if (writer !is s8.h_2) {
      val bufferedWriter = s8.h_2()
      bufferedWriter.i()
      TypenameContentAdapter.f(bufferedWriter, customScalarAdapters, value.tracks)
      bufferedWriter.d()
      s8.a_2.a(writer, checkNotNull(bufferedWriter.e()))
    } else {
      writer.i()
      TypenameContentAdapter.f(writer, customScalarAdapters, value.tracks)
      writer.d()
    }
    // The fragment's fields come after "tracks" in the same object, matching the read order.
    CoverShareAdapter.write(writer, customScalarAdapters, value.artistPreviewFragment)
  }
}
