/*
 * Holds an ApiConfig and declares PairSource, adding no members of its own.
 */
package app.sync3

import app.session2.ApiConfig

class RepoBinder(val repo: ApiConfig): PairSource
