/*
 * Defines the mixRadiosPage query, which reads the mixRadios root and maps it to Data holding
 * MixRadios, a __typename paired with a MixRadiosPageFragment. The only input is imageSize. a()
 * writes it when present through the adapter built by Adapters.d over Adapters.f_3, and
 * MixRadiosDataAdapter passed through Adapters.c reads replies. equals, hashCode and toString
 * depend on imageSize alone, so two queries with equal imageSize values compare equal and hash
 * alike.
 */
package app.graphql3

import app.graphql4.MixRadiosPageFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * The default is app.graphql2.b0_2.a_2.a. a() writes the variable only for the b_2 form; when it is not
 * sent, the document default of 512 applies.
 */
class MixRadiosPageQuery(
    val imageSize: app.graphql2.b0_2<Int> = app.graphql2.b0_2.a_2.a) : app.graphql2.d0_2<MixRadiosPageQuery.Data> {
    class Data(
        val mixRadios: MixRadios) : app.graphql2.d0_2.a_2 {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (mixRadios != other.mixRadios) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return mixRadios.hashCode()
        }

        override fun toString(): String {
            return "Data(mixRadios=${mixRadios})"
        }
    }

    /**
     * Both fields are required. equals checks typename first, and hashCode is 31 *
     * typename.hashCode() + mixRadiosPageFragment.hashCode().
     */
    class MixRadios(
        val typename: String,
        val mixRadiosPageFragment: MixRadiosPageFragment) {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is MixRadios) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (mixRadiosPageFragment != other.mixRadiosPageFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return run {
                var result = typename.hashCode()
                result = 31 * result + mixRadiosPageFragment.hashCode()
                result
            }
        }

        override fun toString(): String {
            return "MixRadios(__typename=$typename, mixRadiosPageFragment=${mixRadiosPageFragment})"
        }
    }

    // Operation id
    override fun c(): String {
        return "9899816d365a6ea3283bda223ec207f8b5840a7583049fa6c36258bde58ba574"
    }

    // Operation document
    override fun d(): String {
        // categories(first: 1000) is a literal in the document, not a variable, so changing that
        // page size means editing this string. Only $imageSize is declared.
        return "query mixRadiosPage(${'$'}imageSize: Int = 512 ) { mixRadios { __typename ...MixRadiosPageFragment } }  fragment RalriNorLinkFragment on RalriNor { id title }  fragment RalriNorPreviewFragment on RalriNor { __typename ...RalriNorLinkFragment cover(size: ${'$'}imageSize) share }  fragment MixRadiosPageFragment on MixRadios { categories(first: 1000) { totalCount items { id title radios { items { __typename ...RalriNorPreviewFragment } } } } }"
    }

    override fun name(): String {
        return "mixRadiosPage"
    }

    // Writes the operation variables; imageSize only when it is present
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.apply {
            // The is-check also smart-casts imageSize, so the two calls inside run together or
            // neither runs. With any other form, the writer receives nothing from this method.
            if (imageSize is app.graphql2.b0_2.b_2) {
                    J0("imageSize")
                    Adapters.d(Adapters.f_3).f(this, customScalarAdapters, imageSize)
            }
        }
    }

    // Response adapter
    override fun b(): ObjectAdapter<Data> {
        return Adapters.c(app.graphql.adapter.MixRadiosDataAdapter)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MixRadiosPageQuery) {
            return false
        }
        if (imageSize != other.imageSize) {
            return false
        }
        return true
    }

    /**
     * Uses imageSize alone, matching equals, which compares no other field.
     */
    override fun hashCode(): Int {
        return imageSize.hashCode()
    }

    override fun toString(): String {
        return "MixRadiosPageQuery(imageSize=${imageSize})"
    }
}
