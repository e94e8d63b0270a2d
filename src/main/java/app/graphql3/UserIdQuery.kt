/*
 * Defines the userId query, which takes no variables and reads id, trackingId and username of the
 * current user from me.user. The reply maps to Data holding Me holding User, and MeAdapter10,
 * passed through Adapters.c, reads it. The query object carries no state, so any two instances are
 * equal and share one hash code.
 */
package app.graphql3

import app.graphql.adapter.MeAdapter10
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class UserIdQuery() : app.graphql2.d0_2<UserIdQuery.Data> {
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

    /**
     * userId holds the field requested as id in d(). userId and trackingId are non-null, while
     * username may be null.
     */
    class User(
        val userId: String,
        val trackingId: String,
        val username: String?) {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is User) {
                return false
            }
            if (userId != other.userId) {
                return false
            }
            if (trackingId != other.trackingId) {
                return false
            }
            if (username != other.username) {
                return false
            }
            return true
        }

        /**
         * Worked example: with username null the last step adds 0, giving 31 * (31 *
         * userId.hashCode() + trackingId.hashCode()).
         */
        override fun hashCode(): Int {
            return run {
                var result = userId.hashCode()
                result = 31 * result + trackingId.hashCode()
                result = 31 * result + (username?.hashCode() ?: 0)
                result
            }
        }

        /**
         * userId is printed under the label id, the field name used in the document.
         */
        override fun toString(): String {
            return "User(id=$userId, trackingId=${trackingId}, username=${username})"
        }
    }

    // Operation id
    override fun c(): String {
        return "cc09b7c8cb3f0f6f6d027eb86281002d6e799ab6e52a1c507c9089272900f3ac"
    }

    // Operation document
    override fun d(): String {
        return "query userId { me { user { id trackingId username } } }"
    }

    override fun name(): String {
        return "userId"
    }

    // Writes the operation variables
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This operations doesn't have any variable
    }

    // Response adapter
    override fun b(): ObjectAdapter<Data> {
        return Adapters.c(MeAdapter10)
    }

    /**
     * Only the runtime class is compared, matching hashCode, because the query has no fields to
     * tell instances apart.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }
}
