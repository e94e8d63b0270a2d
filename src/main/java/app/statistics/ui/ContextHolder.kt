/*
 * Wraps a Context so StatisticsPagerPresenter can read resource dimensions while it builds page
 * presenters.
 */
package app.statistics.ui

import android.content.Context

class ContextHolder(val context: Context)
