/*
 * Loads one live radio category page by id. The page holds the category's preview data plus the
 * first 50 of its radios, and each radio's cover is sized by the same image size. The constructor
 * supplies id and imageSize, while first is fixed. a() hands this object to
 * FirstInputAdapter2.writeArgs to write the variables, and b() supplies the adapter that reads the
 * reply into Data, LiveRadios and Category, with the category kept whole as a
 * ZenvoTorCategoryPageFragment.
 */
package app.graphql3

import app.graphql.adapter.FirstInputAdapter2
import app.graphql.adapter.LiveRadiosDataAdapter2
import app.graphql4.ZenvoTorCategoryPageFragment
import java.io.IOException
import app.graphql2.b0_2
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class ZenvoTorCategoryPageQuery(
  imageSize: b0_2.b_2<Int>,
  id: String
) : d0_2<ZenvoTorCategoryPageQuery.Data> {
  /**
   * This is fixed at 50 and used as the first argument of radios inside
   * ZenvoTorCategoryPageFragment, so at most 50 radios are requested. The page info selected in
   * the reply carries endCursor and hasNextPage.
   */
  val first: Int = 50

  val id: String

  val imageSize: b0_2<Int>

  /**
   * Only id and imageSize come from the constructor, since first already has its value from its
   * declaration.
   */
  init {
    this.id = id
    this.imageSize = imageSize
  }

  override fun name(): String = "zenvoTorCategoryPage"

  override fun c(): String = "5724387777715b5de979efdefd7a9007e68a303746c21d8da6f07c0b67fa9b68"

  /**
   * One $imageSize sizes both the category cover and each radio's cover, because both preview
   * fragments read it. Every fragment reached through ZenvoTorCategoryPageFragment must stay
   * defined in this text.
   */
  override fun d(): String =
      "query zenvoTorCategoryPage(\$first: Int!, \$id: ID!, \$imageSize: Int = 512 ) { liveRadios { category(id: \$id) { __typename ...ZenvoTorCategoryPageFragment } } }  fragment ZenvoTorCategoryLinkFragment on ZenvoTorCategory { id title }  fragment ZenvoTorCategoryPreviewFragment on ZenvoTorCategory { __typename ...ZenvoTorCategoryLinkFragment description cover(size: \$imageSize) }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment ZenvoTorLinkFragment on ZenvoTor { id title category { id } }  fragment ZenvoTorPreviewFragment on ZenvoTor { __typename ...ZenvoTorLinkFragment cover(size: \$imageSize) share description playbackContext }  fragment ZenvoTorPreviewConnectionFragment on ZenvoTorConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ZenvoTorPreviewFragment } }  fragment ZenvoTorCategoryPageFragment on ZenvoTorCategory { __typename ...ZenvoTorCategoryPreviewFragment radios(first: \$first) { __typename ...ZenvoTorPreviewConnectionFragment } }"

  override fun b(): ObjectAdapter<Data> = Adapters.c(LiveRadiosDataAdapter2)

  @Throws(IOException::class)
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Writes nothing directly; the adapter takes the variable values from this object.
    FirstInputAdapter2.writeArgs(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ZenvoTorCategoryPageQuery) {
      return false
    }
    if (first != other.first) {
      return false
    }
    if (id != other.id) {
      return false
    }
    if (imageSize != other.imageSize) {
      return false
    }
    return true
  }

  /**
   * first adds the same 50 for every instance, so only id and imageSize vary the hash. For
   * example, the second step gives 50*31 + id.hashCode(), before imageSize is mixed in.
   */
  override fun hashCode(): Int {
    var result = first.hashCode()
    result = result * 31 + id.hashCode()
    result = result * 31 + imageSize.hashCode()
    return result
  }

  override fun toString(): String = "ZenvoTorCategoryPageQuery(first=$first, id=$id, imageSize=$imageSize)"

  class Data(
    val liveRadios: LiveRadios
  ) : d0_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (liveRadios != other.liveRadios) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = liveRadios.hashCode()
      return result
    }

    override fun toString(): String = "Data(liveRadios=$liveRadios)"
  }

  /**
   * category is nullable, so the type allows a reply where no category matches the id. A null
   * category hashes to 0, and two nulls compare equal.
   */
  class LiveRadios(
    val category: Category?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is LiveRadios) {
        return false
      }
      if (category != other.category) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = category.hashCode()
      return result
    }

    override fun toString(): String = "LiveRadios(category=$category)"
  }

  /**
   * typename holds the __typename requested beside the fragment spread, and the rest of the
   * category lives in zenvoTorCategoryPageFragment.
   */
  class Category(
    val typename: String,
    val zenvoTorCategoryPageFragment: ZenvoTorCategoryPageFragment
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Category) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      if (zenvoTorCategoryPageFragment != other.zenvoTorCategoryPageFragment) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + zenvoTorCategoryPageFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Category(__typename=$typename, zenvoTorCategoryPageFragment=$zenvoTorCategoryPageFragment)"
  }
  /**
   * This is an alias only, and Data remains the actual type.
   */
  typealias ZenvoTorCategoryPageData = Data
}
