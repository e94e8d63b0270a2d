/*
 * Converts between JSON and a CoverPreviewFragment made of an id and a title. read fills both from
 * the field loop, and write emits them in the same order, id then title. d and f forward to read
 * and write.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object IdTitleAdapter : Adapter<CoverPreviewFragment> {
	public override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CoverPreviewFragment {
		var id: String? = null
		var title: String? = null
		
		while(true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> id = Adapters.a.d(reader, customScalarAdapters) as String?
				1 -> title = Adapters.a.d(reader, customScalarAdapters) as String?
				else -> break
			}
		}
		
		// Both fields are required, so a missing id or title makes the !! throw
		// NullPointerException.
		return CoverPreviewFragment(
			id = id!!,
			title = title!!
		)
	}
	
	public override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoverPreviewFragment) {
		writer.J0(ID)
		Adapters.a.f(writer, customScalarAdapters, value.id)

		writer.J0(TITLE)
		Adapters.a.f(writer, customScalarAdapters, value.title)
	}

	public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CoverPreviewFragment =
		read(reader, customScalarAdapters)

	public override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoverPreviewFragment) =
		write(writer, customScalarAdapters, value)

  val ID = "id"
  val TITLE = "title"

  /**
   * The list order sets the indices that read expects: 0 is id and 1 is title.
   */
  val RESPONSE_NAMES = listOf(ID, TITLE)
}
