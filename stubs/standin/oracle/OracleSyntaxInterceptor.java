/*
 * Stand-in for Oracle: adapts the Oracle-only outer-join marker (+), which H2 cannot parse, in the
 * SQL that Hibernate prepares. A table joined with "expr = alias.column(+)" as the last of a comma
 * FROM list becomes a LEFT JOIN on that condition; a marker in a subquery on the marked table
 * alone is an ordinary condition there, and is dropped.
 */
package standin.oracle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.EmptyInterceptor;

public class OracleSyntaxInterceptor extends EmptyInterceptor {

	private static final Pattern OUTER_JOINED_TABLE = Pattern.compile(
			"FROM\\s+([^()]*?),\\s*(\\w+)\\s+(\\w+)\\s+WHERE\\s+((?:\\w+\\([^()]*\\))|[\\w.]+)\\s*=\\s*\\3\\.(\\w+)\\(\\+\\)(\\s+AND\\b)?",
			Pattern.CASE_INSENSITIVE);

	@Override
	public String onPrepareStatement(String sql) {
		if (sql.indexOf("(+)") < 0) {
			return sql;
		}
		Matcher matcher = OUTER_JOINED_TABLE.matcher(sql);
		StringBuffer adapted = new StringBuffer();
		while (matcher.find()) {
			String crossJoined = matcher.group(1).replaceAll("\\s*,\\s*", " CROSS JOIN ");
			matcher.appendReplacement(adapted, Matcher.quoteReplacement("FROM " + crossJoined + " LEFT JOIN "
					+ matcher.group(2) + " " + matcher.group(3) + " ON " + matcher.group(4) + " = " + matcher.group(3)
					+ "." + matcher.group(5) + " WHERE" + (matcher.group(6) == null ? " 1=1" : "")));
		}
		matcher.appendTail(adapted);
		return adapted.toString().replace("(+)", " ");
	}
}
