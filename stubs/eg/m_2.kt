// Stand-in for Gson's JSON null under the app's shrunk name (see h_2).
package eg

import com.google.gson.JsonNull

object n_2 {
    @JvmField
    val t: JsonNull = JsonNull.INSTANCE
}
