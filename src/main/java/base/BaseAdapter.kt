/*
 * Fixes SubjectStream's element type to SealedBase and adds no members of its own.
 */
package base

import app.rx.SubjectStream

class BaseAdapter : SubjectStream<SealedBase>()
