package com.bralevex.kaizen.renewal.model;

import java.io.Serializable;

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
}
