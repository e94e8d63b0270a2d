/*
 * Defines the userProfiles query, which takes no variables and reads the current user's profile
 * list and profile settings. The reply nests Data, Me, User and Profiles. Profiles pairs an
 * optional ProfileItems, whose optional list holds Item entries that each wrap a __typename and a
 * ProfileFragment, with a required Settings2 carrying profilesNumberLimit and defaultColors.
 * MeQueryAdapter, passed through Adapters.c, reads the reply. Each nested type compares all of its
 * fields, so two replies are equal only when their whole trees match.
 */
package app.graphql3

import app.graphql4.ProfileFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class UserProfilesQuery() : app.graphql2.d0_2<UserProfilesQuery.Data> {
    class Data(
        val me: Me) : app.graphql2.d0_2.a_2 {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (me != other.me) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return me.hashCode()
        }

        override fun toString(): String {
            return "Data(me=${me})"
        }
    }

    class Me(
        val user: User) {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Me) {
                return false
            }
            if (user != other.user) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return user.hashCode()
        }

        override fun toString(): String {
            return "Me(user=${user})"
        }
    }

    class User(
        val profiles: Profiles) {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is User) {
                return false
            }
            if (profiles != other.profiles) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return profiles.hashCode()
        }

        override fun toString(): String {
            return "User(profiles=${profiles})"
        }
    }

    /**
     * profiles may be null while settings is required. When profiles is null, hashCode starts from
     * 0, so the result is settings.hashCode() alone.
     */
    class Profiles(
        val profiles: ProfileItems?,
        val settings: Settings2) {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Profiles) {
                return false
            }
            if (profiles != other.profiles) {
                return false
            }
            if (settings != other.settings) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return run {
                var result = profiles?.hashCode() ?: 0
                result = 31 * result + settings.hashCode()
                result
            }
        }

        override fun toString(): String {
            return "Profiles(profiles=${profiles}, settings=${settings})"
        }
    }

    /**
     * Both the wrapper and its items list can be null. equals compares lists element by element in
     * order, so the same profiles in a different order make two values unequal.
     */
    class ProfileItems(
        val items: List<Item>?) {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ProfileItems) {
                return false
            }
            if (items != other.items) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return items?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Profiles1(items=${items})"
        }
    }

    /**
     * __typename is kept next to the fragment fields, and equality requires both to match.
     */
    class Item(
        val typename: String,
        val profileFragment: ProfileFragment) {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Item) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (profileFragment != other.profileFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return run {
                var result = typename.hashCode()
                result = 31 * result + profileFragment.hashCode()
                result
            }
        }

        override fun toString(): String {
            return "Item(__typename=$typename, profileFragment=${profileFragment})"
        }
    }

    /**
     * defaultColors is taken as an ArrayList and exposed as a read-only List referring to the same
     * object, so later changes to the passed ArrayList show through this property.
     */
    class Settings2(
        defaultColors: ArrayList<String>,
        val profilesNumberLimit: Int) {    
        val defaultColors: List<String> = defaultColors

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Settings2) {
                return false
            }
            if (profilesNumberLimit != other.profilesNumberLimit) {
                return false
            }
            if (defaultColors != other.defaultColors) {
                return false
            }
            return true
        }    
        
        /**
         * Worked example: profilesNumberLimit 5 with an empty defaultColors list gives 31 * 5 + 1
         * = 156, since an empty List hashes to 1.
         */
        override fun hashCode(): Int {
            return run {
                var result = profilesNumberLimit.hashCode()
                result = 31 * result + defaultColors.hashCode()
                result
            }
        }

        override fun toString(): String {
            return "Settings(profilesNumberLimit=${profilesNumberLimit}, defaultColors=${defaultColors})"
        }
    }

    // Operation id
    override fun c(): String {
        return "964d0cf6d2970fbc832ed08d6e3c7a234acd75cb50c49870fc18919379ee1489"
    }

    // Operation document
    override fun d(): String {
        // ProfileFragment is defined after the query in the same string, as the ...ProfileFragment
        // spread requires. settings selects plain fields without any fragment.
        return "query userProfiles { me { user { profiles { profiles { items { __typename ...ProfileFragment } } settings { profilesNumberLimit defaultColors } } } } }  fragment ProfileFragment on Profile { color current description id title master }"
    }

    override fun name(): String {
        return "userProfiles"
    }

    // Writes the operation variables
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This operations doesn't have any variable
    }

    // Response adapter
    override fun b(): ObjectAdapter<Data> {
        return Adapters.c(app.graphql.adapter.MeQueryAdapter)
    }

    /**
     * Compares only the runtime class, since the query holds no fields, and hashCode follows the
     * same rule.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }
}
