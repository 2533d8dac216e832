/*
 * Records one entry of a print batch: a BatchPrintPK key plus class code, date, endorsement id,
 * location, status, requester and a TranType. Every field has a setter and none has a getter, so
 * these values can only be written through this class.
 */
package com.bralevex.kaizen.renewal.model;

import java.util.Date;

/**
 * A quote in a print batch.
 */
public class BatchPrint {

	private BatchPrintPK comp_id;
	private Integer prnClassCode;
	private Date prnDate;
	private Long prnEndtId;
	private String prnLocation;
	private String prnSts;
	private String prnReqBy;
	private TranType prnType;

	public void setComp_id(BatchPrintPK comp_id) {
		this.comp_id = comp_id;
	}

	public void setPrnClassCode(Integer prnClassCode) {
		this.prnClassCode = prnClassCode;
	}

	public void setPrnDate(Date prnDate) {
		this.prnDate = prnDate;
	}

	public void setPrnEndtId(Long prnEndtId) {
		this.prnEndtId = prnEndtId;
	}

	public void setPrnLocation(String prnLocation) {
		this.prnLocation = prnLocation;
	}

	public void setPrnSts(String prnSts) {
		this.prnSts = prnSts;
	}

	public void setPrnReqBy(String prnReqBy) {
		this.prnReqBy = prnReqBy;
	}

	public void setPrnType(TranType prnType) {
		this.prnType = prnType;
	}
}
