package app.graphql.adapter

import app.graphql3.NotificationsQuery
import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

object MeWrapperAdapter2: b_2<NotificationsQuery.Data> {
    val RESPONSE_NAMES = listOf("me")

    override fun d(reader: e_2, customScalarAdapters: o_2): NotificationsQuery.Data {
        var me: NotificationsQuery.Me? = null

        // Any result other than 0 ends the loop. A repeated "me" overwrites the earlier value.
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> me = d_2.c(NotificationsAdapter2).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // "me" is required, and its absence throws NullPointerException.
        return NotificationsQuery.Data(me = me!!)
    }

    override fun f(
        writer: f,
        customScalarAdapters: o_2,
        value: NotificationsQuery.Data,
    ) {
        writer.J0("me")
        d_2.c(NotificationsAdapter2).f(writer, customScalarAdapters, value.me)
    }
}
