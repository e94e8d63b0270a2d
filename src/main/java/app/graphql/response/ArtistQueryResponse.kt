/*
 * A SubjectStream of RouteState values, adding no members of its own.
 */
package app.graphql.response

import app.navigation2.RouteState as NavigationEvent
import app.rx.SubjectStream

class ArtistQueryResponse : SubjectStream<NavigationEvent>()
