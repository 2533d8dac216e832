package com.bralevex.kaizen.framework.util;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.policy.model.Transaction;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;

/**
 * Helpers of the searches: column values as display text, and search SQL completed from criteria.
 */
public class AMEUtil {

	/**
	 * The text of a column value; blank for null.
	 */
	public static String ObjectToString(Object value) {
		return value == null ? "" : value.toString();
	}

	/**
	 * The text of a search result column; "-" for null.
	 */
	public static String ObjectToStringSearch(Object value) {
		return value == null ? "-" : value.toString();
	}

	/**
	 * Completes a search query that ends in WHERE. Each entry of the criteria map names a property
	 * of the transaction and holds a condition with a :placeholder:; when the property has a value,
	 * the condition is added with the value in place of the placeholder. The conditions are joined
	 * by AND in the map's order, so that CertificateNumberFrom and CertificateNumberTo make one
	 * BETWEEN. With no condition the query is completed with one that always holds.
	 */
	public static String completeQuery(String query, TreeMap criteria, Transaction transaction) {
		StringBuffer conditions = new StringBuffer();
		for (Iterator it = criteria.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Object value = getProperty(transaction, (String) entry.getKey());
			if (!Utils.isEmpty(value)) {
				if (conditions.length() > 0) {
					conditions.append(" AND ");
				}
				conditions.append(((String) entry.getValue()).replaceAll(":\\w+:",
						Matcher.quoteReplacement(value.toString())));
			}
		}
		return query + (conditions.length() > 0 ? conditions.toString() : "1=1");
	}

	private static Object getProperty(Transaction transaction, String name) {
		try {
			Method getter = Transaction.class.getMethod("get" + name);
			return getter.invoke(transaction);
		} catch (NoSuchMethodException e) {
			return null;
		} catch (Exception e) {
			throw new IllegalStateException("Criterion not readable: " + name, e);
		}
	}
}
