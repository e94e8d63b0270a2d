/*
 * Converts a SearchMixedSectionsFragment, made of the sections mixed, albums, artists and tracks,
 * to and from JSON. d fills each section through its own adapter wrapped in ObjectAdapter and
 * requires all four. f writes the sections back in the same order with the same adapters:
 * MixedFragmentAdapter, TypenameWithRadioAdapter, WrappedTypenameAdapter and
 * TypenameWithImageAdapter.
 */
package app.graphql4

import app.graphql.adapter.TypenameWithImageAdapter
import app.graphql.adapter.TypenameWithRadioAdapter
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

object MixedSearchAdapter : Adapter<SearchMixedSectionsFragment> {
  /**
   * Positions 0 to 3 here match the four cases in d's when; reordering the list without the cases
   * would send a section's data to the wrong field and adapter.
   */
  val responseNames = listOf(
    "mixed",
    "albums",
    "artists",
    "tracks",
  )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchMixedSectionsFragment {
    var mixed: SearchMixedSectionsFragment.Mixed? = null
    var albums: SearchMixedSectionsFragment.Albums? = null
    var artists: SearchMixedSectionsFragment.Artists? = null
    var tracks: SearchMixedSectionsFragment.Tracks? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> mixed = ObjectAdapter(MixedFragmentAdapter, true).d(reader, customScalarAdapters)
        1 -> albums = ObjectAdapter(TypenameWithRadioAdapter, true).d(reader, customScalarAdapters)
        // Only this section is cast, so a result of any other type throws ClassCastException here.
        2 -> artists = ObjectAdapter(WrappedTypenameAdapter, true).d(reader, customScalarAdapters) as SearchMixedSectionsFragment.Artists
        3 -> tracks = ObjectAdapter(TypenameWithImageAdapter, true).d(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException if its key never appeared, so a response missing any one
    // of the four sections fails as a whole instead of yielding a partial fragment.
    return SearchMixedSectionsFragment(
      mixed = mixed!!,
      albums = albums!!,
      artists = artists!!,
      tracks = tracks!!,
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMixedSectionsFragment) {
    writer.J0("mixed")
    // A map writer takes each object directly, any other writer gets it through a map buffer
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.i()
      MixedFragmentAdapter.f(bufferedWriter, customScalarAdapters, value.mixed)
      bufferedWriter.d()
      writeAny(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      MixedFragmentAdapter.f(writer, customScalarAdapters, value.mixed)
      writer.d()
    }
    // The writer type is checked again before each section, taking the same two paths as for
    // mixed; only the adapter and value change.
    writer.J0("albums")
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.i()
      TypenameWithRadioAdapter.f(bufferedWriter, customScalarAdapters, value.albums)
      bufferedWriter.d()
      writeAny(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      TypenameWithRadioAdapter.f(writer, customScalarAdapters, value.albums)
      writer.d()
    }
    writer.J0("artists")
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.i()
      WrappedTypenameAdapter.f(bufferedWriter, customScalarAdapters, value.artists)
      bufferedWriter.d()
      writeAny(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      WrappedTypenameAdapter.f(writer, customScalarAdapters, value.artists)
      writer.d()
    }
    writer.J0("tracks")
    if (writer !is BufferedJsonWriter) {
      val bufferedWriter = BufferedJsonWriter()
      bufferedWriter.i()
      TypenameWithImageAdapter.f(bufferedWriter, customScalarAdapters, value.tracks)
      bufferedWriter.d()
      writeAny(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      TypenameWithImageAdapter.f(writer, customScalarAdapters, value.tracks)
      writer.d()
    }
  }
}
