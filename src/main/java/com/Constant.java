/*
 * Holds shared string constants of three kinds: parameter and property names, fragments of HQL and
 * Oracle SQL that callers join by concatenation, and fixed log and error texts.
 */
package com;

public class Constant {
	
	public static final String CONST_LOCCODE = "locCode";
	public static final String CONST_REGCODE = "regCode";
	public static final String CONST_CTYCODE = "ctyCode";
	public static final String CONST_TOKEN = "token";
	public static final String CONST_INSUREDID = "insuredId";
	public static final String CONST_ENDTID = "endtId";
	public static final String CONST_POLICYID = "policyId";
	public static final String CONST_GLCODE = "glCode";
	public static final String CONST_TRANSACTION = "Transaction";
	public static final String CONST_QUOTE = "Quote";
	public static final String CONST_COMP_ID_ENDTID = "comp_id.endtId";
	public static final String CONST_COMP_ID_POLICYID = "comp_id.policyId";
	public static final String CONST_AND_END = " AND ( ";
	/**
	 * HQL fragment ending in "= ", so the caller appends the glAccType value right after it.
	 */
	public static final String CONST_FROM_GLACCINTERFACE_GLACCINTERFACE_WHERE_GLACCINTERFACE_GLACCTYPE_END = " from GlAccInterface glAccInterface where glAccInterface.glAccType = ";
	public static final String CONST_UNION_ALL = " UNION ALL";
	public static final String CONST_GLI_LOC_CODE_END = ",gli_loc_code) =";
	public static final String CONST_GLI_REG_CODE_END = ",gli_reg_code) = ";
	public static final String CONST_GLI_CTY_CODE_END = ",gli_cty_code) = ";
	/**
	 * Opens a wrapping subquery; the caller appends the inner query and a closing parenthesis so
	 * the outer query counts its rows.
	 */
	public static final String CONST_SELECT_COUNT_1_FROM_END = "SELECT COUNT(1) FROM(";
	
	public static final String CONST_OBJECT_NOT_FOUND_EXCEPTION = "Object not found exception";
	public static final String CONST_METHOD_ENTERED = "Method Entered";
	public static final String CONST_METHOD_EXITED = "Method Exited";
	public static final String CONST_QUERY_END = "Query: ";
	public static final String CONST_NEXTCOUNT = "nextcount";
	/**
	 * Joined with the matching ",gli_..._code) =" constant, decode maps a stored -1 to the
	 * compared value: for value 5 the text is decode(gli_loc_code,-1,5,gli_loc_code) =5, true for
	 * a row holding -1 or 5.
	 */
	public static final String CONST_AND_DECODE_GLI_LOC_CODE_1_END = " AND decode(gli_loc_code,-1,";
	public static final String CONST_AND_DECODE_GLI_REG_CODE_1_END = "AND decode(gli_reg_code,-1,";
	public static final String CONST_AND_DECODE_GLI_CTY_CODE_1_END = " AND decode(gli_cty_code,-1,";
	
	/**
	 * The caller appends the search text and then "%')", giving a case-insensitive match of that
	 * text anywhere in CSH_COMPANY_NAME.
	 */
	public static final String CONST_UPPER_CSH_COMPANY_NAME_LIKE_UPPER_PERC_END = "UPPER(CSH_COMPANY_NAME) like UPPER('%";
	
}
