package app.graphql.adapter

import app.graphql3.DeletePlaylistMutation

internal object OkAdapter : o8.b_2<DeletePlaylistMutation.Delete> {
	override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: DeletePlaylistMutation.Delete) {
		writer.J0("ok")
		o8.d_2.c.f(writer, customScalarAdapters, value.ok)
	}

	val RESPONSE_NAMES: List<String> = listOf("ok")

	override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): DeletePlaylistMutation.Delete {
		var ok: Boolean? = null
		while (true) {
			when (reader.C0(RESPONSE_NAMES)) {
				// A later "ok" match overwrites an earlier one, and any other index ends the loop.
				0 -> ok = o8.d_2.c.d(reader, customScalarAdapters)
				else -> break
			}
		}
		// ok!! throws NullPointerException if "ok" never matched.
		return DeletePlaylistMutation.Delete(
			ok = ok!!
		)
	}
}
