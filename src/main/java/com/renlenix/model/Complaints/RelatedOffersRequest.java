/*
 * Wraps a single offer id sent under the JSON key "OfferId". Equality and hashing depend only on
 * that id, so two requests for the same offer are interchangeable in sets and maps.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

public class RelatedOffersRequest {
	
  @SerializedName("OfferId")
  private Long offerId = null;


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RelatedOffersRequest relatedOffersRequest = (RelatedOffersRequest) o;
    // Two requests with null ids are equal; a null id never equals a set one.
    return (this.offerId == null ? relatedOffersRequest.offerId == null : this.offerId.equals(relatedOffersRequest.offerId));
}

  public Long getOfferId() {
    return offerId;
  }


  @Override
  public int hashCode() {
    // With a null id the hash is 31·17 = 527; with id 5L, Long.hashCode gives 5, so the hash is
    // 532.
    int hashCode = 17;
    hashCode = 31 * hashCode + (this.offerId == null ? 0 : this.offerId.hashCode());
    return hashCode;
  }

  public void setOfferId(Long offerId) {
    this.offerId = offerId;
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class RelatedOffersRequest {\n");
    
    sb.append("  offerId: ").append(offerId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
