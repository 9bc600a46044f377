/*
 * Key function that ignores its argument and returns null for every input.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

object NullKeyLambda : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Nothing? = null
}
