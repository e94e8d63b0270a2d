/*
 * Defines a GraphQL query with no variables that reads the defaultColors list from the current
 * user's profile settings. CurrentUserAdapter parses the response into a chain of non-null
 * wrappers: Data, Me, User, Profiles and Settings. Only the entries of the final list may be null.
 * Because the query has no fields, equality and hashing depend only on the class.
 */
package app.graphql3

import app.graphql.adapter.CurrentUserAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class ProfilesColorsQuery : app.graphql2.d0_2<ProfilesColorsQuery.ProfilesColorsData> {
    /**
     * Left empty because the query declares no variables.
     */
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun b(): ObjectAdapter<ProfilesColorsQuery.ProfilesColorsData> {
        return Adapters.c(CurrentUserAdapter)
    }

    override fun c(): String {
        return "b4e6e67e0ed53772ba084e0f0a98c560d98b4b2a99294b9c28141dd1f0cfc3bc"
    }

    override fun d(): String {
        return "query profilesColors { me { user { profiles { settings { defaultColors } } } } }"
    }

    /**
     * Any two instances are equal, since there is no state to compare. Only the exact class is
     * accepted.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == ProfilesColorsQuery::class
    }

    override fun hashCode(): Int {
        return ProfilesColorsQuery::class.hashCode()
    }

    override fun name(): String {
        return "profilesColors"
    }

    /**
     * Operation data
     */
    data class ProfilesColorsData(val me: ProfilesColorsMe) : app.graphql2.d0_2.a_2 {
        override fun toString(): String {
            return "Data(me=$me)"
        }
    }

    data class ProfilesColorsMe(val user: ProfilesColorsUser) {
        override fun toString(): String {
            return "Me(user=$user)"
        }
    }

    data class ProfilesColorsUser(val profiles: ProfilesColorsProfiles) {
        override fun toString(): String {
            return "User(profiles=$profiles)"
        }
    }

    data class ProfilesColorsProfiles(val settings: ProfilesColorsSettings) {
        override fun toString(): String {
            return "Profiles(settings=$settings)"
        }
    }

    /**
     * The list itself is never null, but each colour entry may be null, so readers must handle
     * null elements.
     */
    data class ProfilesColorsSettings(val defaultColors: List<String?>) {
        override fun toString(): String {
            return "Settings(defaultColors=$defaultColors)"
        }
    }
}
