package com.quatalin.hce.internal.common;

/** Thrown by nothing; HCELogger names it by its binary name in a catch. */
public class HCELogger$ParseException extends RuntimeException {
}
