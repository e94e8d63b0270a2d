/*
 * A SubjectStream typed to carry Choice values, adding no members of its own.
 */
package model.choice

import app.rx.SubjectStream

class ChoiceAdapter : SubjectStream<Choice>()
