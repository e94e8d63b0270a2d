package layoutpage

import app.core.function.SingleSupplier

import pagemodel.LayoutPageContent

/**
 * Supplies layout page content as a single asynchronous result.
 */
interface LayoutPageSupplier : SingleSupplier<LayoutPageContent>
