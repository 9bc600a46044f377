/*
 * Wraps a String in a distinct FileId type, inlined by @JvmInline.
 */
package com.dravilor.inquiry.impl.domain.usecase

@JvmInline
public value class FileId(public val value: String)
