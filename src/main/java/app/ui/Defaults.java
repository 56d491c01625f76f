/*
 * Holds one shared TimedSpec built on the standard curve.
 */
package app.ui;

import animation.Curves;
import animation.TimedSpec;

public abstract class Defaults {
   public static final TimedSpec config = new TimedSpec(15, Curves.standard, 2);
}
