/*
 * A SubjectStream of Visibility values: the actions emit into it and VisibilitySourceImpl observes
 * it.
 */
package visibility

import app.rx.SubjectStream

class VisibilityRelay : SubjectStream<Visibility>()
