/*
 * Turns one operation into one blocking HTTP exchange. The variables are serialized once into a
 * map. That map goes into the request body, and its keys form the adapters' context when the
 * answer is read. Any body that parses as a JSON object is returned, whatever the status; an
 * unreadable body or a failed call raises.
 */
package app.network

import app.graphql2.AdapterContext
import app.graphql2.CustomScalarAdapters
import app.graphql2.GraphQlError
import app.graphql2.Operation
import app.graphql2.QueryResponse
import app.http.Header
import app.json2.BufferedJsonWriter
import app.json2.MapJsonReader
import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.json.readAny
import com.apollographql.apollo3.api.json.writeAny
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import java.io.IOException
import java.util.UUID

/**
 * Sends the app's GraphQL operations to the back end at [serverUrl] through the app's OkHttp
 * client (with its interceptors): a POST of the operation's name, document and variables, written
 * by the operation itself. The answer's data is read by the operation's adapter; its errors and
 * the HTTP status and headers (a [ResponseExtension]) come with it in the [QueryResponse].
 */
class HttpClient(
  private val okHttpClient: OkHttpClient,
  private val serverUrl: String,
) {
  @OptIn(ApolloInternal::class)
  @Throws(IOException::class)
  fun <D : Operation.Data> execute(operation: Operation<D>): QueryResponse<D> {
    // The writer builds maps and lists in memory, and wrapping serializeVariables in an object
    // makes root() a map, which is empty when the operation has no variables.
    val variablesWriter = BufferedJsonWriter()
    variablesWriter.beginObject()
    operation.serializeVariables(variablesWriter, CustomScalarAdapters.Empty)
    variablesWriter.endObject()
    @Suppress("UNCHECKED_CAST")
    val variables = variablesWriter.root() as Map<String, Any?>
    val body = buildJsonString {
      writeAny(mapOf("operationName" to operation.name(), "query" to operation.document(), "variables" to variables))
    }
    val request = Request.Builder()
      .url(serverUrl)
      .header("X-APOLLO-OPERATION-NAME", operation.name())
      .post(body.toRequestBody(JSON))
      .build()
    // use closes the response on every path, including the throw below.
    okHttpClient.newCall(request).execute().use { response ->
      val text = response.body?.string().orEmpty()
      // An empty body, or one that is not a JSON object, gives null here, and the caller gets a
      // message such as "HTTP 502 from" plus the URL.
      val root = runCatching { Buffer().writeUtf8(text).jsonReader().readAny() }.getOrNull() as? Map<*, *>
        ?: throw IOException("HTTP ${response.code} from $serverUrl")
      val scalars = CustomScalarAdapters(AdapterContext(variables.keys))
      // data is read only when the answer's data is an object; a null or missing data leaves it
      // null while the errors are still read.
      @Suppress("UNCHECKED_CAST")
      val data = (root["data"] as? Map<String, Any?>)?.let { operation.b().fromJson(MapJsonReader(it), scalars) }
      return QueryResponse(
        operation = operation,
        requestUuid = UUID.randomUUID(),
        data = data,
        errors = (root["errors"] as? List<*>)?.map { parseError(it as Map<*, *>) },
        executionContext = ResponseExtension(response.code, response.headers.map { Header(it.first, it.second) }),
      )
    }
  }

  /**
   * An absent or mistyped message, path or extensions falls back to an empty string or null; each
   * location needs numeric line and column values.
   */
  @Suppress("UNCHECKED_CAST")
  private fun parseError(error: Map<*, *>) = GraphQlError(
    message = error["message"] as? String ?: "",
    locations = (error["locations"] as? List<Map<*, *>>)?.map {
      GraphQlError.Location((it["line"] as Number).toInt(), (it["column"] as Number).toInt())
    },
    path = error["path"] as? List<Any>,
    extensions = error["extensions"] as? Map<String, Any?>,
  )

  private companion object {
    val JSON = "application/json".toMediaType()
  }
}
