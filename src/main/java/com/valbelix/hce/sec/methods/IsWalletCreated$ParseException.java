package com.valbelix.hce.sec.methods;

/** Thrown by nothing; IsWalletCreated names it by its binary name in a catch. */
public class IsWalletCreated$ParseException extends RuntimeException {
}
