package app.graphql.adapter

import app.graphql3.TrackLyricsIDQuery.Lyrics

object IdResponseAdapter : o8.b_2<Lyrics> {
    val RESPONSE_NAMES = listOf("id")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Lyrics {
        var id: String? = null

        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> id = o8.d_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }

        // id is mandatory; a missing id makes the !! throw NullPointerException rather than build
        // Lyrics without one.
        return Lyrics(id!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Lyrics) {
        writer.J0("id")
        o8.d_2.a.f(writer, customScalarAdapters, value.id)
    }
}
