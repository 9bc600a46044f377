package com.dravilor.mobile.screen

import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.api.Prefs
import com.aldavik.shared_pref.impl.PrefsImpl
import com.aldavik.shared_pref.impl.PrefsUtil
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method
import moxy.MvpPresenter
import moxy.MvpView
import moxy.viewstate.MvpViewState
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment

/**
 * A small object implementing an interface for the screen tests (a Moxy view, or the API the screen's use case calls):
 * each call is added to [calls] as its method name and arguments, and answered by [answer] (null when it has none).
 * Each one is kept for the rest of the run: Moxy holds attached views only weakly, and a view collected mid-test would
 * silently lose the calls it was to record.
 */
val keptRecorders = mutableListOf<Any>()

inline fun <reified T> recorder(
    calls: MutableList<Pair<String, List<Any?>>>,
    noinline answer: (Method, List<Any?>) -> Any? = { _, _ -> null }
): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
    val list = args?.toList().orEmpty()
    when (method.name) {
        "hashCode" -> System.identityHashCode(proxy)
        "equals" -> proxy === list[0]
        "toString" -> T::class.java.simpleName
        else -> {
            calls += method.name to list
            answer(method, list)
        }
    }
}.also { synchronized(keptRecorders) { keptRecorders += it } } as T

/** The bank's Api answering each named method with its JSON body, read into the method's own response type. */
fun bankApi(calls: MutableList<Pair<String, List<Any?>>>, json: Map<String, String>): Api = recorder(calls) { method, _ ->
    val type = (method.genericReturnType as ParameterizedType).actualTypeArguments[0]
    Observable.just(Gson().fromJson<Any>(json.getValue(method.name), type))
}

/** Runs every step on the calling thread. */
object TestSchedulers : SchedulerProvider {
    override val ui = Schedulers.trampoline()
    override val io = Schedulers.trampoline()
}

/** The app's settings store over the test's Application, as the app graph builds it. */
fun testPrefs(): Prefs = PrefsImpl(PrefsUtil(RuntimeEnvironment.getApplication()), Gson(), object : LocalePrefUtil {
    override var localeLanguage = "ru"
})

/**
 * Hands the presenter's view commands to [view] without running its onFirstViewAttach (for presenters whose first
 * attach injects their fields from the app graph and calls the server at once); the test sets the fields it uses.
 */
@Suppress("UNCHECKED_CAST")
fun <V : MvpView> MvpPresenter<V>.showTo(view: V) = (viewState as MvpViewState<V>).attachView(view)
