package com.lormero.sdk;

/**
 * A target value a report source fills in.
 */
public class Metric {
}
