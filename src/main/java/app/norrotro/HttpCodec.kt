/*
 * Low-level codec an HTTP exchange writes requests and reads responses through.
 * HttpExchangeInterceptor writes headers, may flush and create a body sink, then finishes the
 * request. After the headers are read, it asks for the content length and opens the body source.
 * Most methods may throw IOException.
 */
package app.norrotro

import httpconnection.RealConnection
import httpcore.Request
import httpcore.Response
import streams.Sink
import streams.Source
import java.io.IOException

interface HttpCodec {

    @Throws(IOException::class)
    fun createRequestBody(
        req: Request,
        contentLength: Long,
    ): Sink

    fun cancel()

    fun getConnection(): RealConnection

    @Throws(IOException::class)
    fun flushRequest()

    @Throws(IOException::class)
    fun reportedContentLength(
        r: Response,
    ): Long

    @Throws(IOException::class)
    fun openResponseBody(
        r: Response,
    ): Source

    @Throws(IOException::class)
    fun writeRequestHeaders(
        req: Request,
    )

    @Throws(IOException::class)
    fun finishRequest()

    @Throws(IOException::class)
    fun readResponseHeaders(
        expectContinue: Boolean,
    ): Response.Builder?
}
