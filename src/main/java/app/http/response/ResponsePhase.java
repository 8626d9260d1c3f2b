/*
 * Defines named pipeline phases and a PhasePhaseBase subclass whose ordered phase list is picked
 * by kind, with an on/off flag exposed through isEnabled.
 */
package app.http.response;

public final class ResponsePhase extends pipeline.PhasePhaseBase {

  public static final pipeline.PhaseName BEFORE = new pipeline.PhaseName("Before", 0);
  public static final pipeline.PhaseName STATE = new pipeline.PhaseName("State", 0);
  public static final pipeline.PhaseName AFTER = new pipeline.PhaseName("After", 0);

  public static final pipeline.PhaseName RECEIVE = new pipeline.PhaseName("Receive", 0);
  public static final pipeline.PhaseName PARSE = new pipeline.PhaseName("Parse", 0);
  public static final pipeline.PhaseName TRANSFORM = new pipeline.PhaseName("Transform", 0);

  /**
   * These are separate instances from STATE and AFTER despite sharing their names, so the kind-1
   * list shares no phase object with the base list.
   */
  public static final pipeline.PhaseName STATE_ALT = new pipeline.PhaseName("State", 0);
  public static final pipeline.PhaseName AFTER_ALT = new pipeline.PhaseName("After", 0);

  public final int kind;
  public final boolean enabled;

  // Kind 1 uses the five receive phases, any other kind the three base phases.
  private static pipeline.PhaseName[] phasesFor(int kind) {
    if (kind == 1) {
      return new pipeline.PhaseName[]{RECEIVE, PARSE, TRANSFORM, STATE_ALT, AFTER_ALT};
    }
    return new pipeline.PhaseName[]{BEFORE, STATE, AFTER};
  }

  public ResponsePhase(int kind, boolean enabled) {
    // phasesFor is static, so it can run before super and before kind is assigned; kind 0, 2 or
    // any value other than 1 gets the three base phases.
    super(phasesFor(kind));
    this.kind = kind;
    this.enabled = enabled;
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }
}
