/*
 * Contract that turns a show-all click request into its header.
 */
package app.talletia

import app.core.function.SingleMapper
import showall.model.ShowAllClickRequest
import showall.model.TalleTia

interface SectionMapper : SingleMapper<ShowAllClickRequest, TalleTia>
