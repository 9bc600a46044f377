/*
 * Three-way outcome label: success, error, or not yet known.
 */
package com.dravilor.network.interceptor

enum class ResponseState {
    SUCCESS,
    ERROR,
    UNKNOWN
}
