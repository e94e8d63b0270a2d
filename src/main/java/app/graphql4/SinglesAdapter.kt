/*
 * Reads and writes an ArtistSinglesSectionFragment whose only field, singles, is a required object
 * handled by TypedNodeAdapter. read nests that adapter inside ObjectAdapter. write calls
 * TypedNodeAdapter directly on the given writer when it is a BufferedJsonWriter; otherwise it
 * calls it on a fresh BufferedJsonWriter and passes that writer's result to writeAny. d and f
 * forward to read and write.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeAny

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SinglesAdapter : Adapter<ArtistSinglesSectionFragment> {
	public override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistSinglesSectionFragment {
		var singles: ArtistSinglesSectionFragment.Singles? = null

		while(true) {
			when (reader.C0(RESPONSE_NAMES)) {
				// The non-null cast throws if the nested read yields null, and a value of another
				// type throws ClassCastException.
				0 -> singles = ObjectAdapter(TypedNodeAdapter, true).d(reader, customScalarAdapters) as ArtistSinglesSectionFragment.Singles
				else -> break
			}
		}

		// If singles never appeared, the !! throws NullPointerException, so the field is required.
		return ArtistSinglesSectionFragment(
			singles = singles!!
		)
	}

	public override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSinglesSectionFragment) {
		writer.J0(SINGLES)
		// The object is written through a map writer unless the writer already is one
		if (writer is BufferedJsonWriter) {
			writer.i()
			TypedNodeAdapter.f(writer, customScalarAdapters, value.singles)
			writer.d()
		} else {
			val mapWriter = BufferedJsonWriter()
			mapWriter.i()
			TypedNodeAdapter.f(mapWriter, customScalarAdapters, value.singles)
			mapWriter.d()
			writeAny(writer, mapWriter.e()!!)
		}
	}

	public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistSinglesSectionFragment =
		read(reader, customScalarAdapters)

	public override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSinglesSectionFragment) =
		write(writer, customScalarAdapters, value)

  val SINGLES = "singles"

  val RESPONSE_NAMES = listOf(SINGLES)
}
