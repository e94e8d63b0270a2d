// Stands in for Gson's JsonObject under the app's shrunk name (see h_2): f adds a string property,
// toString gives the object's JSON.
package eg

import com.google.gson.JsonObject

class o_2 {
    private val json = JsonObject()

    fun f(name: String, value: String?) = json.addProperty(name, value)

    override fun toString(): String = json.toString()
}
