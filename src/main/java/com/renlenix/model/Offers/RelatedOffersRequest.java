/*
 * Wraps a single offer id for a related-offers request; the id defaults to 0 until set.
 */
package com.renlenix.model.Offers;

public class RelatedOffersRequest {
        public RelatedOffersRequest() {

        }

        private long OfferId;

        public final long getOfferId() {
            return this.OfferId;
        }

        public final void setOfferId(long offerId) {
            this.OfferId = offerId;
        }
    }
