package androidauto

import carlist.ListItem
import app.core.function.SingleMapper

/**
 * Resolves a children request into the car list rows under its parent.
 */
interface RequestToItemsMapper : SingleMapper<ChildrenRequest, List<ListItem>>
