/*
 * Stand-in for the simulation library's Model: the base of a generated model class.
 * It holds the applet that embeds the model, if any, and declares what a Simulation runs on it.
 */
package org.colos.ejs.library;

public abstract class Model {
  private final ModelApplet applet;
  Simulation simulation;

  protected Model(ModelApplet applet) {
    this.applet = applet;
  }

  public boolean _isApplet() {
    return applet != null;
  }

  public ModelApplet _getApplet() {
    return applet;
  }

  /** Sets every variable to its initial value. */
  public abstract void _resetModel();

  /** Advances the model by one step. */
  public abstract void _stepModel();

  /** Recomputes the variables that follow from the others. */
  public abstract void _fixedRelations();
}
