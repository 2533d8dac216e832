/*
 * Gives tests each location's database by fetching the DataSource bean named from the location
 * number: location 1 gives location1DataSource. load runs a classpath SQL script against a
 * location at most once per JVM. closingSessions wraps data-layer calls and asserts that
 * Hibernate's session open and close counts stay balanced.
 */
package com.bralevex.kaizen;

import com.bralevex.kaizen.framework.util.BeanFactory;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.sql.DataSource;

import org.hibernate.SessionFactory;
import org.hibernate.stat.Statistics;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * Test helper: the databases of the locations, and test data loaded into one of them once.
 */
public class TestDatabase {

	/**
	 * Location number and script path joined into one string; a pair seen before is skipped.
	 */
	private static final Set<String> loaded = new HashSet<String>();

	public static DataSource dataSource(int location) {
		return (DataSource) BeanFactory.getInstance().getBean("location" + location + "DataSource");
	}

	public static JdbcTemplate jdbc(int location) {
		return new JdbcTemplate(dataSource(location));
	}

	/**
	 * synchronized so that two tests loading the same script at once run it only once; add returns
	 * false for a pair already recorded.
	 */
	public static synchronized void load(int location, String script) throws Exception {
		if (loaded.add(location + script)) {
			ResourceDatabasePopulator populator = new ResourceDatabasePopulator();
			populator.addScript(new ClassPathResource(script));
			Connection connection = dataSource(location).getConnection();
			try {
				populator.populate(connection);
			} finally {
				connection.close();
			}
		}
	}

	/**
	 * Runs calls of the data layer and checks that they closed every session they opened.
	 */
	public static <T> T closingSessions(Callable<T> calls) throws Exception {
		// Statistics are switched on before the baseline is read, and only the changes across the
		// call are compared.
		Statistics statistics = ((SessionFactory) BeanFactory.getInstance().getBean("sessionFactory")).getStatistics();
		statistics.setStatisticsEnabled(true);
		long opened = statistics.getSessionOpenCount();
		long closed = statistics.getSessionCloseCount();
		T result = calls.call();
		// Sessions opened minus sessions closed during the call must be 0: 3 opened and 2 closed
		// fails with 1 left open. If calls throws, nothing is asserted.
		assertEquals("sessions left open", 0,
				(statistics.getSessionOpenCount() - opened) - (statistics.getSessionCloseCount() - closed));
		return result;
	}
}
