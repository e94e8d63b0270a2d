/*
 * Pairs a layout page id with the parent id given to the rows it yields.
 */
package androidauto

data class RootLayoutPageRequest(
    val layoutPageId:String,
    val parentId:String
) {

    override
    fun toString(): String =
        "GetRootLayoutPageAndroidAutoItemRequest(layoutPageId=$layoutPageId, parentId=$parentId)"

}
