/*
 * Gives ItemState its own stream type by extending SubjectStream, with no added members.
 */
package app.store

import app.rx.SubjectStream
import items.ItemState

class ItemStore : SubjectStream<ItemState>() {
}
