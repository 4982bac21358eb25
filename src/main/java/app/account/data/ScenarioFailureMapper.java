/*
 * A stateless mapping that ignores the given ProblemDetails and always returns the same Failure:
 * SCENARIO_INVOCATION_FAILED shown as a popup, with fixed arguments 0 and 2. The Lambda superclass
 * is given arity one, matching Function1.
 */
package app.account.data;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.account.data.BaseRepository.Failure;
import network.error.DisplayType;
import network.error.ErrorType;
import network.error.ProblemDetails;

public final class ScenarioFailureMapper extends Lambda implements Function1 {

  public static final ScenarioFailureMapper INSTANCE = new ScenarioFailureMapper();

  @Override
  public Object invoke(Object o) {
    ProblemDetails problemDetails = (ProblemDetails) o;
    return new Failure(ErrorType.SCENARIO_INVOCATION_FAILED, 0, DisplayType.POPUP, 2);
  }

  public ScenarioFailureMapper() {
    super(1);
  }
}
