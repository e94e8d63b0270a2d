/*
 * Specializes SubjectStream to carry AnalyticsNavigationBreadCrumb values, adding no members.
 */
package analytics.breadcrumbs

import app.rx.SubjectStream
import music.analytics.model.AnalyticsNavigationBreadCrumb

class BreadCrumbHolder : SubjectStream<AnalyticsNavigationBreadCrumb>()
