/*
 * Converts between JSON and one page of the notification feed,
 * NotificationPreviewConnectionFragment. d reads totalCount, pageInfo through ProfileTypeAdapter,
 * and the items. ItemAdapter reads each item's __typename, then calls
 * NotificationPreviewFragmentAdapter.read on the same object. That adapter reads the
 * notification's own fields and then calls IdTitleAdapter4.read for the link fragment. f mirrors
 * that nesting, writing each level's fields before handing the writer to the next adapter, so a
 * notification's fields and its link fields land in one JSON object.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql4.NotificationPreviewConnectionFragment: its fields. */
object NotificationPreviewConnectionFragmentAdapter : Adapter<app.graphql4.NotificationPreviewConnectionFragment> {
    /**
     * The order fixes the branch numbers in d: 0 totalCount, 1 pageInfo, 2 items.
     */
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "items")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.NotificationPreviewConnectionFragment {
        var totalCount: Int? = null
        var pageInfo: app.graphql4.NotificationPreviewConnectionFragment.PageInfo? = null
        var items: List<app.graphql4.NotificationPreviewConnectionFragment.Item>? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> totalCount = Adapters.b.d(reader, customScalarAdapters)
                1 -> pageInfo = Adapters.c(ProfileTypeAdapter, true).d(reader, customScalarAdapters) as app.graphql4.NotificationPreviewConnectionFragment.PageInfo
                2 -> items = Adapters.b(Adapters.a(Adapters.c(ItemAdapter, true))).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // totalCount and pageInfo are forced with !!, so either one missing throws
        // NullPointerException, while items may stay null.
        return app.graphql4.NotificationPreviewConnectionFragment(totalCount = totalCount!!, pageInfo = pageInfo!!, items = items)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.NotificationPreviewConnectionFragment) {
        writer.J0("totalCount")
        Adapters.b.f(writer, customScalarAdapters, value.totalCount)
        writer.J0("pageInfo")
        Adapters.c(ProfileTypeAdapter, true).f(writer, customScalarAdapters, value.pageInfo)
        writer.J0("items")
        Adapters.b(Adapters.a(Adapters.c(ItemAdapter, true))).f(writer, customScalarAdapters, value.items)
    }

    /** Reads and writes app.graphql4.NotificationPreviewConnectionFragment.Item: its fields and fragments. */
    private object ItemAdapter : Adapter<app.graphql4.NotificationPreviewConnectionFragment.Item> {
        /**
         * This loop matches only __typename; the notification's fields are read afterwards by
         * NotificationPreviewFragmentAdapter.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.NotificationPreviewConnectionFragment.Item {
            var __typename: String? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Sits between the typename loop and the fragment read. Both passes take their values
            // from this same item object, so the three steps keep this order.
            reader.l()
            val notificationPreviewFragment = NotificationPreviewFragmentAdapter.read(reader, customScalarAdapters)
            // __typename is required: without it the !! throws NullPointerException.
            return app.graphql4.NotificationPreviewConnectionFragment.Item(__typename = __typename!!, notificationPreviewFragment = notificationPreviewFragment)
        }

        override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.NotificationPreviewConnectionFragment.Item) {
            writer.J0("__typename")
            Adapters.a.f(writer, customScalarAdapters, value.__typename)
            NotificationPreviewFragmentAdapter.write(writer, customScalarAdapters, value.notificationPreviewFragment)
        }
    }

    /** Reads and writes app.graphql4.NotificationPreviewFragment: its fields and fragments. */
    private object NotificationPreviewFragmentAdapter : Adapter<app.graphql4.NotificationPreviewFragment> {
        /**
         * Ten names, indexed 0 to 9 in the when below. Inserting a name anywhere but the end
         * shifts every later branch number.
         */
        val RESPONSE_NAMES = listOf("__typename", "cover", "availableBegin", "availableEnd", "eligibilityReasons", "seenAt", "contextId", "subTitle", "type", "eventKey")

        override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql4.NotificationPreviewFragment {
            var __typename: String? = null
            var cover: String? = null
            var availableBegin: String? = null
            var availableEnd: String? = null
            var eligibilityReasons: List<String>? = null
            var seenAt: String? = null
            var contextId: String? = null
            var subTitle: String? = null
            var type: app.graphql.type.NotificationType? = null
            var eventKey: String? = null
            while (true) {
                when (reader.C0(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.a.d(reader, customScalarAdapters)
                    1 -> cover = Adapters.e.d(reader, customScalarAdapters)
                    2 -> availableBegin = Adapters.e.d(reader, customScalarAdapters)
                    3 -> availableEnd = Adapters.e.d(reader, customScalarAdapters)
                    // eligibilityReasons is read as a list of strings and is later forced with !!,
                    // so this field must be present.
                    4 -> eligibilityReasons = Adapters.a(Adapters.a).d(reader, customScalarAdapters)
                    5 -> seenAt = Adapters.e.d(reader, customScalarAdapters)
                    6 -> contextId = Adapters.e.d(reader, customScalarAdapters)
                    7 -> subTitle = Adapters.e.d(reader, customScalarAdapters)
                    // The raw string is matched against each NotificationType's rawValue, and the
                    // first match wins. A null raw value stays null, and a string that no constant
                    // carries becomes UNKNOWN__.
                    8 -> type = Adapters.e.d(reader, customScalarAdapters)?.let { raw -> app.graphql.type.NotificationType.values().firstOrNull { it.rawValue == raw } ?: app.graphql.type.NotificationType.UNKNOWN__ }
                    9 -> eventKey = Adapters.e.d(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Called after the field loop so that IdTitleAdapter4.read works on the same
            // notification object, where the link fragment's fields sit beside the notification's
            // own.
            reader.l()
            val notificationLinkFragment = IdTitleAdapter4.read(reader, customScalarAdapters)
            // Only __typename and eligibilityReasons are forced; every other field keeps null when
            // it is absent.
            return app.graphql4.NotificationPreviewFragment(__typename = __typename!!, cover = cover, availableBegin = availableBegin, availableEnd = availableEnd, eligibilityReasons = eligibilityReasons!!, seenAt = seenAt, contextId = contextId, subTitle = subTitle, type = type, eventKey = eventKey, notificationLinkFragment = notificationLinkFragment)
        }

        override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql4.NotificationPreviewFragment) {
            writer.J0("__typename")
            Adapters.a.f(writer, customScalarAdapters, value.__typename)
            writer.J0("cover")
            Adapters.e.f(writer, customScalarAdapters, value.cover)
            writer.J0("availableBegin")
            Adapters.e.f(writer, customScalarAdapters, value.availableBegin)
            writer.J0("availableEnd")
            Adapters.e.f(writer, customScalarAdapters, value.availableEnd)
            writer.J0("eligibilityReasons")
            Adapters.a(Adapters.a).f(writer, customScalarAdapters, value.eligibilityReasons)
            writer.J0("seenAt")
            Adapters.e.f(writer, customScalarAdapters, value.seenAt)
            writer.J0("contextId")
            Adapters.e.f(writer, customScalarAdapters, value.contextId)
            writer.J0("subTitle")
            Adapters.e.f(writer, customScalarAdapters, value.subTitle)
            writer.J0("type")
            // The original string is not kept, so a type read as UNKNOWN__ is written back as
            // UNKNOWN__'s rawValue.
            Adapters.e.f(writer, customScalarAdapters, value.type?.rawValue)
            writer.J0("eventKey")
            Adapters.e.f(writer, customScalarAdapters, value.eventKey)
            // The link fields are written last into the same object, matching where d read them.
            IdTitleAdapter4.write(writer, customScalarAdapters, value.notificationLinkFragment)
        }
    }
}
