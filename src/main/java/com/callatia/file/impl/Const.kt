/*
 * Default image values: a wildcard MIME type that matches any image subtype, and a base file name.
 */
package com.callatia.file.impl

const val DefaultMimeType = "image/*"
const val DefaultFileName = "image"
