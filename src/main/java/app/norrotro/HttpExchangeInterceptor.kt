/*
 * Performs the network step of an HTTP call: it writes request headers and any body through the
 * exchange's codec, then reads response headers. The response body is wrapped so reads go through
 * the exchange. For Expect: 100-continue it flushes the headers and reads an early response before
 * deciding whether to send the body, and it skips one interim 100 response. IOExceptions from
 * writing headers, flushing, finishing and opening the body go to exchange.trackFailure before
 * being rethrown. Connection: close on either side stops further exchanges on the connection.
 */
package app.norrotro

import endreason.EndReasonFormatter
import httpcore.Interceptor
import httpcore.Response
import httputil.HttpUtil
import streams.IoBuffers
import java.io.IOException
import java.net.ProtocolException

class HttpExchangeInterceptor(
    private val forWebSocket: Boolean,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(
        chain: InterceptorChain,
    ): Response {
        // The chain must already carry an exchange; a null one throws NullPointerException here.
        val exchange = chain.exchange!!
        val codec = exchange.codec
        val call = exchange.call
        val request = chain.request
        val requestBody = request.body
        // Taken before the headers are written, so sentRequestAtMillis covers the whole send.
        val sentRequestMillis = System.currentTimeMillis()

        try {
            codec.writeRequestHeaders(request)
        } catch (e: IOException) {
            exchange.trackFailure(e)
            throw e
        }
        val connection = exchange.connection
        var responseBuilder: Response.Builder? = null
        // A body is sent only when the method permits one and the request has one; otherwise the
        // request side is marked done at once.
        if (EndReasonFormatter.permitsRequestBody(request.method) && requestBody != null) {
            // The headers are flushed and response headers read with expectContinue true; a
            // non-null builder means the server answered before any body was sent.
            if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                try {
                    codec.flushRequest()
                } catch (e: IOException) {
                    exchange.trackFailure(e)
                    throw e
                }
                responseBuilder = exchange.readResponseHeaders(true)
            }
            if (responseBuilder == null) {
                // Write the request body unless an early response has already arrived.
                exchange.isDuplex = false
                val contentLength = request.body!!.contentLength()
                // Body bytes pass through a buffered sink into exchange.RequestBodySink, which
                // wraps the codec's sink with the declared content length.
                val sink = IoBuffers.bufferSink(exchange.RequestBodySink(codec.createRequestBody(request, contentLength), contentLength))
                requestBody.writeTo(sink)
                sink.close()
            } else {
                // The body is never written, so the request is marked done; a connection without
                // multiplexing is then barred from new exchanges.
                call.messageDone(exchange, true, false, null)
                if (connection.multiplexedConnection == null) {
                    codec.getConnection().noNewExchanges()
                }
            }
        } else {
            call.messageDone(exchange, true, false, null)
        }
        try {
            // Runs on every path, whether or not a body was written.
            codec.finishRequest()
        } catch (e: IOException) {
            exchange.trackFailure(e)
            throw e
        }
        // Reads headers now unless the 100-continue step already produced them; the !! assumes a
        // non-null builder when expectContinue is false.
        if (responseBuilder == null) {
            responseBuilder = exchange.readResponseHeaders(false)!!
        }
        responseBuilder.request(request)
        responseBuilder.handshake = connection.handshake
        responseBuilder.sentRequestAtMillis = sentRequestMillis
        responseBuilder.receivedResponseAtMillis = System.currentTimeMillis()
        var response = responseBuilder.build()
        var code = response.code
        if (code == 100) {
            // Skip the interim response and read the actual one.
            val continueBuilder = exchange.readResponseHeaders(false)!!
            continueBuilder.request(request)
            continueBuilder.handshake = connection.handshake
            continueBuilder.sentRequestAtMillis = sentRequestMillis
            continueBuilder.receivedResponseAtMillis = System.currentTimeMillis()
            response = continueBuilder.build()
            code = response.code
        }

        // A WebSocket upgrade keeps its headers but gets HttpUtil.EMPTY_RESPONSE as its body, so
        // no body source is opened.
        if (forWebSocket && code == 101) {
            val builder = Response.Builder(response)
            val empty = HttpUtil.EMPTY_RESPONSE
            builder.body = empty
            response = builder.build()
        } else {
            val builder = Response.Builder(response)
            // The body is the codec's source wrapped in exchange.ResponseBodySource with the
            // reported length, then buffered and tagged with the Content-Type header.
            val responseBody = try {
                val contentType = Response.header(response, "Content-Type")
                val contentLength = codec.reportedContentLength(response)
                val source = codec.openResponseBody(response)
                val bodySource = exchange.ResponseBodySource(source, contentLength)
                SourceResponseBody(contentType, contentLength, IoBuffers.bufferSource(bodySource))
            } catch (e: IOException) {
                exchange.trackFailure(e)
                throw e
            }
            builder.body = responseBody
            response = builder.build()
        }

        if ("close".equals(response.request.header("Connection"), ignoreCase = true)
            || "close".equals(Response.header(response, "Connection"), ignoreCase = true)) {
            codec.getConnection().noNewExchanges()
        }
        // 204 and 205 must carry no content; for example, a 204 with Content-Length 12 throws
        // "HTTP 204 had non-zero Content-Length: 12", while a missing body or length -1 passes.
        if (code == 204 || code == 205) {
            val body = response.body
            if ((body?.contentLength() ?: -1L) > 0L) {
                val sb = StringBuilder()
                sb.append("HTTP ")
                sb.append(code)
                sb.append(" had non-zero Content-Length: ")
                sb.append(body?.contentLength())
                throw ProtocolException(sb.toString())
            }
        }
        return response
    }
}
