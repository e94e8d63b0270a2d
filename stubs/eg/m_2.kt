// Stand-ins for Gson's exceptions and its JSON null under the app's shrunk names (see h_2).
package eg

import com.google.gson.JsonNull

typealias m_2 = com.google.gson.JsonIOException

typealias s_2 = com.google.gson.JsonSyntaxException

object n_2 {
    @JvmField
    val t: JsonNull = JsonNull.INSTANCE
}
