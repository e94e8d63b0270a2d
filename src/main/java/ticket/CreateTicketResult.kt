package ticket

/**
 * A concurrency ticket as the back end hands it out (createTicket's ticket and ok): the token that
 * later availability checks name, and whether the claim was granted.
 */
data class CreateTicketResult(val token: String, val claim: Boolean)
