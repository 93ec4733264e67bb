/*
 * Stand-in for the simulation library's analytic curve: a polyline through the values of functionx,
 * functiony and functionz (formulas over the view's double variables) at points values of variable
 * from min to max.
 */
package org.colos.ejs.library.control.drawing3d;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import org.colos.ejs.library.control.Value;
import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementPolygon;

public class ControlAnalyticCurve3D extends ControlElement3D {
  private static final Pattern NAME = Pattern.compile("[A-Za-z_]\\w*");

  public ControlAnalyticCurve3D() {
    super(new ElementPolygon());
  }

  @Override
  protected void refresh() {
    super.refresh();
    String variable = String.valueOf(get("variable"));
    int points = (int) toDouble(get("points"));
    double minimum = toDouble(get("min")), maximum = toDouble(get("max"));
    Expression[] functions = {function("functionx", variable), function("functiony", variable), function("functionz", variable)};
    double[][] coordinates = new double[points][3];
    for (int i = 0; i < points; i++) {
      double value = points > 1 ? minimum + (maximum - minimum) * i / (points - 1) : minimum;
      for (int k = 0; k < 3; k++) coordinates[i][k] = functions[k].setVariable(variable, value).evaluate();
    }
    ((Element) getObject()).setProperty("coordinates", coordinates);
  }

  private Expression function(String property, String variable) {
    String formula = String.valueOf(get(property));
    ExpressionBuilder builder = new ExpressionBuilder(formula).variable(variable);
    Map<String, Double> scope = new HashMap<>();
    Matcher names = NAME.matcher(formula);
    while (names.find()) {
      Value value = control.getValue(names.group());
      if (!names.group().equals(variable) && value != null && value.getObject() instanceof Number) {
        scope.put(names.group(), ((Number) value.getObject()).doubleValue());
      }
    }
    return builder.variables(scope.keySet()).build().setVariables(scope);
  }
}
