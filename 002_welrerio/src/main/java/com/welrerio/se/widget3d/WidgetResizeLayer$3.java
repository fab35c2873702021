/*
 * Builds a lookup table once, when the class loads, that turns each START_POSITION ordinal into a
 * fixed number from 1 to 4.
 */
package com.welrerio.se.widget3d;

/**
 * Maps START_POSITION constants to the case labels of the switch in WidgetResizeLayer.
 */
public class WidgetResizeLayer$3 {
	/**
	 * Sized by the enum's value count; any slot left unassigned stays 0 and matches no case label.
	 */
	public static final int[] $SwitchMap$com$welrerio$se$widget3d$WidgetResizeLayer$START_POSITION = new int[WidgetResizeLayer.START_POSITION.values().length];

	static {
		// A missing constant raises NoSuchFieldError, which is caught so its slot stays 0 and
		// loading continues.
		try {
			$SwitchMap$com$welrerio$se$widget3d$WidgetResizeLayer$START_POSITION[WidgetResizeLayer.START_POSITION.LEFT_TOP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$welrerio$se$widget3d$WidgetResizeLayer$START_POSITION[WidgetResizeLayer.START_POSITION.RIGHT_TOP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$welrerio$se$widget3d$WidgetResizeLayer$START_POSITION[WidgetResizeLayer.START_POSITION.LEFT_BOTTOM.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$welrerio$se$widget3d$WidgetResizeLayer$START_POSITION[WidgetResizeLayer.START_POSITION.RIGHT_BOTTOM.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
