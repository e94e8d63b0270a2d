/*
 * Describes the variable-free authorizeUris query. c, d and name return the companion constants,
 * and a writes nothing. b passes AuthorizeAdapter to Adapters.c, so the reply is read into Data,
 * whose authorize field holds the two strings the document selects.
 */
package app.graphql3

import app.graphql.adapter.AuthorizeAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * Without constructor parameters, every instance describes the identical request.
 */
class AuthorizeUrisQuery() : app.graphql2.d0_2<AuthorizeUrisQuery.Data> {
  // Operation id.
  override fun c(): String = OPERATION_ID

  // GraphQL document of the operation.
  override fun d(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // The operation has no variables to write.
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  // Adapter for the response data.
  override fun b(): ObjectAdapter<Data> =
      Adapters.c(AuthorizeAdapter)

  /**
   * Derived from the class alone, so all instances share one hash, which keeps it consistent with
   * equals.
   */
  override fun hashCode(): Int = AuthorizeUrisQuery::class.hashCode()

  /**
   * Any two instances of this exact class are equal, since there is no per-instance state to
   * compare; null and other types are not.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other::class == AuthorizeUrisQuery::class
  }

  class Data(
      val authorize: Authorize,
  ) : app.graphql2.d0_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (authorize != other.authorize) return false
      return true
    }

    override fun hashCode(): Int = authorize.hashCode()

    override fun toString(): String = "Data(authorize=$authorize)"
  }

  /**
   * Holds both strings selected under authorize; either one missing from a reply cannot be
   * represented here.
   */
  class Authorize(
      val authorize: String,
      val token: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Authorize) return false
      if (authorize != other.authorize) return false
      if (token != other.token) return false
      return true
    }

    /**
     * Folds in the two string hashes; for example, hashes 2 and 3 give 31*2+3 = 65.
     */
    override fun hashCode(): Int {
      var result = authorize.hashCode()
      result = 31 * result + token.hashCode()
      return result
    }

    override fun toString(): String = "Authorize(authorize=$authorize, token=$token)"
  }

  companion object {
    const val OPERATION_ID: String =
        "eeda6618abb668b2168bad3025163f4436199d2525654063c58a621da1126b8d"

    /**
     * With no variables, the document has no parameter list after the operation name.
     */
    const val OPERATION_DOCUMENT: String =
        "query authorizeUris { authorize { authorize token } }"

    const val OPERATION_NAME: String = "authorizeUris"
  }
  typealias AuthorizeUrisAuthorize = Authorize
  typealias AuthorizeUrisData = Data
}
