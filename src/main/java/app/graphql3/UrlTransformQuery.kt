/*
 * Builds a GraphQL query that asks the system to transform a URL, sending a UrlTransformInput
 * object and reading back one url string. serializeVariables writes the input through
 * UrlTransformInputAdapter wrapped as an object adapter. adapter() parses the reply into Data,
 * nested as System and UrlTransform.
 */
package app.graphql3

import app.graphql.adapter.SystemAdapter2
import app.graphql.input.UrlTransformInputAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Query
import app.json2.JsonWriter
import music.input.models.UrlTransformInput

data class UrlTransformQuery(
    val transform: UrlTransformInput,
) : Query<UrlTransformQuery.Data> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("transform")
        Adapters.obj(UrlTransformInputAdapter).toJson(writer, customScalarAdapters, transform)
    }

    override fun adapter(): ObjectAdapter<Data> = Adapters.obj(SystemAdapter2)

    override fun id(): String = "9a5f371ee61561d731853c39dc5e23c33c895be23fac2ecf97d30d1c5d3f412e"

    override fun document(): String = "query urlTransform(${'$'}transform: UrlTransformInput!) { system { urlTransform(transform: ${'$'}transform) { url } } }"

    override fun name(): String = "urlTransform"


    data class Data(
        val system: System,
    ) : Query.Data

    data class System(
        val urlTransform: UrlTransform,
    )

    /**
     * url is nullable, so a reply with no transformed URL parses to null instead of failing.
     */
    data class UrlTransform(
        val url: String?,
    )
}
