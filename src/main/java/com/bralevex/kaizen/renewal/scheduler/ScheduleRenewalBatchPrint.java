/*
 * Exposes the same hour, minute, second and location setters and init and start methods, each with
 * an empty body, alongside a class-level logger.
 */
package com.bralevex.kaizen.renewal.scheduler;

import com.bralevex.kaizen.framework.constants.BeanDefinition;
import com.bralevex.kaizen.framework.logger.AMELogger;
import com.bralevex.kaizen.framework.logger.AMELoggerFactory;

import java.util.List;

public class ScheduleRenewalBatchPrint implements BeanDefinition {
	/**
	 * One logger per class, created when the class loads and shared by every instance.
	 */
	private static final AMELogger logger = AMELoggerFactory.getInstance()
			.getLogger(ScheduleRenewalBatchPrint.class);

	public void setHours(String hours) {

	}

	public void setMinutes(String minutes) {

	}

	public void setSeconds(String seconds) {

	}

	public void setLocations(List locations) {

	}

	public void init() {

	}

	public void start() {

	}
}
