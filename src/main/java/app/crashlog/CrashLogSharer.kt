/*
 * An Action subtype with no members of its own; CrashLogSharerImpl implements its run.
 */
package app.crashlog

import app.core.function.Action

interface CrashLogSharer: Action
