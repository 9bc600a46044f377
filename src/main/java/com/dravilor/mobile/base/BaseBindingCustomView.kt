/*
 * Base ConstraintLayout for custom views that hold a ViewBinding set from outside, track Rx
 * subscriptions and answer the BaseView callbacks, mostly by passing them to BaseComponent or to a
 * hosting BaseActivity and otherwise ignoring them. The binding must be set through
 * setInflatedBinding or inflatedBinding before binding is read. State saving is reworked so that
 * each instance with an id keeps its children's states inside its own saved state instead of the
 * screen's shared id-keyed container.
 */
package com.dravilor.mobile.base

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.parcelize.Parcelize

open class BaseBindingCustomView<T : ViewBinding> constructor(
    context: Context,
    attr: AttributeSet? = null,
) :
    ConstraintLayout(context, attr),
    BaseView {

    private var _binding: T? = null
    var mCompositeDisposable = CompositeDisposable()

    /**
     * Throws a NullPointerException if read before a binding has been set.
     */
    fun getBinding(): T = _binding!!

    /**
     * The JVM names keep these property accessors from clashing with getBinding and
     * setInflatedBinding, which have the same JVM signatures.
     */
    @get:JvmName("binding")
    val binding: T get() = getBinding()

    /**
     * Returns its argument so a subscription can be registered inline where it is created.
     */
    protected fun addDisposable(disposable: Disposable): Disposable {
        mCompositeDisposable.add(disposable)
        return disposable
    }

    fun setInflatedBinding(binding: T) {
        _binding = binding
    }

    @get:JvmName("inflatedBinding") @set:JvmName("inflatedBinding")
    var inflatedBinding: T get() = getBinding(); set(value) = setInflatedBinding(value)

    private fun disposeAll() {
        mCompositeDisposable.dispose()
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, so a view attached
     * again can add new ones; dispose would make every later add dispose at once.
     */
    override fun onDetachedFromWindow() {
        mCompositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Both helpers return null for any context that is neither an AppCompatActivity nor a
     * Fragment.
     */
    private fun getFragmentManager(): FragmentManager? {
        val context: Any = context
        return if (context is AppCompatActivity) context.supportFragmentManager
        else if (context is Fragment) context.childFragmentManager else null
    }

    private fun getActivity(): AppCompatActivity? {
        val context: Any = context
        return if (context is AppCompatActivity) context
        else if (context is Fragment) context.activity as AppCompatActivity else null
    }

    // Each instance inflates the same layout, so its inner views have the same ids in every
    // instance of a screen. A view with an id keeps its children's state in its own, so that a
    // screen brought back from the back stack gives each instance its own children's state.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) =
        if (id == NO_ID) super.dispatchSaveInstanceState(container) else dispatchFreezeSelfOnly(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) =
        if (id == NO_ID) super.dispatchRestoreInstanceState(container) else dispatchThawSelfOnly(container)

    /**
     * Each child writes its hierarchy into a fresh array keyed by its own ids, which is bundled
     * with this view's state rather than going into the screen's container.
     */
    override fun onSaveInstanceState(): Parcelable = ChildrenState(super.onSaveInstanceState(), SparseArray<Parcelable>().also {
        for (i in 0 until childCount) getChildAt(i).saveHierarchyState(it)
    })

    // Another view's state, under an id that both share, goes to the default restore.
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is ChildrenState) return super.onRestoreInstanceState(state)
        super.onRestoreInstanceState(state.parentState)
        for (i in 0 until childCount) getChildAt(i).restoreHierarchyState(state.children)
    }

    override fun updateWidgetData() {
        BaseComponent.updateAppWidget(context)
    }

    override fun openActiveSessionsScreen() {
        BaseComponent.onOpenActiveSessionsScreen(context)
    }

    override fun onCameraPermissionDenied() {
        BaseComponent.onCameraPermissionDenied(context)
    }

    /**
     * Errors are shown only when the view sits in a BaseActivity; in any other context they are
     * dropped.
     */
    override fun onError(throwable: Throwable, clickListener: () -> Unit) {
        val context = context
        if (context is BaseActivity) context.onError(throwable, clickListener)
    }

    override fun onRequestSoftIdentification(onButtonClick: (isCancelable: Boolean) -> Unit) {
        val context = context
        if (context is BaseActivity) context.onRequestSoftIdentification(onButtonClick)
    }

    override fun showReportProblemDialog(message: String, finishOnClick: Boolean) {
    }

    override fun sendPushToken() {
        // ignored
    }

    override fun showToolbarProgress(inProgress: Boolean) {
        // ignored
    }

    override fun showToolbarActionButtonProgress(inProgress: Boolean) {
        //ignored
    }

    override fun openMainScreen() {
        // ignored
    }

    override fun openFastLoginScreen() {
        // ignored
    }

    override fun logout() {
        // ignored
    }
}

/** A binding view's own state with its children's, a [View.BaseSavedState] as the views' states are. */
@Parcelize
private class ChildrenState(val parentState: Parcelable?, val children: SparseArray<Parcelable>) : View.BaseSavedState(parentState)
