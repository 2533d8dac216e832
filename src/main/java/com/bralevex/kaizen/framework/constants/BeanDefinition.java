package com.bralevex.kaizen.framework.constants;

/**
 * Marks the scheduler beans.
 */
public interface BeanDefinition {
}
