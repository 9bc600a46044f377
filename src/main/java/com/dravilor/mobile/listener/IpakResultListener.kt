/*
 * Callback that receives a single string result.
 */
package com.dravilor.mobile.listener

interface IpakResultListener {
    fun onResult(result: String)
}
