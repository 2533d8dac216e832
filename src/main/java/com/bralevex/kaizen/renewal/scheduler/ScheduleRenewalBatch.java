/*
 * Declares hour, minute, second and location setters plus init and start, all with empty bodies,
 * so calling them stores nothing and has no effect.
 */
package com.bralevex.kaizen.renewal.scheduler;

import com.bralevex.kaizen.framework.constants.BeanDefinition;

import java.util.List;

public class ScheduleRenewalBatch implements BeanDefinition {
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
