/*
 * Subclasses MMListenerAdapter so that each overridden callback, for property, configuration,
 * exposure, stage, SLM and pixel-size events, plus equals, hashCode, toString and clone, looks up
 * a function under its own method name in a volatile persistent map. When a function is found it
 * is called with the adapter first and then the callback's arguments; otherwise the superclass
 * version runs. The map is installed by __initClojureFnMappings, merged by
 * __updateClojureFnMappings and read by __getClojureFnMappings. Until it is installed, RT.get on
 * the null field finds nothing and the superclass handles every call.
 */
package org.micromanager.acq_engine.proxy$org.micromanager.utils;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import org.micromanager.utils.MMListenerAdapter;

/**
 * Clojure proxy of MMListenerAdapter. Each method calls the Clojure function
 * mapped under its name, or the superclass method when none is mapped.
 */
public class MMListenerAdapter$0 extends MMListenerAdapter implements IProxy {
	/**
	 * Replaces the whole map, whereas the update method keeps entries not named in its argument.
	 */
	public void __initClojureFnMappings(IPersistentMap map) {
		this.__clojureFnMap = map;
	}

	public void __updateClojureFnMappings(IPersistentMap map) {
		// cons merges the given map's entries over the current ones, replacing same-named
		// functions; the field must be non-null first or cons throws NullPointerException.
		this.__clojureFnMap = (IPersistentMap) this.__clojureFnMap.cons(map);
	}

	public IPersistentMap __getClojureFnMappings() {
		return this.__clojureFnMap;
	}

	@Override
	public void propertiesChangedAlert() {
		Object fn = RT.get(this.__clojureFnMap, "propertiesChangedAlert");
		if (fn != null) {
			((IFn)fn).invoke(this);
		} else {
			super.propertiesChangedAlert();
		}
	} 
	
	@Override
	public void propertyChangedAlert(String device, String property, String value) {
		Object fn = RT.get(this.__clojureFnMap, "propertyChangedAlert");
		if (fn != null) {
			((IFn)fn).invoke(this, device, property, value);
		} else {
			super.propertyChangedAlert(device, property, value);
		}
	} 
	
	@Override
	public void slmExposureChanged(String device, double exposure) {
		Object fn = RT.get(this.__clojureFnMap, "slmExposureChanged");
		if (fn != null) {
			((IFn)fn).invoke(this, device, Double.valueOf(exposure));
		} else {
			super.slmExposureChanged(device, exposure);
		}
	} 
	
	@Override
	public boolean equals(Object other) {
		Object fn = RT.get(this.__clojureFnMap, "equals");
		// A mapped function must return a Boolean; any other value fails the cast with
		// ClassCastException.
		return fn != null ? ((Boolean)((IFn)fn).invoke(this, other)).booleanValue() : super.equals(other);
	} 
	
	@Override
	public void configGroupChangedAlert(String group, String config) {
		Object fn = RT.get(this.__clojureFnMap, "configGroupChangedAlert");
		if (fn != null) {
			((IFn)fn).invoke(this, group, config);
		} else {
			super.configGroupChangedAlert(group, config);
		}
	} 
	
	@Override
	public String toString() {
		Object fn = RT.get(this.__clojureFnMap, "toString");
		// A mapped function must return a String.
		return fn != null ? (String)((IFn)fn).invoke(this) : super.toString();
	} 
	
	@Override
	public void systemConfigurationLoaded() {
		Object fn = RT.get(this.__clojureFnMap, "systemConfigurationLoaded");
		if (fn != null) {
			((IFn)fn).invoke(this);
		} else {
			super.systemConfigurationLoaded();
		}
	} 
	
	@Override
	public void xyStagePositionChanged(String device, double x, double y) {
		Object fn = RT.get(this.__clojureFnMap, "xyStagePositionChanged");
		if (fn != null) {
			((IFn)fn).invoke(this, device, Double.valueOf(x), Double.valueOf(y));
		} else {
			super.xyStagePositionChanged(device, x, y);
		}
	} 
	
	@Override
	public Object clone() {
		Object fn = RT.get(this.__clojureFnMap, "clone");
		return fn != null ? ((IFn)fn).invoke(this) : super.clone();
	} 
	
	@Override
	public void exposureChanged(String device, double exposure) {
		Object fn = RT.get(this.__clojureFnMap, "exposureChanged");
		if (fn != null) {
			((IFn)fn).invoke(this, device, Double.valueOf(exposure));
		} else {
			super.exposureChanged(device, exposure);
		}
	} 
	
	@Override
	public void pixelSizeChangedAlert(double pixelSize) {
		Object fn = RT.get(this.__clojureFnMap, "pixelSizeChangedAlert");
		if (fn != null) {
			((IFn)fn).invoke(this, Double.valueOf(pixelSize));
		} else {
			super.pixelSizeChangedAlert(pixelSize);
		}
	} 
	
	@Override
	public int hashCode() {
		Object fn = RT.get(this.__clojureFnMap, "hashCode");
		// Any Number result is accepted and narrowed with intValue.
		return fn != null ? ((Number)((IFn)fn).invoke(this)).intValue() : super.hashCode();
	} 
	
	@Override
	public void stagePositionChangedAlert(String device, double position) {
		Object fn = RT.get(this.__clojureFnMap, "stagePositionChangedAlert");
		if (fn != null) {
			((IFn)fn).invoke(this, device, Double.valueOf(position));
		} else {
			super.stagePositionChangedAlert(device, position);
		}
	} 
	
	/**
	 * Volatile, so mappings set on one thread are seen by callbacks delivered on another.
	 */
	private volatile IPersistentMap __clojureFnMap;
}
