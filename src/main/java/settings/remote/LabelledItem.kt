package settings.remote

import io.realm.RealmObject

/**
 * Open, with every field defaulted, so Realm can subclass it and build it without arguments.
 */
open class LabelledItem(var label: String? = null,
                        var value: String? = null
) : RealmObject() {
    companion object
}
