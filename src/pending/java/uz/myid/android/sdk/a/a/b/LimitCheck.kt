/*
 * Decides whether a value stays within a limit: isSatisfied compares currentValue() against an Int
 * that CaretString.dispatch returns for limitArgument(), and returns true only when the value does
 * not exceed it. First, a score built from CameraControllerLambda.nextValue() is compared with a
 * threshold built from this object's identity hash to pick one of two branches. Both branches make
 * that comparison. The companion holds its own primaryState and secondaryState, separate from
 * StringUnscrambler's, and both exit paths update them.
 */
package uz.myid.android.sdk.a.a.b

import uz.myid.android.sdk.callback.CameraControllerLambda
import uz.myid.android.sdk.d.d.ClientCounter
import uz.myid.android.sdk.a.a.c.CaretString

/**
 * Passes caretString straight to CallbackBase.
 */
class LimitCheck(caretString: CaretString) : CallbackBase(caretString) {

    override fun isSatisfied(): Boolean {
        val seed = CameraControllerLambda.nextValue()
        val notSeed = seed.inv()
        // notSeed or seed sets every bit, so allBits is -1 and inverted is simply notSeed;
        // invertedAgain below is the same.
        val allBits = notSeed or seed
        val inverted = seed.inv() and allBits
        val blendA = (inverted.inv() and 0x8b6db819.toInt()) or (inverted and 0x749247e6)
        val maskA = inverted and 0x8b6db819.toInt()
        val termA = ((maskA and blendA) or (blendA xor maskA)).inv()
        val blendB = (0x236ba44a and notSeed) or (seed and 0xdc945bb5.toInt())
        val maskB = 0x236ba44a and seed
        val termB = ((blendB and maskB) or (blendB xor maskB)).inv()
        val bothAB = termA and termB
        val eitherAB = (termA or termB) and bothAB.inv()
        // The double negation leaves the product unchanged; every multiplication here wraps on Int
        // overflow.
        val scaledAB = -(-(((eitherAB and bothAB) or (eitherAB xor bothAB)) * 1900))
        val carryA = 0x2bc38269 and scaledAB
        val unionA = -(-((scaledAB xor 0x2bc38269) or carryA))
        val partialA = (carryA and unionA) + (unionA or carryA)
        val invertedAgain = seed.inv() and allBits
        val blendC = (invertedAgain and 0x236ba44a) or (invertedAgain.inv() and 0xdc945bb5.toInt())
        val maskC = invertedAgain and 0xdc945bb5.toInt()
        val termC = ((maskC and blendC) or (blendC xor maskC)).inv()
        val orD = 0x749247e6 or seed
        // orD or its inverse is all ones, so termD is just the inverse of orD; termG, termH and
        // termK follow the same pattern.
        val termD = (orD or orD.inv()) and orD.inv()
        val bothCD = termC and termD
        val eitherCD = (termC or termD) and bothCD.inv()
        val scaledCD = ((eitherCD and bothCD) or (eitherCD xor bothCD)) * -950
        val partialB = (partialA xor scaledCD) + ((scaledCD and partialA) shl 1)
        val termE = ((notSeed xor 0x749247e6) or (0x749247e6 and notSeed)).inv()
        val blendF = (notSeed and 0xdc945bb5.toInt()) or (0x236ba44a and seed)
        val maskF = seed and 0xdc945bb5.toInt()
        val termF = ((maskF and blendF) or (blendF xor maskF)).inv()
        val bothEF = termE and termF
        val eitherEF = (termF or termE) and bothEF.inv()
        val scaledEF = ((eitherEF and bothEF) or (eitherEF xor bothEF)) * 950
        val seedScore = (partialB and scaledEF) + (scaledEF or partialB)
        // The threshold depends on this instance's identity hash, so the chosen branch can differ
        // from one object to another.
        val identity = System.identityHashCode(this)
        val orG = (0xf6fff67a.toInt() and identity) or (0xf6fff67a.toInt() xor identity)
        val termG = (orG or orG.inv()) and orG.inv()
        val maskH = 0x39cf5dbf and identity
        val xorH = (0x39cf5dbf or identity) and maskH.inv()
        val orH = (xorH and maskH) or (xorH xor maskH)
        val termH = (orH or orH.inv()) and orH.inv()
        val xorGH = (termH.inv() and termG) or (termG.inv() and termH)
        val bothGH = termG and termH
        val scaledGH = -(-(((bothGH and xorGH) or (xorGH xor bothGH)) * 69))
        val maskI = 0xc0245d.inv() and scaledGH
        val partialI = ((scaledGH or 0xff3fdba2.toInt()) and maskI.inv()) + (maskI shl 1)
        val maskJ = 0xc6f7f27a.toInt() and identity
        val termJ = (((0xc6f7f27a.toInt() or identity) and maskJ.inv()) or maskJ).inv()
        val orJ = (termJ and 0x30080400) or (0x30080400 xor termJ)
        val maskK = 0x9c759bf and identity
        val orK = ((identity or 0x9c759bf) and maskK.inv()) or maskK
        val termK = (orK or orK.inv()) and orK.inv()
        val scaledJK = ((termK and orJ) or ((termK.inv() and orJ) or (orJ.inv() and termK))) * -69
        val carryIdentity = partialI and scaledJK
        val unionIdentity = (scaledJK xor partialI) or carryIdentity
        // Subtracting a negative constant adds 901,291,938 to the combined identity terms.
        val threshold = ((carryIdentity or unionIdentity) shl 1) - (unionIdentity xor carryIdentity) - -901_291_938

        val exceedsLimit = if (seedScore <= threshold) {
            val value = currentValue()
            val args = arrayOf<Any?>(limitArgument())
            // The three ClientCounter values are passed to dispatch in the reverse of the order
            // they were fetched, after a fourth inline call; the result is cast to Int, so a null
            // or non-Int result throws.
            val first = ClientCounter.nextValue()
            val second = ClientCounter.nextValue()
            val third = ClientCounter.nextValue()
            val limit = (CaretString.dispatch(-1_917_596_449, 1_917_596_453, ClientCounter.nextValue(), third, args, second, first) as Int)
            // This branch always ends in an ArithmeticException.
            35 / 0
            value > limit
        } else {
            val value = currentValue()
            val args = arrayOf<Any?>(limitArgument())
            val first = ClientCounter.nextValue()
            val second = ClientCounter.nextValue()
            val third = ClientCounter.nextValue()
            value > (CaretString.dispatch(-1_917_596_449, 1_917_596_453, ClientCounter.nextValue(), third, args, second, first) as Int)
        }
        // A value at or below the limit takes this path.
        if (!exceedsLimit) {
            val state = secondaryState
            val low = state and 9
            // result is secondaryState + 9; with the initial secondaryState of 0 it is 9, which is
            // odd, so the call returns true, while an odd secondaryState would give an even result
            // and throw.
            val result = ((state or 9) and low.inv()) - (low shl 1).inv() - 1
            primaryState = result % 128
            if (result % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        val state = primaryState
        // result is primaryState + 57, stored before false is returned.
        val result = (state xor 0x3a) + ((state and 0x3a) shl 1) - 1
        secondaryState = result % 128
        return false
    }

    /**
     * Private to LimitCheck, so these counters start at 0 and 1 independently of
     * StringUnscrambler's.
     */
    private companion object {
        private var secondaryState = 0
        private var primaryState = 1
    }
}
