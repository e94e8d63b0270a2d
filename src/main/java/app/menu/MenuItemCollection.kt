/*
 * A SubjectStream specialised to AuthState values, with no members of its own.
 */
package app.menu

import app.rx.SubjectStream
import auth.state.AuthState

class MenuItemCollection : SubjectStream<AuthState>()
