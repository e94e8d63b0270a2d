package app.graphql4

import app.graphql.adapter.TypenameWithImageAdapter
import app.graphql.adapter.TypenameWithRadioAdapter

object MixedSearchAdapter : o8.b_2<SearchMixedSectionsFragment> {
  /**
   * Each position here is the index matched in d, so the list order must stay in step with the
   * when branches.
   */
  val responseNames = listOf(
    "mixed",
    "albums",
    "artists",
    "tracks",
  )

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): SearchMixedSectionsFragment {
    var mixed: SearchMixedSectionsFragment.Mixed? = null
    var albums: SearchMixedSectionsFragment.Albums? = null
    var artists: SearchMixedSectionsFragment.Artists? = null
    var tracks: SearchMixedSectionsFragment.Tracks? = null
    // The loop runs until an index outside 0..3 comes back; a repeated index overwrites the
    // earlier value.
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> mixed = o8.y_2(MixedFragmentAdapter, true).d(reader, customScalarAdapters)
        1 -> albums = o8.y_2(TypenameWithRadioAdapter, true).d(reader, customScalarAdapters)
        2 -> artists = o8.y_2(WrappedTypenameAdapter, true).d(reader, customScalarAdapters) as SearchMixedSectionsFragment.Artists
        3 -> tracks = o8.y_2(TypenameWithImageAdapter, true).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // If any of the four sections is missing, its !! throws NullPointerException, so all four are
    // required.
    return SearchMixedSectionsFragment(
      mixed = mixed!!,
      albums = albums!!,
      artists = artists!!,
      tracks = tracks!!,
    )
  }

  /**
   * Fields go out in the same order as responseNames, and each section is written as its own
   * nested object.
   */
  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: SearchMixedSectionsFragment) {
    writer.J0("mixed")
    // A map writer takes each object directly, any other writer gets it through a map buffer
    if (writer !is s8.h_2) {
      val bufferedWriter = s8.h_2()
      bufferedWriter.i()
      MixedFragmentAdapter.f(bufferedWriter, customScalarAdapters, value.mixed)
      bufferedWriter.d()
      s8.a_2.a(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      MixedFragmentAdapter.f(writer, customScalarAdapters, value.mixed)
      writer.d()
    }
    writer.J0("albums")
    if (writer !is s8.h_2) {
      val bufferedWriter = s8.h_2()
      bufferedWriter.i()
      TypenameWithRadioAdapter.f(bufferedWriter, customScalarAdapters, value.albums)
      bufferedWriter.d()
      s8.a_2.a(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      TypenameWithRadioAdapter.f(writer, customScalarAdapters, value.albums)
      writer.d()
    }
    writer.J0("artists")
    if (writer !is s8.h_2) {
      val bufferedWriter = s8.h_2()
      bufferedWriter.i()
      WrappedTypenameAdapter.f(bufferedWriter, customScalarAdapters, value.artists)
      bufferedWriter.d()
      s8.a_2.a(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      WrappedTypenameAdapter.f(writer, customScalarAdapters, value.artists)
      writer.d()
    }
    writer.J0("tracks")
    if (writer !is s8.h_2) {
      val bufferedWriter = s8.h_2()
      bufferedWriter.i()
      TypenameWithImageAdapter.f(bufferedWriter, customScalarAdapters, value.tracks)
      bufferedWriter.d()
      s8.a_2.a(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      TypenameWithImageAdapter.f(writer, customScalarAdapters, value.tracks)
      writer.d()
    }
  }
}
