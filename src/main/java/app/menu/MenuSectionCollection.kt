/*
 * A SubjectStream specialised to AuthenticationToken values, with no members of its own.
 */
package app.menu

import app.auth.tokens.AuthenticationToken
import app.rx.SubjectStream

class MenuSectionCollection : SubjectStream<AuthenticationToken>()
