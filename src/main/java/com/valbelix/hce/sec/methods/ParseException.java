package com.valbelix.hce.sec.methods;

/** Thrown by nothing; AssertAnyWallet names it in a catch. */
public class ParseException extends RuntimeException {
}
