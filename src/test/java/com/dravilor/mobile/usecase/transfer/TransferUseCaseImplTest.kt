/*
 * Checks which Api method TransferUseCaseImpl calls, and with which string arguments, for each
 * transfer type. The Api proxy records the method name followed by only the String arguments of
 * every call and answers with an empty Observable, so the TransferRequest never appears in a
 * record.
 */
package com.dravilor.mobile.usecase.transfer

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class TransferUseCaseImplTest {

    private val calls = mutableListOf<List<Any?>>()
    private val api = Proxy.newProxyInstance(Api::class.java.classLoader, arrayOf(Api::class.java)) { _, method, args ->
        calls += listOf(method.name) + args.orEmpty().filterIsInstance<String>()
        Observable.empty<Any>()
    } as Api
    /**
     * Trampoline schedulers run work on the calling thread, so every Api call is recorded before
     * the assertions run.
     */
    private val useCase = TransferUseCaseImpl(api, object : SchedulerProvider {
        override val ui = Schedulers.trampoline()
        override val io = Schedulers.trampoline()
    })

    @Test
    fun prepaymentGoesToTheFolderAndEndpointOfTheTransferType() {
        // Records come in this list's order: null maps to transfer/prepayment, 11 to
        // targets/preadd, 20 to vd/pre_transfer, and so on down to 5 and loans/prepayment.
        listOf(null, 11, 12, 9, 20, 22, 5).forEach { useCase.prepayment(it, TransferRequest()) }
        assertEquals(
            listOf(
                listOf("transferPrepayment", "transfer", "prepayment"),
                listOf("transferPrepayment", "targets", "preadd"),
                listOf("transferPrepayment", "targets", "prerefill"),
                listOf("transferPrepayment", "applications", "stmt"),
                listOf("transferPrepayment", "vd", "pre_transfer"),
                listOf("transferPrepayment", "me", "pre_transfer"),
                listOf("transferPrepayment", "loans", "prepayment"),
            ),
            calls
        )
    }

    @Test
    fun anApplicationIsConfirmedOneStepDeeperAndVisaDirectTransfersUseTheirOwnFolder() {
        // Type 9 adds a confirm segment after the given string, while type 0 with "vd" and type 17
        // land in the vd and memorial folders.
        useCase.transfer(9, "card", TransferRequest())
        useCase.transfer(0, "vd", TransferRequest())
        useCase.transfer(17, "p2p", TransferRequest())
        assertEquals(
            listOf(
                listOf("transfer", "applications", "card", "confirm"),
                listOf("transfer", "vd", "transfer"),
                listOf("transfer", "memorial", "p2p"),
            ),
            calls
        )
    }
}
