package app.graphql2

/** An error in a GraphQL answer: its message and, where the server gives them, where it arose. */
data class GraphQlError(
  val message: String,
  val locations: List<Location>? = null,
  val path: List<Any>? = null,
  val extensions: Map<String, Any?>? = null,
  val unknownError: Map<String, Any?>? = null,
) {
  data class Location(val line: Int, val column: Int)

  /** The message under its shrunk name. */
  val a: String get() = message
}

/** The same under the name that the response uses. */
typealias ResponseError = GraphQlError
