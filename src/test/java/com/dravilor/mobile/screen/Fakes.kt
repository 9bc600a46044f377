package com.dravilor.mobile.screen

import java.lang.reflect.Proxy

/** An object of interface [T] that answers the named methods with the given functions; any other call fails. */
inline fun <reified T> answering(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "toString" -> T::class.java.simpleName
            else -> (byName[method.name] ?: throw UnsupportedOperationException(method.name))(args ?: emptyArray())
        }
    } as T
}

/** A view of interface [V] that records each call it gets, as the method name and its arguments. */
inline fun <reified V> recordingView(calls: MutableList<Pair<String, List<Any?>>>): V = recorder(calls)

