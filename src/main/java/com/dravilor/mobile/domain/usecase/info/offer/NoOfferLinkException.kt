/*
 * Failure that GetOfferByCodeUseCaseImpl emits when an offer code yields no non-blank string.
 */
package com.dravilor.mobile.domain.usecase.info.offer

class NoOfferLinkException : Exception("No offer link found")
