/*
 * Bean whose constructor, init, start and hour, minute, second and location setters all do
 * nothing. A container can therefore configure and start it without any effect on mail or
 * scheduling.
 */
package com.bralevex.kaizen.framework.mail;

import com.bralevex.kaizen.framework.constants.BeanDefinition;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;
import com.bralevex.kaizen.renewal.scheduler.ScheduleRenewalBatchPrint;

import java.util.List;

public class MailScheduler implements BeanDefinition {

	private static final AMELogger logger = AMELoggerFactory.getInstance().getLogger(ScheduleRenewalBatchPrint.class);
	
	public MailScheduler() {
		super();
	}

	public void init() {
 
	}

	public void start() {

	}

	public void setHours(String hours) {
	}

	public void setMinutes(String minutes) {

	}

	public void setSeconds(String seconds) {
	}

	public void setLocations(List locations) {
	}

}
