package com.valbelix.hce.sec;

/** Thrown by nothing; HCEAPISecurity names it in its catches. */
public class IOException extends RuntimeException {
}
