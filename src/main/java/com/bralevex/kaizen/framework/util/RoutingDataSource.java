/*
 * Spring routing data source that picks the target database key for each connection from the
 * location held in ServiceContext, which AMEFilter sets at login.
 */
package com.bralevex.kaizen.framework.util;

import com.mindtree.ruc.cmn.utils.Utils;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.framework.model.ServiceContext;

import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class RoutingDataSource extends AbstractRoutingDataSource {
	
	private static final AMELogger logger 					= AMELoggerFactory.getInstance().getLogger(RoutingDataSource.class);

	private static final String CTX_SET_LOOKUP_KEY 			= "determineCurrentLookupKey()";
	
	/**
	 * The returned key is looked up in the target data source map configured on this bean. A
	 * location that Utils.isEmpty treats as empty falls back to the DEPLOYED_LOCATION application
	 * config value.
	 */
	@Override
	protected Object determineCurrentLookupKey() {
		logger.debug(CTX_SET_LOOKUP_KEY, "Location ::" + ServiceContext.getLocation());
		if(!Utils.isEmpty(ServiceContext.getLocation())){
			return ServiceContext.getLocation();
		}else{
			return Utils.getSingleValueAppConfig("DEPLOYED_LOCATION");
		}
	}
	 
	@Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return null;
    }
}
