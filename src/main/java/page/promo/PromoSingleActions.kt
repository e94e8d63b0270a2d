/*
 * Declares an empty class, with no members, that PromoSingleAdapter takes as a constructor
 * argument.
 */
package page.promo

class PromoSingleActions
