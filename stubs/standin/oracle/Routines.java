/*
 * Stand-in for Oracle: the stored routines of the replaced Oracle database, as H2 Java functions
 * (declared in db/schema.sql), each doing on the stand-in's tables what its name and its callers
 * say.
 */
package standin.oracle;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public class Routines {

	/**
	 * PARMS(value, delimiter): the pair that STRAGG joins.
	 */
	public static String[] parms(String value, String delimiter) {
		return new String[] { value, delimiter };
	}

	/**
	 * PKG_RENEWAL_PROCESS.PRO_PROCESS_RENEWALS: makes the quotation the renewal of the reference
	 * policy endorsement, with that endorsement's premium raised by the cap/collar gradient (a
	 * percentage).
	 */
	public static void processRenewals(Connection conn, long refPolicyId, long refEndtId, long quotationId,
			float capCollarGradient) throws SQLException {
		BigDecimal factor = BigDecimal.ONE.add(BigDecimal.valueOf(capCollarGradient).movePointLeft(2));
		update(conn, "UPDATE T_TRN_POLICY_QUO SET POL_REF_POLICY_ID = ?, POL_PREMIUM = (SELECT p.POL_PREMIUM * ?"
				+ " FROM T_TRN_POLICY p WHERE p.POL_POLICY_ID = ? AND p.POL_ENDT_ID = ?) WHERE POL_POLICY_ID = ?",
				refPolicyId, factor, refPolicyId, refEndtId, quotationId);
	}

	/**
	 * PRO_INSERT_QUO_DATA: copies endorsement srcNumber of a quote, with its customer, drivers,
	 * vehicles (under new vehicle ids) and premiums, into a new version, endorsement endtId.
	 */
	public static void insertQuoData(Connection conn, long policyId, long endtId, long srcNumber) throws SQLException {
		copy(conn, "T_TRN_POLICY_QUO", "POL_POLICY_ID", "POL_ENDT_ID", policyId, srcNumber, endtId);
		copy(conn, "T_TRN_CASH_CUSTOMER_QUO", "CSH_POLICY_ID", "CSH_ENDT_ID", policyId, srcNumber, endtId);
		copy(conn, "T_TRN_DRIVER_QUO", "DRV_POLICY_ID", "DRV_ENDT_ID", policyId, srcNumber, endtId);
		copy(conn, "T_TRN_VEHICLE_QUO", "VEH_POLICY_ID", "VEH_ENDT_ID", policyId, srcNumber, endtId,
				"VEH_VEHICLE_ID", "NEXT VALUE FOR SEQ_VEHICLE_ID");
		copy(conn, "T_TRN_PREMIUM", "PRM_POLICY_ID", "PRM_ENDT_ID", policyId, srcNumber, endtId);
	}

	/**
	 * PRO_INS_VEH_CARD_TO_POLICY: adds to the policy a vehicle card for each vehicle of the
	 * quotation's latest endorsement, valid from the given time (yyyy-MM-dd HH:mm:ss).
	 */
	public static void insertVehicleCardToPolicy(Connection conn, long quotationPolicyId, long policyId,
			String validityStartDate) throws SQLException {
		update(conn, "INSERT INTO T_TRN_VEHICLE_CARD (VC_POLICY_ID, VC_VEHICLE_ID, VC_CHASSIS_NO, VC_VALIDITY_START_DATE)"
				+ " SELECT ?, VEH_VEHICLE_ID, VEH_CHASSIS_NO, ? FROM T_TRN_VEHICLE_QUO WHERE VEH_POLICY_ID = ?"
				+ " AND VEH_ENDT_ID = (SELECT MAX(VEH_ENDT_ID) FROM T_TRN_VEHICLE_QUO WHERE VEH_POLICY_ID = ?)",
				policyId, Timestamp.valueOf(validityStartDate), quotationPolicyId, quotationPolicyId);
	}

	/**
	 * PKG_RENEWAL_PROCESS.GET_EXP_POL_FINAL_PRM: the final premium (premium, tax and fees) of the
	 * expiring policy endorsement.
	 */
	public static BigDecimal expiringPolicyFinalPremium(Connection conn, long policyId, long endtId) throws SQLException {
		PreparedStatement statement = conn.prepareStatement("SELECT NVL(POL_PREMIUM, 0) + NVL(POL_GOVERNMENT_TAX, 0)"
				+ " + NVL(POL_POLICY_FEES, 0) FROM T_TRN_POLICY WHERE POL_POLICY_ID = ? AND POL_ENDT_ID = ?");
		try {
			statement.setLong(1, policyId);
			statement.setLong(2, endtId);
			ResultSet rs = statement.executeQuery();
			return rs.next() ? rs.getBigDecimal(1) : null;
		} finally {
			statement.close();
		}
	}

	/**
	 * Pro_Get_Next_Seq: the next number of the series of a country, region, branch, class,
	 * transaction type and policy type, each series starting at 1. Oracle hands the number and an
	 * error message out in OUT parameters 7 and 8; here they are columns 7 and 8 of the result.
	 */
	public static ResultSet nextSequence(Connection conn, long countryCode, long regionCode, long branchCode,
			long classCode, String transactionType, long policyTypeCode, Integer nextNumber, String errorMessage)
			throws SQLException {
		SimpleResultSet result = new SimpleResultSet();
		String[] inputs = { "CTY_CODE", "REG_CODE", "LOC_CODE", "CL_CODE", "TRAN_TYPE", "PT_CODE" };
		for (String input : inputs) {
			result.addColumn(input, Types.VARCHAR, 20, 0);
		}
		result.addColumn("NEXT_NO", Types.NUMERIC, 12, 0);
		result.addColumn("ERROR_MSG", Types.VARCHAR, 200, 0);
		if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:")) {
			return result;
		}
		Object[] series = { countryCode, regionCode, branchCode, classCode, transactionType, policyTypeCode };
		String where = " WHERE SQG_CTY_CODE = ? AND SQG_REG_CODE = ? AND SQG_LOC_CODE = ? AND SQG_CL_CODE = ?"
				+ " AND SQG_TRAN_TYPE = ? AND SQG_PT_CODE = ?";
		PreparedStatement last = conn.prepareStatement("SELECT SQG_LAST_NO FROM T_MAS_SEQUENCE_GENERATOR" + where + " FOR UPDATE");
		long next;
		try {
			for (int i = 0; i < series.length; i++) {
				last.setObject(i + 1, series[i]);
			}
			ResultSet rs = last.executeQuery();
			next = rs.next() ? rs.getLong(1) + 1 : 1;
		} finally {
			last.close();
		}
		if (next == 1) {
			update(conn, "INSERT INTO T_MAS_SEQUENCE_GENERATOR (SQG_LAST_NO, SQG_CTY_CODE, SQG_REG_CODE, SQG_LOC_CODE,"
					+ " SQG_CL_CODE, SQG_TRAN_TYPE, SQG_PT_CODE) VALUES (?, ?, ?, ?, ?, ?, ?)", prepend(next, series));
		} else {
			update(conn, "UPDATE T_MAS_SEQUENCE_GENERATOR SET SQG_LAST_NO = ?" + where, prepend(next, series));
		}
		result.addRow(countryCode, regionCode, branchCode, classCode, transactionType, policyTypeCode,
				BigDecimal.valueOf(next), null);
		return result;
	}

	private static Object[] prepend(Object first, Object[] rest) {
		Object[] values = new Object[rest.length + 1];
		values[0] = first;
		System.arraycopy(rest, 0, values, 1, rest.length);
		return values;
	}

	private static void copy(Connection conn, String table, String policyColumn, String endtColumn, long policyId,
			long fromEndtId, long toEndtId, String... newKey) throws SQLException {
		List<String> columns = new ArrayList<String>();
		ResultSet rs = conn.getMetaData().getColumns(null, null, table, null);
		while (rs.next()) {
			columns.add(rs.getString("COLUMN_NAME"));
		}
		rs.close();
		StringBuilder select = new StringBuilder();
		for (String column : columns) {
			select.append(select.length() == 0 ? "" : ", ").append(column.equals(endtColumn) ? "?"
					: newKey.length > 0 && column.equals(newKey[0]) ? newKey[1] : column);
		}
		update(conn, "INSERT INTO " + table + " (" + String.join(", ", columns) + ") SELECT " + select + " FROM " + table
				+ " WHERE " + policyColumn + " = ? AND " + endtColumn + " = ?", toEndtId, policyId, fromEndtId);
	}

	private static void update(Connection conn, String sql, Object... values) throws SQLException {
		PreparedStatement statement = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < values.length; i++) {
				statement.setObject(i + 1, values[i]);
			}
			statement.executeUpdate();
		} finally {
			statement.close();
		}
	}
}
