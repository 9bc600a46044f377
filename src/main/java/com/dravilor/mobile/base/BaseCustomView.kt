/*
 * Serves as a LinearLayout base for custom views, implementing BaseView by forwarding navigation,
 * logout, push-token and widget calls to BaseComponent, SessionManager and AuthUseCase, which are
 * injected when the view is built. Subscriptions registered through addDisposable collect in one
 * CompositeDisposable that is cleared when the view leaves the window. Errors are shown only when
 * a fragment manager can be found from the view's context; toolbar progress and the report-problem
 * dialog do nothing here.
 */
package com.dravilor.mobile.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.sessionmanager.api.SessionManager
import com.aldavik.shared_pref.api.Prefs

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

open class BaseCustomView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs),
    BaseView {

    @Inject
    lateinit var authUseCase: AuthUseCase

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var sessionManager: SessionManager

    var mCompositeDisposable = CompositeDisposable()

    /**
     * Returns its argument unchanged, so a subscription can be registered and kept in one
     * expression.
     */
    protected fun addDisposable(disposable: Disposable): Disposable {
        mCompositeDisposable.add(disposable)
        return disposable
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeAll()
    }

    private fun disposeAll() {
        // clear() disposes the current subscriptions but keeps the composite usable, so
        // subscriptions started after the view is re-attached still run.
        mCompositeDisposable.clear()
    }

    /**
     * Property initializers and init blocks run in source order, so the composite above already
     * exists here, and the lateinit dependencies are set before any BaseView method can run.
     */
    init {
        Injector.getAppComponent().inject(this)
    }

    /**
     * Picks the manager by the type of the view's context: an AppCompatActivity gives its
     * supportFragmentManager, a Fragment its childFragmentManager, and anything else, such as a
     * plain ContextWrapper, gives null.
     */
    private fun getFragmentManager(): FragmentManager? {
        when (context) {
            is AppCompatActivity -> {
                return (context as AppCompatActivity).supportFragmentManager
            }

            is Fragment -> {
                return (context as Fragment).childFragmentManager
            }

            else -> {
                return null
            }
        }
    }

    private fun getActivity(): AppCompatActivity? {
        when (context) {
            is AppCompatActivity -> {
                return context as AppCompatActivity
            }

            is Fragment -> {
                return (context as? Fragment)?.activity as AppCompatActivity
            }

            else -> {
                return null
            }
        }
    }

    override fun openFastLoginScreen() {
        BaseComponent.openFastLoginScreen(context)
    }

    override fun openMainScreen() {
        BaseComponent.openMainScreen(context)
    }

    override fun logout() {
        sessionManager.logout()
    }

    override fun sendPushToken() {
        authUseCase.sendPushToken()
    }

    override fun updateWidgetData() {
        BaseComponent.updateAppWidget(context)
    }

    override fun showToolbarProgress(inProgress: Boolean) {

    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {

    }

    override fun openActiveSessionsScreen() {
        BaseComponent.onOpenActiveSessionsScreen(context)
    }

    override fun onCameraPermissionDenied() {
        BaseComponent.onCameraPermissionDenied(context)
    }

    /**
     * When the context yields no fragment manager, the error is dropped without being shown and
     * clickListener is never called.
     */
    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        val supportFragmentManager = getFragmentManager()

        if (supportFragmentManager != null)
            errorHandlerManager.showError(throwable, supportFragmentManager, context, clickListener)
    }

    /**
     * Only a context that is itself a BaseActivity receives the request; otherwise onButtonClick
     * is never invoked.
     */
    override fun onRequestSoftIdentification(onButtonClick: (isCurrent: Boolean) -> Unit) {
        (context as? BaseActivity)?.onRequestSoftIdentification(onButtonClick)
    }

    override fun showReportProblemDialog(message: String, finishOnClick: Boolean) {

    }
}
