/*
 * Defines an Exception subclass whose only state is the message passed to its constructor.
 */
package com.dravilor.featurepin.api

class MaxAttemptsExceededException(message: String): Exception(message)
