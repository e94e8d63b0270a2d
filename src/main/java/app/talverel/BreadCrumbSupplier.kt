/*
 * Declares a supplier type whose build() yields an Observable of navigation breadcrumbs.
 */
package app.talverel

import app.core.function.ObservableSupplier
import music.analytics.model.AnalyticsNavigationBreadCrumb

interface BreadCrumbSupplier : ObservableSupplier<AnalyticsNavigationBreadCrumb>
