package com.dravilor.mobile.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.models.mapToDomain
import com.dravilor.network.di.SignInAgainstBankServerTest
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.tokenstorage.TokenStorage
import com.dravilor.userstorage.UserStorage
import java.io.File
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers

/**
 * The tests' app signed in at the bank stand-in as a user's sign-in leaves it: the host setting points at a stand-in
 * started here (SignInAgainstBankServerTest's set-up), and the token pair it hands to 901234567 (or the phone given) is kept in the app
 * graph's own token storage, where the app's authorized client reads it. The device is online, as AppStartTest's is
 * (the app refuses requests without a validated connection). Screens started after it call the stand-in.
 */
fun signedInApp(phone: String = "901234567", password: String = "secret1"): SignInAgainstBankServerTest {
    val bank = SignInAgainstBankServerTest().apply { setUp() }
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    val signedIn = runBlocking { bank.signIn(password, phone) }
    val tokens = signedIn.tokenData.mapToTokenPair()
    // The graph is built again now that the host setting points at the stand-in, as the app's start builds it after the
    // setting: its Retrofits take the base URL when they are made. The features' holders are set up again from it.
    resetFeatureComponentHolders()
    Injector.initAppComponent(RuntimeEnvironment.getApplication())
    graph<TokenStorage>("provideTokenStorage").setToken(tokens)
    // The user's data are kept in the graph's user storage, as AuthLoginUseCaseImpl keeps them.
    with(graph<UserStorage>("provideUserStorage")) {
        val user = signedIn.userData
        id = user.id.orEmpty()
        userType = user.userType.orEmpty()
        userLogin = user.userLogin.orEmpty()
        userEmail = user.userEmail.orEmpty()
        userPhone = user.userPhone.orEmpty()
        // With the user's info, which marks an identified user in the app's DataStore (each test's store is new).
        runBlocking { signedIn.mapToDomain().userData.userInfoData?.let { setUserInfo(it) } }
    }
    return bank
}

/** A test of the signed-in app: [signedInApp] before each test, its stand-in stopped after it. */
abstract class SignedIn {
    protected lateinit var bank: SignInAgainstBankServerTest

    @Before
    fun signInAtTheStandIn() {
        bank = signedInApp()
    }

    @After
    fun stopTheStandIn() = bank.tearDown()
}

/** The app graph's own instance (its singleton's provider). */
@Suppress("UNCHECKED_CAST")
fun <T> graph(provider: String): T {
    val component = Injector.appComponent
    val field = component.javaClass.getDeclaredField(provider + "\$app_googlePlayReleaseProvider").apply { isAccessible = true }
    return (field.get(component) as Provider<*>).get() as T
}

/**
 * Lets the main thread and the app's background work run until the condition holds, for [rounds] rounds of 50 ms
 * (10 s at most by default), each moving the main thread's clock on by [step] (zero: only what is due runs).
 */
fun await(step: Duration = Duration.ofMillis(50), rounds: Int = 200, condition: () -> Boolean) {
    for (i in 1..rounds) {
        with(shadowOf(Looper.getMainLooper())) { if (step.isZero) idle() else idleFor(step) }
        if (condition()) return
        Thread.sleep(50)
    }
}

/** [await] with the main thread's clock held: only what is due runs. */
fun awaitMain(condition: () -> Boolean) = await(Duration.ZERO, condition = condition)

/**
 * Runs the job with what reaches the main thread's uncaught-exception handler kept (an Rx callback's or a coroutine's
 * exception, which ends the app on a phone and is only printed here), then fails on any kept. The job may check them.
 */
fun <T> failingOnUncaught(job: (uncaught: List<Throwable>) -> T): T {
    val uncaught = mutableListOf<Throwable>()
    val main = Thread.currentThread()
    val handler = main.uncaughtExceptionHandler
    main.setUncaughtExceptionHandler { _, e -> uncaught += e }
    val result = try { job(uncaught) } finally { main.uncaughtExceptionHandler = handler }
    assertEquals(emptyList<Throwable>(), uncaught)
    return result
}

/** Awaits the start of the screen (others started before it are passed over) and gives its intent. */
fun awaitStarted(activity: Class<*>): Intent {
    var intent: Intent? = null
    await { intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className == activity.name } ?: intent; intent != null }
    return intent ?: throw AssertionError("${activity.name} is not started")
}

/** Presses a view as a user can: only one that is shown on the screen, with a size, and enabled. */
fun press(view: View) {
    // A second after the screen opened or the last press: the app's single-click guard drops quicker ones.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
    assertTrue("$name is not shown", view.isShown && view.width > 0 && view.height > 0)
    assertTrue("$name is disabled", view.isEnabled)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The user leaves the app and comes back, as a phone does it: the screen is paused and stopped, its saved state is
 * written into a Parcel (a state that can't be parcelled throws here, as it ends the app on a phone), and the screen is
 * started again. The screen is one a test built (its Robolectric controller).
 */
fun leaveAndReturn(activity: Activity) {
    val screen = ReflectionHelpers.getField<ActivityController<*>>(shadowOf(activity), "controller")
    val state = Bundle()
    screen.pause().stop().saveInstanceState(state)
    val parcel = Parcel.obtain()
    try { parcel.writeBundle(state) } finally { parcel.recycle() }
    screen.restart().start().resume()
}

/** The view itself or its first descendant that answers a tap. */
/** Types the SMS code into the six code cells under the view, a digit a cell, as the user types it. */
fun typeCode(view: View, code: String) = code.forEachIndexed { i, digit ->
    view.findViewById<EditText>(listOf(R.id.edit_text1, R.id.edit_text2, R.id.edit_text3, R.id.edit_text4, R.id.edit_text5, R.id.edit_text6)[i])
        .setText(digit.toString())
}

fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

/** The screen's fragments and all the fragments they hold, at any depth. */
fun fragments(activity: FragmentActivity): List<Fragment> {
    fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    return all(activity.supportFragmentManager)
}

/** The step [id] of a Visa transfer's screen [visa] (its nav host, fragmentHost), awaited until it is shown. */
fun visaStep(visa: FragmentActivity, id: Int): Fragment {
    val host = visa.supportFragmentManager.findFragmentById(R.id.fragmentHost) as NavHostFragment
    await { host.navController.currentDestination?.id == id && host.childFragmentManager.primaryNavigationFragment?.view != null }
    assertEquals(id, host.navController.currentDestination?.id)
    return host.childFragmentManager.primaryNavigationFragment!!
}

/** The Compose semantics of the screen and its open dialogs, merged as a user sees them. */
fun nodes(activity: Activity) = nodes(activity, listOf(activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! })

/** The Compose semantics of the windows given, merged as a user sees them. */
@OptIn(ExperimentalComposeUiApi::class)
fun nodes(activity: Activity, windows: List<Window>): List<SemanticsNode> {
    fun find(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    return windows.mapNotNull { find(it.decorView) }.flatMap { root ->
        root.measureAndLayoutForTest()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }
}

fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

/** The texts the view's shown TextViews read. */
fun shownTexts(view: View): List<String> = ((view as? TextView)?.takeIf { it.isShown }?.let { listOf(it.text.toString()) } ?: emptyList()) +
    ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownTexts(group.getChildAt(it)) } } ?: emptyList())

/** Awaits the view's shown TextViews reading all the texts, then asserts they do. */
fun assertShown(view: View, texts: List<String>) {
    await { shownTexts(view).containsAll(texts) }
    assertTrue(shownTexts(view).toString(), shownTexts(view).containsAll(texts))
}

fun editable(activity: Activity) = nodes(activity).filter { it.config.contains(SemanticsProperties.EditableText) }

/** Types into the screen's first text field that takes typing, as a user's keyboard does. */
fun type(activity: Activity, text: String) {
    editable(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    await { false }
}

/** Taps the node that shows exactly the text, as a user taps it (the first enabled one that takes a click). */
fun tapExactly(activity: Activity, text: String) {
    await { false }
    nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
        node.config.contains(SemanticsActions.OnClick) && !node.config.contains(SemanticsProperties.Disabled) }
        .config[SemanticsActions.OnClick].action!!.invoke()
    await { false }
}

/** Draws the screen to target/screens/[folder]/[name].png. */
fun save(activity: Activity, name: String, folder: String = "jobs") {
    val view = activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val file = File("target/screens/$folder", "$name.png")
    file.parentFile!!.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
