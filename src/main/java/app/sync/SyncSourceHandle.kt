/*
 * Marker interface naming a CompletableFactory; it adds no members of its own.
 */
package app.sync

import app.core.function.CompletableFactory

interface SyncSourceHandle: CompletableFactory
