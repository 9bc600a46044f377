package com.dravilor.mobile.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.dravilor.mobile.di.Injector
import com.dravilor.network.di.SignInAgainstBankServerTest
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.tokenstorage.TokenStorage
import com.dravilor.userstorage.UserStorage
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The tests' app signed in at the bank stand-in as a user's sign-in leaves it: the host setting points at a stand-in
 * started here (SignInAgainstBankServerTest's set-up), and the token pair it hands to 901234567 is kept in the app
 * graph's own token storage, where the app's authorized client reads it. The device is online, as AppStartTest's is
 * (the app refuses requests without a validated connection). Screens started after it call the stand-in.
 */
fun signedInApp(): SignInAgainstBankServerTest {
    val bank = SignInAgainstBankServerTest().apply { setUp() }
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    val signedIn = runBlocking { bank.signIn() }
    val tokens = signedIn.tokenData.mapToTokenPair()
    // The graph is built again now that the host setting points at the stand-in, as the app's start builds it after the
    // setting: its Retrofits take the base URL when they are made.
    Injector.initAppComponent(RuntimeEnvironment.getApplication())
    val graph = Injector.appComponent
    val storage = graph.javaClass.getDeclaredField("provideTokenStorage\$app_googlePlayReleaseProvider").apply { isAccessible = true }
    (storage.get(graph) as Provider<*>).get().let { it as TokenStorage }.setToken(tokens)
    // The user's data are kept in the graph's user storage, as AuthLoginUseCaseImpl keeps them.
    val users = graph.javaClass.getDeclaredField("provideUserStorage\$app_googlePlayReleaseProvider").apply { isAccessible = true }
    with((users.get(graph) as Provider<*>).get() as UserStorage) {
        val user = signedIn.userData
        id = user.id.orEmpty()
        userType = user.userType.orEmpty()
        userLogin = user.userLogin.orEmpty()
        userEmail = user.userEmail.orEmpty()
        userPhone = user.userPhone.orEmpty()
    }
    return bank
}

/** Lets the main thread and the app's background work run until the condition holds (10 s at most). */
fun awaitMain(condition: () -> Boolean) {
    for (i in 1..200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(50)
    }
}

/** Presses a view as a user can: only one that is shown on the screen, with a size. */
fun press(view: View) {
    // A second after the screen opened or the last press: the app's single-click guard drops quicker ones.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    assertTrue("${view.resources.getResourceEntryName(view.id)} is not shown", view.isShown && view.width > 0 && view.height > 0)
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
