/*
 * Stand-in for Oracle: the Hibernate dialect of the H2 database (MODE=Oracle) that replaces the
 * Oracle server, which cannot be had here. Oracle's SQL as Hibernate writes it for Oracle, and
 * numbers from native SQL come back as BigDecimal, as Oracle's NUMBER does.
 */
package standin.oracle;

import java.sql.Types;

import org.hibernate.Hibernate;
import org.hibernate.dialect.Oracle10gDialect;

public class OracleStandInDialect extends Oracle10gDialect {

	public OracleStandInDialect() {
		registerHibernateType(Types.TINYINT, Hibernate.BIG_DECIMAL.getName());
		registerHibernateType(Types.SMALLINT, Hibernate.BIG_DECIMAL.getName());
		registerHibernateType(Types.INTEGER, Hibernate.BIG_DECIMAL.getName());
		registerHibernateType(Types.BIGINT, Hibernate.BIG_DECIMAL.getName());
	}
}
