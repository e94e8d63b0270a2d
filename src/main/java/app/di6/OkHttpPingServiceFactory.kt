/*
 * Builds an OkHttpPing from three Scope values, an OkHttpClient, a TokenSource and an
 * AppConfigSource, passed in that constructor order.
 */
package app.di6

import app.config.AppConfigSource
import app.network.rx.OkHttpPing
import app.sync3.TokenSource
import j9.MiscUtils
import um0.ParametersHolder
import playqueue.Scope
import okhttp3.OkHttpClient

object OkHttpPingServiceFactory : Function2<Scope, ParametersHolder, OkHttpPing> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OkHttpPing {
        // Only the OkHttpClient request carries a qualifier, made from
        // OK_HTTP_PING_NOT_AUTHORISED; the other two requests pass null.
        return OkHttpPing(p1.a(null, OkHttpClient::class, MiscUtils.createQualifier("OK_HTTP_PING_NOT_AUTHORISED")), p1.a(null, TokenSource::class, null), p1.a(null, AppConfigSource::class, null))
    }
}
