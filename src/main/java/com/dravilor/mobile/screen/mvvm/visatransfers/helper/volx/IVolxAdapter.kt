/*
 * Declares a generic contract exposing a nullable list of items of type T.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.helper.volx

interface IVolxAdapter<T> {
    val list: List<T>?
}
