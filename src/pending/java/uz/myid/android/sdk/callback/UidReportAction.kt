package uz.myid.android.sdk.callback

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Wraps a CallbackHost as a zero-argument function that calls CallbackHost.handleAction with it.
 * invoke and report take seeds from CameraControllerLambda.nextSeed and a constant pair, and
 * dispatch turns its integers into a wrapping checksum. Any value other than 1 runs handleAction;
 * a value of 1 runs runHandleAction, which calls dispatch again with report's constants and
 * returns Unit. The companion caches the process uid and counts lookups, shared by every instance.
 */
class UidReportAction internal constructor(private val owner: CallbackHost) : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        var uidCallCount = 0
        var cachedUid = 0

        // Picks the branch from a checksum of the arguments.
        @JvmStatic fun dispatch(first: Int, second: Int, third: Int, fourth: Int, fifth: Int, sixth: Int, args: Array<Any?>): Any? {
            val notFourth = fourth.inv()
            val notSecond = second.inv()
            val norBoth = (notFourth or notSecond).inv()
            val leftMask = (notFourth or third).inv() or norBoth or (notSecond or third).inv()
            val notThird = third.inv()
            val middleMask = (notSecond or notThird).inv() or norBoth
            val rightMask = (notThird or notFourth).inv() or second
            // Int arithmetic wraps on overflow, so the test below compares a value modulo 2^32
            // with 1.
            val sum = fourth + second + fifth + -700610695 * first + -1151578525 * sixth
            val sumSquared = sum * sum
            val poly = fourth * 323709325 - 650539883 + second * 323709049 + leftMask * 276 + middleMask * 276 +
                rightMask * 276 + fifth * 323709601 + first * -499299047 + sixth * 1568885315 + sumSquared * -395509760
            if (1165304685 * fourth + 1030029312 + -1366800679 * second + leftMask * -1762861932 + middleMask * -1762861932 +
                -1762861932 * rightMask + -597557248 * fifth + -665714688 * first + 367394816 * sixth +
                374145024 * sumSquared + poly * poly * -772603904 != 1) {
                // Returns null after the host has handled the action.
                return handleAction(args)
            }
            return runHandleAction(args)
        }

        private fun runHandleAction(args: Array<Any?>): Any? {
            val action = args[0] as UidReportAction
            val firstSeed = CameraControllerLambda.nextSeed()
            val secondSeed = CameraControllerLambda.nextSeed()
            // Seeds are drawn in a fixed order: firstSeed and secondSeed first, then the two
            // inline nextSeed calls for the first and sixth parameters.
            dispatch(CameraControllerLambda.nextSeed(), 1915458015, firstSeed, -1915458015, secondSeed, CameraControllerLambda.nextSeed(), arrayOf<Any?>(action))
            return Unit
        }

        private fun handleAction(args: Array<Any?>): Any? {
            val action = args[0] as UidReportAction
            CallbackHost.handleAction(action.owner)
            return null
        }

        // Refreshes the cached uid once every 7353440 calls.
        @JvmStatic fun nextUid(): Int {
            // Example: the first call sees count 0 and reads myUid; calls 2 through 7353440 return
            // that cached uid, and call 7353441 reads it again.
            val count = uidCallCount
            val remainder = count % 7353440
            uidCallCount = count + 1
            if (remainder != 0) return cachedUid
            cachedUid = android.os.Process.myUid()
            return cachedUid
        }
    }

    override fun invoke(): Any? {
        val firstSeed = CameraControllerLambda.nextSeed()
        val secondSeed = CameraControllerLambda.nextSeed()
        // Returns null or Unit depending on the branch taken; report uses a different constant
        // pair and drops the result.
        return dispatch(CameraControllerLambda.nextSeed(), 1476626371, firstSeed, -1476626370, secondSeed, CameraControllerLambda.nextSeed(), arrayOf<Any?>(this@UidReportAction))
    }

    fun report() {
        val firstSeed = CameraControllerLambda.nextSeed()
        val secondSeed = CameraControllerLambda.nextSeed()
        dispatch(CameraControllerLambda.nextSeed(), 1915458015, firstSeed, -1915458015, secondSeed, CameraControllerLambda.nextSeed(), arrayOf<Any?>(this@UidReportAction))
    }
}
