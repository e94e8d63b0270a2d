/*
 * Declares a supplier that builds layout page content from no input.
 */
package layoutpage

import app.core.function.SingleSupplier

import app.layout.request.LayoutPagePage as LayoutPageContent

interface LayoutPageSupplier : SingleSupplier<LayoutPageContent>
