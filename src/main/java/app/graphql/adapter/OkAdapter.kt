/*
 * Converts DeletePlaylistMutation.Delete, which has a single Boolean field, ok. f writes the "ok"
 * key and passes value.ok to Adapters.c, and d takes ok from the same Adapters.c in branch 0 of
 * its loop.
 */
package app.graphql.adapter

import app.graphql3.DeletePlaylistMutation
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

internal object OkAdapter : Adapter<DeletePlaylistMutation.Delete> {
	override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePlaylistMutation.Delete) {
		writer.J0("ok")
		Adapters.c.f(writer, customScalarAdapters, value.ok)
	}

	val RESPONSE_NAMES: List<String> = listOf("ok")

	override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): DeletePlaylistMutation.Delete {
		var ok: Boolean? = null
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				0 -> ok = Adapters.c.d(reader, customScalarAdapters)
				else -> break
			}
		}
		// ok!! throws NullPointerException if branch 0 never ran, so a missing ok is an error
		// rather than false.
		return DeletePlaylistMutation.Delete(
			ok = ok!!
		)
	}
}
