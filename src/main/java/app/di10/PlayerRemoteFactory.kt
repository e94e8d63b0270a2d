/*
 * Returns a RadioStopAction around what scope.a returns for ChannelApi; params is unused.
 */
package app.di10

import app.channel.ChannelApi
import app.radio2.RadioStopAction

object PlayerRemoteFactory : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any = RadioStopAction(scope.a(
        null,
        ChannelApi::class,
        null,
    ))
}
