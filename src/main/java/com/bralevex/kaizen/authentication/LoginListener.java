/*
 * Tracks failed and successful logins for accounts in T_MAS_USER, acting as the Acegi JDBC
 * user-details source and as a listener for authentication and HTTP session events.
 * loadUserByUsername stores the numeric user id in a per-thread slot, and the authentication
 * events that follow on the same thread read it. A failure raises the stored attempt counter or
 * locks the account. A success first checks the PAS_LOB mapping, then rejects locked, inactive or
 * over-limit accounts or resets the counter. Error texts and a password-expired flag go into the
 * HTTP session held per thread by sessionCreated.
 */
package com.bralevex.kaizen.authentication;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.authorization.model.User;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.framework.util.PropertiesUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Properties;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.acegisecurity.BadCredentialsException;
import org.acegisecurity.event.authentication.AuthenticationFailureBadCredentialsEvent;
import org.acegisecurity.event.authentication.AuthenticationSuccessEvent;
import org.acegisecurity.userdetails.UserDetails;
import org.acegisecurity.userdetails.UsernameNotFoundException;
import org.acegisecurity.userdetails.jdbc.JdbcDaoImpl;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;

/**
 * The Class LoginListener.
 */

public class LoginListener extends JdbcDaoImpl implements
		ApplicationListener, ApplicationContextAware, HttpSessionListener {

	private static final AMELogger logger = AMELoggerFactory.getInstance().getLogger(LoginListener.class);
	private static final String LOGIN_LIST = "LoginListener";
	// The login id and the session of the login that the current thread handles.
	private static final ThreadLocal<Integer> loginId = new ThreadLocal<Integer>();
	private final String LOGIN_ATTEMPTS = "LOGIN_ATTEMPTS";
	private final String STATUS_ID = "STATUS_ID";
	/**
	 * Selects, in this order, the attempt count, the status id and a date; the column index fields
	 * below read them by position.
	 */
	private final String QUERY_RET_USER_STATUS = "SELECT T_MAS_USER.LOGIN_ATTEMPTS,T_MAS_USER.STATUS_ID,T_MAS_USER.PASSWORD_MODIFIED_DT FROM T_MAS_USER where T_MAS_USER.USER_ID =?";
	/**
	 * Values of T_MAS_USER.STATUS_ID that onAuthenticationSuccess acts on; any other status draws
	 * no action there, so no rejection and no counter reset.
	 */
	private final int INACTIVE = 2;
	private final int LOCKED = 3;
	private final int ACTIVE = 1;
	/**
	 * Parameter 1 is the new count and parameter 2 the user id, for both the increment and the
	 * reset to zero.
	 */
	private final String QUERY_UPDATE_USER_LOGIN = "UPDATE T_MAS_USER SET LOGIN_ATTEMPTS = ? WHERE USER_ID= ?";
	/**
	 * Joined around the status value in lockUserAccount; the user id follows with no quoting.
	 */
	private final String QUERY_USER_ID = " WHERE USER_ID=";
	private final String QUERY_UPDATE_STATUS = "UPDATE T_MAS_USER SET STATUS_ID =";
	private static final ThreadLocal<HttpSession> session = new ThreadLocal<HttpSession>();
	private final String LOGIN_ERROR = "LOGINERROR";
	private final String LOCKED_MSG = "Account has been locked . Contact the Administrator";
	private final String INACTIVE_MSG = "Account is inactive . Contact the Administrator";
	private final String NOT_AUTHORIZED = "You do not have required privilege(s) to access this application";
	/**
	 * P_MSG and UID_EXIST hold the same text, so a bad password reads the same whether or not a
	 * login id was known.
	 */
	private final String P_MSG = "Invalid Credentials";
	private final String UID_EXIST = "Invalid Credentials";
	private final int loginAttemptQueryCount = 1;
	private final int statusIdQueryCount = 2;
	private final int DateQueryCount = 3;
	private final String P_EXPIRED = "PASSWORD_EXPIRED";
	private final String LOGIN_ATT_CONST = "LOGINATTEMTPS";
	/**
	 * Loaded once when the class loads; its LOGINATTEMTPS entry must parse as an integer, the
	 * limit on stored failed attempts.
	 */
	private static final Properties fileProperties = PropertiesUtil
			.loadProperties("config/AMEConfig.properties");

	/**
	 * The login id is appended right after the closing "=", so CDM_ENTITY_DESC is compared with
	 * the user id.
	 */
	private final String QUERY_TO_CHECK_LOB_MAPPING = "SELECT * FROM T_MAS_CODE_MASTER where CDM_ENTITY_TYPE = 'PAS_LOB' AND CDM_ENTITY_DESC =";
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.springframework.context.ApplicationListener#onApplicationEvent(org
	 * .springframework.context.ApplicationEvent)
	 */

	@Override
	public void onApplicationEvent(ApplicationEvent event) {
		logger.debug(LOGIN_LIST, "entered with event::::" + event);
		// Only a BadCredentials failure with a known login id touches the database; the other
		// failure kinds just log or store a message.
		if (event instanceof AuthenticationFailureBadCredentialsEvent) {
			logger.debug(LOGIN_LIST,
					"entered with event AuthenticationFailureBadCredentialsEvent");
			AuthenticationFailureBadCredentialsEvent loginException = (AuthenticationFailureBadCredentialsEvent) event;
			// Tested before the BadCredentialsException branch, so a username-not-found failure is
			// only logged and leaves no session message.
			if (loginException.getException() instanceof UsernameNotFoundException) {
				logger.debug(LOGIN_LIST, "UsernameNotFoundException");
			} else if (loginException.getException() instanceof BadCredentialsException) {
				logger.debug(LOGIN_LIST, "BadCredentialsException");
				// The id is null when loadUserByUsername did not finish for this login, so only
				// the generic message is stored.
				if (getLoginId() != null) {
					onBadCredentials();
				} else {
					getSession().setAttribute(LOGIN_ERROR, UID_EXIST);
				}
			} else {
				logger.debug(LOGIN_LIST, "Authentication failed");
			}

		} else if (event instanceof AuthenticationSuccessEvent) {
			logger.debug(LOGIN_LIST,
					"Login success AuthenticationSuccessEvent");
			// Must run before onAuthenticationSuccess: it reads the thread's login id, which
			// getUserDetails clears, so the other order would query with null.
			boolean isMapped = checkIfLOBisMappedForUser();
			if (!isMapped) {
				getSession().setAttribute(LOGIN_ERROR, NOT_AUTHORIZED);
				// Thrown from the listener, the exception propagates to the code that published
				// the success event.
				throw new BadCredentialsException(NOT_AUTHORIZED);
			}
			onAuthenticationSuccess();
		}
	}

	private boolean checkIfLOBisMappedForUser() {
		logger.debug("checkIfLOBisMappedForUser", "checkIfLOBisMappedForUser ");
		Connection conn = null;
		ResultSet rs = null;
		Statement stmt = null;

		try {
			conn = getDataSource().getConnection();
			stmt = conn.createStatement();
			// With login id 42 the query ends "CDM_ENTITY_DESC =42"; a null id gives "=null",
			// which SQL matches with no row, so an unknown id counts as not mapped.
			rs = stmt.executeQuery(QUERY_TO_CHECK_LOB_MAPPING + getLoginId());
			// Any returned row counts as a mapping; its columns are not read. The finally block
			// still closes the resources after this return.
			if (rs != null && rs.next()) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			logger.debug(LOGIN_LIST,
					"SQL EXCEPTION OCCURED while checkIfLOBisMappedForUser");
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing connectio_1");
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing connectio_2");
				}
			}
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing resultset");
				}
			}
		}

		// Reached only after an SQLException, so a query failure counts as not mapped and the
		// login is rejected.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.springframework.context.ApplicationContextAware#setApplicationContext
	 * (org.springframework.context.ApplicationContext)
	 */
	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {

	}

	/**
	 * This method gets called when the user enters bad credentials and the
	 * login id is set. It updates the user table with the updated incorrect
	 * login attempts by the user, or locks the account once the limit is
	 * reached.
	 * 
	 */
	public void onBadCredentials() {
		logger.debug(LOGIN_LIST, "User entered bad Credentials");
		// The message is set before the lookup, so it stays even when the counter cannot be
		// updated.
		getSession().setAttribute(LOGIN_ERROR, P_MSG);
		User user = getUserDetails(getLoginId());
		// Null only when no user row was read, because getUserDetails fills the count with getInt,
		// which gives 0 for an SQL NULL.
		if (user.getLoginAttempts() == null) {
			return;
		}
		Integer loginAttemptsConstant = new Integer(
				fileProperties.getProperty(LOGIN_ATT_CONST));
		// With a limit of 3, failures store 1, 2 and 3, and the fourth failure finds 3 >= 3 and
		// locks the account; the count itself stops at 3.
		if (user.getLoginAttempts() >= loginAttemptsConstant) {
			lockUserAccount(user);
		} else {
			updateLoginAttemptsCount(user.getLoginAttempts() + 1,
					user.getLoginId());
		}

	}

	/**
	 * This method gets called when the user enters correct credentials. It
	 * verifies the status of user and updates the user account accordingly
	 * and sets the total login attempts count to zero
	 * 
	 */
	public void onAuthenticationSuccess() {
		logger.debug(LOGIN_LIST, "User authentication success");
		User user = getUserDetails(getLoginId());
		// statusId is null when no user row was read; then no check runs and the login is not
		// rejected here.
		if (user != null && user.getStatusId() != null) {
			if (user.getStatusId() == LOCKED) {
				getSession().setAttribute(LOGIN_ERROR, LOCKED_MSG);
				setLoginId(null);
				throw new BadCredentialsException(LOCKED_MSG);
			}
			if (user.getStatusId() == INACTIVE) {
				getSession().setAttribute(LOGIN_ERROR, INACTIVE_MSG);
				setLoginId(null);
				throw new BadCredentialsException(INACTIVE_MSG);
			}
			if (user.getStatusId() == ACTIVE) {
				Integer loginAttemptsConstant = new Integer(
						fileProperties.getProperty(LOGIN_ATT_CONST));
				// Catches a count that reached the limit without a lock: with limit 3 and a stored
				// 3, even a correct password locks the account.
				if (user.getLoginAttempts() != null
						&& user.getLoginAttempts() >= loginAttemptsConstant) {
					lockUserAccount(user);
					setLoginId(null);
					throw new BadCredentialsException(LOCKED_MSG);
				}
				// Clears a message left by an earlier failed attempt in this session.
				if (getSession().getAttribute(LOGIN_ERROR) != null) {
					getSession().removeAttribute(LOGIN_ERROR);
				}
				setLoginLoginAttemptsCountToZero(user);
			}

		}
	}

	/**
	 * It is used to update user status to locked
	 * 
	 * @param user
	 */
	private void lockUserAccount(User user) {
		logger.debug(LOGIN_LIST, "Locking user account");
		Connection conn = null;
		Statement stmt = null;

		try {
			conn = getDataSource().getConnection();
			stmt = conn.createStatement();
			// For user id 42 the statement is "UPDATE T_MAS_USER SET STATUS_ID =3 WHERE
			// USER_ID=42"; the attempt count is left as it is.
			stmt.executeUpdate(QUERY_UPDATE_STATUS + LOCKED + QUERY_USER_ID
					+ user.getLoginId());
			// Set only after the update ran, since an SQLException skips this line.
			getSession().setAttribute(LOGIN_ERROR, LOCKED_MSG);
		} catch (SQLException e) {
			logger.debug(LOGIN_LIST,
					"SQL EXCEPTION OCCURED when locking user account");
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing connectio_3");
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing connectio_4");
				}
			}
		}

	}

	/**
	 * It is used to update login count in database
	 * 
	 * @param count
	 * @param loginId
	 */
	private void updateLoginAttemptsCount(Integer count, String loginId) {
		logger.debug(LOGIN_LIST, "updating Login Attempt Count ");
		Connection conn = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;

		try {
			conn = getDataSource().getConnection();
			stmt = conn.createStatement();
			// The values are bound as parameters; the log line below shows them inlined only for
			// reading.
			pstmt = conn.prepareStatement(QUERY_UPDATE_USER_LOGIN);
			pstmt.setInt(1, count);
			pstmt.setString(2, loginId);
			logger.debug(
					LOGIN_LIST,
					"Executing query:::" + QUERY_UPDATE_USER_LOGIN + count
							+ QUERY_USER_ID + loginId);
			pstmt.executeUpdate();
		} catch (SQLException e) {
			logger.debug(LOGIN_LIST,
					"SQL EXCEPTION OCCURED updating Login Attempt Count");
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing connectio_5");
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing connectio_6");
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing connectio_7");
				}
			}
		}
		logger.debug(LOGIN_LIST, "exiting updateLoginAttemptsCount");

	}

	/**
	 * It is used to set login attempt count to zero in database
	 * 
	 * @param user
	 */
	private void setLoginLoginAttemptsCountToZero(User user) {
		logger.debug(LOGIN_LIST, "setting LoginLoginAttemptsCountToZero");
		Connection conn = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;
		try {
			conn = getDataSource().getConnection();
			stmt = conn.createStatement();
			pstmt = conn.prepareStatement(QUERY_UPDATE_USER_LOGIN);

			pstmt.setInt(1, 0);
			pstmt.setString(2, user.getLoginId());
			pstmt.executeUpdate();

		} catch (SQLException e) {
			logger.debug(LOGIN_LIST, "SQL EXCEPTION OCCURED");
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing connectio_8");
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing connectio_9");
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing connectio_10");
				}
			}
			// In the finally block, so the thread's login id is cleared whether or not the reset
			// succeeded.
			setLoginId(null);
		}
	}

	/**
	 * It is used to get user details
	 * 
	 * @param loginId
	 * @return the user with login attempts and status filled in
	 */
	private User getUserDetails(Integer loginId) {
		Connection conn = null;
		ResultSet rs = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;
		// Returned even when no row is read; it then carries only the login id, with attempts and
		// status left null.
		User user = new User();
		// loginId must not be null here; both callers in this class reach this method only with
		// the id set.
		user.setLoginId(loginId.toString());
		try {
			conn = getDataSource().getConnection();
			stmt = conn.createStatement();
			pstmt = conn.prepareStatement(QUERY_RET_USER_STATUS);

			pstmt.setInt(1, loginId);

			rs = pstmt.executeQuery();
			if (rs != null && rs.next()) {
				// getInt yields 0 for an SQL NULL, so a stored NULL count becomes 0 rather than
				// null.
				user.setLoginAttempts(rs.getInt(loginAttemptQueryCount));
				user.setStatusId(rs.getInt(statusIdQueryCount));
				Date passwordExpiryDate = null;
				if (!Utils.isEmpty(rs.getDate(DateQueryCount))) {
					passwordExpiryDate = new Date(rs.getDate(DateQueryCount)
							.getTime());
				}

				boolean passwordExpired = false;
				// The third column is taken as an expiry moment: when Utils.isEmpty reports it
				// empty, or the current time is after it, the password counts as expired; a date
				// of yesterday gives true.
				if ((Utils.isEmpty(passwordExpiryDate))
						|| (!Utils.isEmpty(passwordExpiryDate) && (new Date())
								.after(passwordExpiryDate))) {
					passwordExpired = true;
				}
				// Stored on each successful read, on the failure path as well as the success path.
				getSession().setAttribute(P_EXPIRED, passwordExpired);
			}
		} catch (SQLException e) {
			logger.debug(LOGIN_LIST,
					"SQL EXCEPTION OCCURED getting user details");
		} finally {
			if (pstmt != null) {
				try {
					pstmt.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing connectio_11");
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing connectio_12");
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing connectio_13");
				}
			}
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException sqlException) {
					logger.debug(LOGIN_LIST,
							"SQL EXCEPTION OCCURED clossing resultset");
				}
			}
		}

		// Clears the thread's login id on a normal return, so a caller that needs the id must read
		// it before calling this method.
		setLoginId(null);
		return user;
	}

	/**
	 * Loads the user as JdbcDaoImpl does, and keeps its login id (the user id) for the
	 * authentication events that follow; an unknown user leaves none.
	 */
	@Override
	public UserDetails loadUserByUsername(String username) {
		// Cleared first so that an id left by an earlier login on this thread cannot survive a
		// failed lookup.
		setLoginId(null);
		UserDetails user = super.loadUserByUsername(username);
		// The user name returned by the superclass must be decimal integer text; "1024" gives id
		// 1024.
		setLoginId(Integer.valueOf(user.getUsername()));
		return user;
	}

	/**
	 * @return the loginId
	 */
	public static Integer getLoginId() {
		// Static and per thread: every instance sees the same slot, and each thread sees only the
		// value it set.
		return loginId.get();
	}

	/**
	 * @param loginId
	 *            the loginId to set
	 */
	public static void setLoginId(Integer loginId) {
		LoginListener.loginId.set(loginId);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.servlet.http.HttpSessionListener#sessionCreated(javax.servlet.http
	 * .HttpSessionEvent)
	 */
	@Override
	public void sessionCreated(HttpSessionEvent httpSessionEvent) {
		logger.debug(LOGIN_LIST,
				"sessionCreated(HttpSessionEvent httpSessionEvent)::::"
						+ httpSessionEvent.getSession());
		// Stores the session on the thread that runs this callback; a thread that never ran it
		// gets null from getSession.
		setSession(httpSessionEvent.getSession());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.servlet.http.HttpSessionListener#sessionDestroyed(javax.servlet.
	 * http.HttpSessionEvent)
	 */
	@Override
	public void sessionDestroyed(HttpSessionEvent httpSessionEvent) {
		logger.debug(LOGIN_LIST,
				"sessionDestroyed(HttpSessionEvent httpSessionEvent)");
		setSession(null);
	}

	/**
	 * @return the session
	 */
	public static HttpSession getSession() {
		// Methods that call setAttribute on this result need a session stored on the current
		// thread first.
		return session.get();
	}

	/**
	 * @param session
	 *            the session to set
	 */
	public static void setSession(HttpSession session) {
		LoginListener.session.set(session);
	}

}
