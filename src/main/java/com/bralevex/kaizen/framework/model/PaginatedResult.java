package com.bralevex.kaizen.framework.model;

/**
 * One page of a search result: the page number, the page size and the rows.
 */
public class PaginatedResult {

	private Integer currentPage;
	private Integer recordsPerPage;
	private Object[] objectArray;

	public Integer getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public Integer getRecordsPerPage() {
		return recordsPerPage;
	}

	public void setRecordsPerPage(Integer recordsPerPage) {
		this.recordsPerPage = recordsPerPage;
	}

	public Object[] getObjectArray() {
		return objectArray;
	}

	public void setObjectArray(Object[] objectArray) {
		this.objectArray = objectArray;
	}
}
