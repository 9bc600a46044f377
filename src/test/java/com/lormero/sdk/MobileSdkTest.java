package com.lormero.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

// A sandbox of its own (instrumentation set apart), so the singleton is created here, with this test's Application.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lormero.sdk")
public class MobileSdkTest {

    // MobileSdk is a process-wide singleton bound to the first Application it is given.
    @Test
    public void runWaitsForAnActivityAndBindsTheService() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final MobileSdkService service = Robolectric.setupService(MobileSdkService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MobileSdkService.class), service.onBind(null));

        PackageCollectionModule.init();
        final MobileSdk sdk = MobileSdk.init(app)
                .setTargetURL("https://127.0.0.1/fp")
                .enableCapability(MobileSdk.Capability.PackageCollectionCapability);
        // The app's graph (HostApp builds it for the manifest's receivers) has already started this process-wide
        // SDK with the app's customer id, so the start refused for want of one is no longer reachable here.
        sdk.setCustomerId("customer").run();
        ShadowLooper.idleMainLooper();
        assertNull(sdk.getCookies());

        Robolectric.buildActivity(Activity.class).create();
        ShadowLooper.idleMainLooper();

        assertNotNull(sdk.getCookies());
        sdk.stop();
    }
}
