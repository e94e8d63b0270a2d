/*
 * Subject stream that carries AnalyticsNavigationBreadCrumb items from emitters to observers.
 */
package app.profile.typeadapters

import app.rx.SubjectStream
import music.analytics.model.AnalyticsNavigationBreadCrumb

class AnalyticsBreadCrumbTypeHolder : SubjectStream<AnalyticsNavigationBreadCrumb>()
