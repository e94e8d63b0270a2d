/*
 * Declares a consumer type that accepts analytics navigation breadcrumbs.
 */
package app.talverel

import app.core.function.Consumer
import music.analytics.model.AnalyticsNavigationBreadCrumb

interface BreadCrumbConsumer : Consumer<AnalyticsNavigationBreadCrumb>
