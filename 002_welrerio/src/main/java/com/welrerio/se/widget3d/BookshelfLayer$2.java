/*
 * Holds a static lookup table, filled once when the class loads, that turns a VesselLayer.ACTION
 * constant's ordinal into a fixed number from 1 to 5 so code can switch on actions by number.
 */
package com.welrerio.se.widget3d;

public class BookshelfLayer$2
{
  // Maps each VesselLayer.ACTION ordinal to its switch case number (1-based).
  public static final int[] ACTION_SWITCH_MAP = new int[VesselLayer.ACTION.values().length];

  static
  {
    // Each assignment is guarded on its own, so if one constant is missing at run time its error
    // is swallowed, its entry stays 0 and the others are still filled.
    try
    {
      ACTION_SWITCH_MAP[VesselLayer.ACTION.BEGIN.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      ACTION_SWITCH_MAP[VesselLayer.ACTION.MOVE.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      ACTION_SWITCH_MAP[VesselLayer.ACTION.UP.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      ACTION_SWITCH_MAP[VesselLayer.ACTION.FLY.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      ACTION_SWITCH_MAP[VesselLayer.ACTION.FINISH.ordinal()] = 5;
    }
    catch (NoSuchFieldError e) {}
  }
}
