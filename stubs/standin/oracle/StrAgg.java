/*
 * Stand-in for Oracle: the user-defined aggregate STRAGG of the replaced Oracle database. It joins
 * the values of PARMS(value, delimiter) pairs, in the order they come, with their delimiter.
 */
package standin.oracle;

import java.sql.Connection;
import java.sql.Types;

import org.h2.api.AggregateFunction;

public class StrAgg implements AggregateFunction {

	private StringBuilder result;

	public void init(Connection conn) {
	}

	public int getType(int[] inputTypes) {
		return Types.VARCHAR;
	}

	public void add(Object value) {
		Object[] parms = (Object[]) value;
		if (parms == null || parms[0] == null) {
			return;
		}
		if (result == null) {
			result = new StringBuilder();
		} else {
			result.append(parms[1]);
		}
		result.append(parms[0]);
	}

	public Object getResult() {
		return result == null ? null : result.toString();
	}
}
