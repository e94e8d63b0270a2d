// Stand-in for the Mixpanel analytics SDK (the app's copy of it under app.mixpanel), which is an
// outside analytics service and is not rebuilt: it keeps what the app tracks in memory (events,
// super properties, people properties) and sends nothing.
package app.mixpanel

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

class MixpanelApi(
    val context: Context,
    val referralPreferences: Future<SharedPreferences>?,
    val token: String
) {
    /** One tracked event: its name and properties. */
    data class Event(val name: String, val properties: JSONObject)

    val events: MutableList<Event> = CopyOnWriteArrayList()
    val superProperties = JSONObject()
    val identity = Identity()
    val people = People(this)
    val dispatcher = MessageDispatcher()
    var identifiedId: String? = null
    var optedOut = false

    fun isOptedOut(): Boolean = optedOut

    fun identify(id: String, usePeople: Boolean) {
        synchronized(identity) { identity.distinctId = id }
        identifiedId = id
        if (usePeople) people.identifyPeople(id)
    }

    fun onIdentityReset() {
        identifiedId = null
    }

    fun registerSuperProperties(properties: JSONObject) {
        properties.keys().forEach { superProperties.put(it, properties.get(it)) }
    }

    /**
     * The SDK also stamps each event with its time and distinct id and queues it for upload; this
     * stub only merges in the super properties, where the event's own properties win on a shared
     * key, and ignores isAutomatic.
     */
    fun track(name: String, properties: JSONObject, isAutomatic: Boolean) {
        val all = JSONObject(superProperties.toString())
        properties.keys().forEach { all.put(it, properties.get(it)) }
        events += Event(name, all)
    }

    /** The distinct id of this install, kept until cleared. */
    class Identity {
        var loaded = false
        var distinctId: String = ""

        fun load() {
            // The SDK keeps the distinct id in shared preferences across launches; this stub makes
            // a random UUID held only in memory, so a new Identity gets a new id.
            if (distinctId.isEmpty()) distinctId = java.util.UUID.randomUUID().toString()
            loaded = true
        }

        fun clear() {
            distinctId = ""
            loaded = false
        }
    }

    /** The people profile: the properties set for the identified user. */
    class People(private val api: MixpanelApi) {
        var peopleId: String? = null
        val properties = JSONObject()

        fun identifyPeople(id: String) {
            peopleId = id
        }

        fun buildMessage(action: String, properties: JSONObject): JSONObject =
            JSONObject().put(action, properties).put("\$token", api.token).put("\$distinct_id", peopleId)

        fun set(properties: JSONObject) = apply(JSONObject().put("\$set", properties))

        fun putNumber(key: String, value: Double) {
            properties.put(key, properties.optDouble(key, 0.0) + value)
        }

        internal fun apply(message: JSONObject) {
            message.optJSONObject("\$set")?.let { set -> set.keys().forEach { properties.put(it, set.get(it)) } }
            message.optJSONObject("\$set_once")?.let { set ->
                set.keys().forEach { if (!properties.has(it)) properties.put(it, set.get(it)) }
            }
            message.optJSONObject("\$union")?.let { union ->
                union.keys().forEach { key ->
                    val list = properties.optJSONArray(key) ?: org.json.JSONArray().also { properties.put(key, it) }
                    val values = union.getJSONArray(key)
                    for (i in 0 until values.length()) {
                        val v = values.get(i)
                        if ((0 until list.length()).none { list.get(it) == v }) list.put(v)
                    }
                }
            }
        }
    }

    /** Loads the named preferences of a context. */
    class PreferencesLoader {
        fun loadPreferences(context: Context, name: String, listener: Any?): Future<SharedPreferences> =
            FutureTask { context.getSharedPreferences(name, Context.MODE_PRIVATE) }.also { it.run() }
    }

    companion object {
        /** The instances by token, then by application context. */
        @JvmField
        val instances: MutableMap<String, MutableMap<Context, MixpanelApi>> = HashMap()

        @JvmField
        var referralPreferences: Future<SharedPreferences>? = null

        @JvmField
        val preferencesLoader = PreferencesLoader()

        fun registerAppLinks(context: Context, api: MixpanelApi) {}

        fun handleIntent(context: Context) {}

        fun enqueuePeopleMessage(api: MixpanelApi, message: JSONObject) = api.people.apply(message)
    }
}
