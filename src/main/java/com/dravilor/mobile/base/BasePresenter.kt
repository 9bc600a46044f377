/*
 * Base Moxy presenter that collects Rx subscriptions and coroutine jobs from subclasses and
 * releases them together in onDestroy.
 */
package com.dravilor.mobile.base

import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import moxy.MvpPresenter

abstract class BasePresenter<V : BaseView> : MvpPresenter<V>() {

    @Inject
    lateinit var localDataSource: LocalDataSource

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    private val mCompositeDisposable = CompositeDisposable()

    private val cancellableJobs = mutableListOf<Job>()

    /**
     * Returns its argument so a subscription can be wrapped and registered at the point where it
     * is created.
     */
    protected fun addDisposable(disposable: Disposable): Disposable {
        mCompositeDisposable.add(disposable)
        return disposable
    }

    fun addJobToList(job: Job) {
        cancellableJobs.add(job)
    }

    /**
     * Disposes subscriptions, then cancels each registered job; the job list is not cleared, and
     * an already disposed CompositeDisposable disposes anything added later.
     */
    override fun onDestroy() {
        disposeAll()
        cancellableJobs.forEach { job -> job.cancel() }
    }

    private fun disposeAll() {
        mCompositeDisposable.dispose()
    }
}
