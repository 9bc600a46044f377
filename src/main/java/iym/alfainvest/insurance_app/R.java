package iym.alfainvest.insurance_app;

/**
 * Auto-generated resource identifiers.
 */
public final class R {
  private R() {}
}
