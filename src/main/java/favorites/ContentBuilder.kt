/*
 * Marks the favorites content builder as a plain CompletableFactory.
 */
package favorites

import app.core.function.CompletableFactory

interface ContentBuilder : CompletableFactory
