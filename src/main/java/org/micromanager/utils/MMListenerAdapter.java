package org.micromanager.utils;

/**
 * Adapter for the core's event callbacks: each callback does nothing, so a listener overrides
 * only the events it handles.
 */
public class MMListenerAdapter implements Cloneable {
	public void propertiesChangedAlert() {
	}

	public void propertyChangedAlert(String device, String property, String value) {
	}

	public void configGroupChangedAlert(String group, String config) {
	}

	public void systemConfigurationLoaded() {
	}

	public void pixelSizeChangedAlert(double pixelSize) {
	}

	public void stagePositionChangedAlert(String device, double position) {
	}

	public void xyStagePositionChanged(String device, double x, double y) {
	}

	public void exposureChanged(String device, double exposure) {
	}

	public void slmExposureChanged(String device, double exposure) {
	}

	/** A copy of this listener, of the same class and with the same fields. */
	@Override
	public Object clone() {
		try {
			// Object.clone copies fields shallowly and keeps the runtime class, so a proxy's copy
			// shares the same function map and calls the same mapped functions.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e); // this class is Cloneable
		}
	}
}
