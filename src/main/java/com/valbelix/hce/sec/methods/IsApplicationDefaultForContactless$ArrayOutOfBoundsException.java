package com.valbelix.hce.sec.methods;

/** Thrown by nothing; IsApplicationDefaultForContactless names it by its binary name in a catch. */
public class IsApplicationDefaultForContactless$ArrayOutOfBoundsException extends RuntimeException {
}
