/*
 * Sends one mapped event to the client when invoked with a list of extra properties. It first
 * checks the tracker's client, its identified flag and the offline setting, then registers the
 * current super properties. Each property is then routed by type: some go out as people-profile
 * messages and list-type ones form the tracked event's JSON. An Empty event always ends with the
 * tracker's flush.
 */
package app.analytics

import app.events.AppEvent
import app.logging.MixpanelLog
import app.mixpanel.MixpanelApi
import music.settings_api.data.SettingsConstant
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * forced lets the event through before identify has run.
 */
class PeopleUpdateTask(
    private val tracker: MixpanelTracker,
    private val event: AppEvent,
    private val eventData: MixpanelTrackingEventData,
    private val forced: Boolean = false) : (List<MixpanelEventProperty>) -> Unit {


    override fun invoke(superPeopleProperties: List<MixpanelEventProperty>) {

        with(tracker) {
            val api = mixpanelApi
            // Offline mode ON blocks sending except for SettingsOffline, so the event that reports
            // the offline setting can still be tracked.
            if (api != null && (identified || forced) &&
                (offlineMode(SettingsConstant.OfflineMode) != SettingsConstant.OfflineMode.Mode.ON
                        || event is AppEvent.SettingsOffline)) {

                // Super properties are read from the supplier and registered again on every send.
                val set = JSONObject().apply {
                    superPropertiesProvider.get().forEach { property ->
                        put(property.key, property.value)
                    }
                }
                api.registerSuperProperties(set)

                // Event properties come first, so when a super people property has the same key as
                // a list-type event property, its value replaces the event's value in the JSON.
                val properties = ArrayList<MixpanelEventProperty>().apply {
                    addAll(eventData.properties)
                    addAll(superPeopleProperties)
                }

                val eventJson = JSONObject().apply {
                    for (property in properties) {
                        val key = property.key
                        val value = property.value
                        // Ordinals of PropertyType: 0 set once, 1 set, 2 number, 3 union, 4 list
                        when (property.type.ordinal) {
                            // Sent as a set-once people message, and skipped when the client is
                            // opted out.
                            0 -> {
                                val people = api.people
                                if (!api.isOptedOut()) {
                                    try {
                                        val setOnceProperties = JSONObject().put(key, value)
                                        if (!api.isOptedOut()) {
                                            try {
                                                MixpanelApi.enqueuePeopleMessage(api, people.buildMessage("\$set_once", setOnceProperties))
                                            } catch (e: JSONException) {
                                                MixpanelLog.error("MixpanelAPI.API", "Exception setting people properties")
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        MixpanelLog.errorWithCause("MixpanelAPI.API", "set", e)
                                    }
                                }
                            }
                            1 -> {
                                val people = api.people
                                if (!api.isOptedOut()) {
                                    try {
                                        people.set(JSONObject().put(key, value))
                                    } catch (e: JSONException) {
                                        MixpanelLog.errorWithCause("MixpanelAPI.API", "set", e)
                                    }
                                }
                            }
                            // Text that is not a number is skipped: "3.5" sends 3.5, while "abc"
                            // sends nothing.
                            2 -> {
                                value.toDoubleOrNull()?.let { api.people.putNumber(key, it) }
                            }
                            3 -> {
                                // The single value is wrapped in a one-item array, so "rock"
                                // becomes ["rock"] before the union message.
                                val array = JSONArray().put(value)
                                val people = api.people
                                if (!api.isOptedOut()) {
                                    try {
                                        val unionProperties = JSONObject()
                                        unionProperties.put(key, array)
                                        MixpanelApi.enqueuePeopleMessage(api, people.buildMessage("\$union", unionProperties))
                                    } catch (e: JSONException) {
                                        MixpanelLog.error("MixpanelAPI.API", "Exception unioning a property")
                                    }
                                }
                            }
                            4 -> {
                                val listValues = property.values
                                // A non-empty values list is sent as a JSON array, for example
                                // ["a","b"]; otherwise the single value string is used.
                                val listValue: Any = if (listValues.isNotEmpty()) {
                                    JSONArray()
                                        .also { json ->
                                            listValues.forEach { json.put(it) }
                                        }
                                } else {
                                    value
                                }
                                put(key, listValue)
                            }
                        }
                    }
                }
                // Only list-type properties are in the event JSON; the other types were sent as
                // profile updates above.
                if (!api.isOptedOut()) {
                    api.track(eventData.eventName, eventJson, false)
                }
            }
            // Runs even when the checks above failed, so an Empty event always leads to flush,
            // which does nothing without a client.
            if (event is AppEvent.Empty) {
                flush()
            }
        }
    }

}
