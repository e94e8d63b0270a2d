/*
 * Handles ConcurrencyCanPlayMutation's PlaybackConcurrency in both directions; its single canPlay
 * field goes through CanPlayAdapter wrapped by Adapters.c in both d and f.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.ConcurrencyCanPlayMutation.PlaybackConcurrency: its fields. */
object CanPlayAdapter2 : Adapter<app.graphql3.ConcurrencyCanPlayMutation.PlaybackConcurrency> {
    val RESPONSE_NAMES = listOf("canPlay")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.ConcurrencyCanPlayMutation.PlaybackConcurrency {
        var canPlay: app.graphql3.ConcurrencyCanPlayMutation.CanPlay? = null
        while (true) {
            // Only result 0 reads canPlay; a repeated key overwrites the earlier value, and any
            // other result stops the loop.
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> canPlay = Adapters.c(app.graphql.adapter.CanPlayAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // canPlay is required here: a response without it makes !! throw NullPointerException.
        return app.graphql3.ConcurrencyCanPlayMutation.PlaybackConcurrency(canPlay = canPlay!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.ConcurrencyCanPlayMutation.PlaybackConcurrency) {
        writer.J0("canPlay")
        Adapters.c(app.graphql.adapter.CanPlayAdapter, true).f(writer, customScalarAdapters, value.canPlay)
    }
}
