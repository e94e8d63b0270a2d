/*
 * Maps MixRadiosPageFragment.Item, an object with required "id", "title" and "radios" keys. In
 * both directions radios goes through RadiosAdapter wrapped by Adapters.c, and on reading the
 * result is cast to MixRadiosPageFragment.Radios.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object RadioItemAdapter : Adapter<Any> {
    @JvmField val RESPONSE_KEYS = listOf("id", "title", "radios")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MixRadiosPageFragment.Item {
        var id: String? = null
        var title: String? = null
        var radios: MixRadiosPageFragment.Radios? = null

        while (true) {
            // Branch numbers are positions in RESPONSE_KEYS; any other result ends the loop.
            when (reader.C0(RESPONSE_KEYS)) {
                0 -> id = Adapters.a.d(reader, customScalarAdapters)
                1 -> title = Adapters.a.d(reader, customScalarAdapters)
                2 -> radios = Adapters.c(RadiosAdapter).d(reader, customScalarAdapters) as MixRadiosPageFragment.Radios
                else -> break
            }
        }

        // All three keys are required; any one missing throws NullPointerException.
        return MixRadiosPageFragment.Item(id!!, title!!, radios!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // A value that is not an Item throws ClassCastException.
        val item = value as MixRadiosPageFragment.Item
        writer.J0("id"); Adapters.a.f(writer, customScalarAdapters, item.id);
        writer.J0("title"); Adapters.a.f(writer, customScalarAdapters, item.title);
        writer.J0("radios"); Adapters.c(RadiosAdapter).f(writer, customScalarAdapters, item.radios)
    }
}
