/*
 * Stand-in for the host (Robolectric) of Play services' fused location provider, which answers only through the Google
 * Play services app the host lacks. A plain stand-in for a device with no location fix: the last location is none,
 * location updates asked for are taken and none comes, and taking them off is accepted. Only the client members the
 * app's path calls are answered.
 */
package stubs.host;

import android.app.Activity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        Class<FusedLocationProviderClient> type = FusedLocationProviderClient.class;
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            switch (method.getName()) {
                case "getLastLocation": // no fix
                case "requestLocationUpdates":
                case "removeLocationUpdates": return Tasks.forResult(null);
                case "equals": return self == args[0];
                case "hashCode": return System.identityHashCode(self);
                case "toString": return "FusedLocationProviderClient stand-in";
                default: throw new UnsupportedOperationException("FusedLocationProviderClient." + method.getName() + " is not in the stand-in");
            }
        }));
    }
}
