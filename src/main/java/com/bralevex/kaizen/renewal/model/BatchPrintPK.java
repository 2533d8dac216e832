/*
 * Builds its key from an Integer batch id and a Long transaction id, which can be set but not read
 * here. equals compares both with EqualsBuilder, so two nulls match and any non-BatchPrintPK, null
 * included, is unequal. hashCode uses the same two fields, so equal keys give equal hashes.
 */
package com.bralevex.kaizen.renewal.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Key of BatchPrint: the batch and the quote.
 */
public class BatchPrintPK implements Serializable {

	private Integer prnBatchId;
	private Long prnTranId;

	public void setPrnBatchId(Integer prnBatchId) {
		this.prnBatchId = prnBatchId;
	}

	public void setPrnTranId(Long prnTranId) {
		this.prnTranId = prnTranId;
	}

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof BatchPrintPK))
			return false;
		BatchPrintPK castOther = (BatchPrintPK) other;
		return new EqualsBuilder().append(prnBatchId, castOther.prnBatchId).append(prnTranId, castOther.prnTranId).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(prnBatchId).append(prnTranId).toHashCode();
	}
}
