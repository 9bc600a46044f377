/*
 * Stand-in for the host (Robolectric) of play-services-maps' map, which draws only through the Google Play services app
 * the host lacks (MapsInitializer answers SERVICE_INVALID, so the fragment shows its "won't run without Google Play
 * services" text and never calls onMapReady). A plain stand-in: the fragment's view is a plain surface, and getMapAsync
 * hands onMapReady a GoogleMap on the stand-in delegates below (the map, its projection, camera updates, markers, bitmap
 * descriptors), which keep the camera, the markers and the listeners the app sets. A marker is an image view of its
 * icon placed on the surface by a Web Mercator projection around the camera; a tap on it goes to the map's marker click
 * listener, a tap elsewhere to the map click listener; a camera move ends with the camera idle listener. The device has
 * no location fix (getMyLocation is null). Only the delegate members the app's path calls are answered; others throw.
 */
package stubs.host;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.internal.zzd;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.maps.android.geometry.Point;
import com.google.maps.android.projection.SphericalMercatorProjection;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {

    private static final double TILE = 256;
    private static final float MAX_ZOOM = 21;

    private final StandInMap map = new StandInMap();

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return map.surface(inflater.getContext());
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // What MapsInitializer hands the library once Play services answer: the camera update and icon factories.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, ShadowSupportMapFragment::cameraUpdate));
        BitmapDescriptorFactory.zza(proxy(zzi.class, (name, args) -> {
            if (!name.equals("zzg")) throw unsupported("BitmapDescriptorFactory." + name);
            return ObjectWrapper.wrap(args[0]); // fromBitmap: the bitmap itself
        }));
        post(() -> callback.onMapReady(map.googleMap));
    }

    /** A camera update: the camera after it, from the camera before and the map's surface. */
    private interface Update {
        CameraPosition apply(CameraPosition camera, StandInMap map);
    }

    private static Object cameraUpdate(String name, Object[] args) {
        switch (name) {
            case "newLatLngZoom":
                return ObjectWrapper.wrap((Update) (camera, map) -> CameraPosition.fromLatLngZoom((LatLng) args[0], (float) args[1]));
            case "newLatLngBounds": // the bounds' centre, at the largest zoom that shows them inside the padding
            case "newLatLngBoundsWithSize": // the same, in the width and height given instead of the map's
                return ObjectWrapper.wrap((Update) (camera, map) -> {
                    LatLngBounds bounds = (LatLngBounds) args[0];
                    boolean sized = args.length == 4;
                    int padding = (int) args[sized ? 3 : 1];
                    int width = sized ? (int) args[1] : map.width(), height = sized ? (int) args[2] : map.height();
                    SphericalMercatorProjection unit = new SphericalMercatorProjection(1);
                    Point ne = unit.toPoint(bounds.northeast), sw = unit.toPoint(bounds.southwest);
                    double scale = Math.min((width - 2 * padding) / Math.abs(ne.x - sw.x), (height - 2 * padding) / Math.abs(ne.y - sw.y));
                    double zoom = Math.log(scale / (TILE * map.density)) / Math.log(2);
                    return CameraPosition.fromLatLngZoom(bounds.getCenter(), (float) Math.min(MAX_ZOOM, zoom));
                });
            default:
                throw unsupported("CameraUpdateFactory." + name);
        }
    }

    /** The map: its camera, type, markers and listeners, and the surface that shows the markers. */
    private static final class StandInMap implements Answer {
        final GoogleMap googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, this));
        final float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        final Map<String, Object> listeners = new HashMap<>();
        final List<StandInMarker> markers = new ArrayList<>();
        volatile CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0);
        int mapType = GoogleMap.MAP_TYPE_NORMAL;
        boolean myLocationEnabled;
        FrameLayout surface;
        android.graphics.Point touched;

        View surface(Context context) {
            surface = new FrameLayout(context);
            for (StandInMarker marker : markers) marker.view = null;
            surface.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
            surface.setOnTouchListener((v, event) -> {
                touched = new android.graphics.Point((int) event.getX(), (int) event.getY());
                return false;
            });
            surface.setOnClickListener(v -> call(() -> {
                android.graphics.Point at = touched != null ? touched : new android.graphics.Point(width() / 2, height() / 2);
                if (listeners.get("setOnMapClickListener") instanceof zzan listener) listener.zzb(projection().fromScreen(at));
            }));
            place();
            return surface;
        }

        int width() {
            return surface == null ? 0 : surface.getWidth();
        }

        int height() {
            return surface == null ? 0 : surface.getHeight();
        }

        StandInProjection projection() {
            return new StandInProjection(camera, width(), height(), density);
        }

        @Override
        public Object answer(String name, Object[] args) {
            if (name.startsWith("setOn") || name.equals("setInfoWindowAdapter")) {
                listeners.put(name, args[0]);
                return null;
            }
            switch (name) {
                case "getCameraPosition": return camera;
                case "moveCamera":
                case "animateCamera": // at once; the move ends with the camera idle listener, as a map's does
                case "animateCameraWithCallback": // and then with the callback's onFinish
                    camera = ObjectWrapper.<Update>unwrap((IObjectWrapper) args[0]).apply(camera, this);
                    place();
                    post(() -> call(() -> {
                        if (listeners.get("setOnCameraIdleListener") instanceof zzp listener) listener.zzb();
                        if (args.length == 2 && args[1] instanceof zzd callback) callback.zzc();
                    }));
                    return null;
                case "getUiSettings": // its buttons and gestures are taken, none is drawn
                    return proxy(IUiSettingsDelegate.class, (setting, value) -> null);
                case "getProjection": return proxy(IProjectionDelegate.class, projection());
                case "addMarker":
                    StandInMarker marker = new StandInMarker(this, (MarkerOptions) args[0]);
                    markers.add(marker);
                    place();
                    return marker.delegate;
                case "clear":
                    for (StandInMarker m : new ArrayList<>(markers)) m.remove();
                    return null;
                case "getMapType": return mapType;
                case "setMapType": mapType = (int) args[0]; return null;
                case "setMyLocationEnabled": myLocationEnabled = (boolean) args[0]; return null;
                case "isMyLocationEnabled": return myLocationEnabled;
                case "getMyLocation": return null; // no location fix
                case "setMapStyle": return true;
                default: throw unsupported("GoogleMap." + name);
            }
        }

        /** Puts each marker's view where the camera shows its position (its anchor on the spot). */
        void place() {
            if (surface == null) return;
            StandInProjection projection = projection();
            for (StandInMarker marker : markers) {
                if (marker.view == null) {
                    marker.view = new ImageView(surface.getContext());
                    marker.view.setOnClickListener(v -> call(() -> {
                        if (listeners.get("setOnMarkerClickListener") instanceof zzav listener) listener.zzb(marker.delegate);
                    }));
                    surface.addView(marker.view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                marker.view.setImageBitmap(marker.icon);
                marker.view.setContentDescription(marker.title);
                marker.view.setVisibility(marker.visible ? View.VISIBLE : View.GONE);
                marker.view.setZ(marker.zIndex);
                android.graphics.Point at = projection.toScreen(marker.position);
                marker.view.setX(at.x - marker.anchorU * (marker.icon == null ? 0 : marker.icon.getWidth()));
                marker.view.setY(at.y - marker.anchorV * (marker.icon == null ? 0 : marker.icon.getHeight()));
            }
        }
    }

    /** A marker: its place, texts, icon and visibility as the app sets them. */
    private static final class StandInMarker implements Answer {
        final StandInMap map;
        final zzah delegate = proxy(zzah.class, this);
        LatLng position;
        String title, snippet;
        Bitmap icon;
        final float anchorU, anchorV;
        float zIndex;
        boolean visible;
        ImageView view;

        StandInMarker(StandInMap map, MarkerOptions options) {
            this.map = map;
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            icon = options.getIcon() == null ? null : ObjectWrapper.unwrap(options.getIcon().zza());
            anchorU = options.getAnchorU();
            anchorV = options.getAnchorV();
            zIndex = options.getZIndex();
            visible = options.isVisible();
        }

        void remove() {
            map.markers.remove(this);
            if (view != null) map.surface.removeView(view);
        }

        @Override
        public Object answer(String name, Object[] args) {
            switch (name) { // Marker's members by the names the library gives its delegate
                case "zzg": return System.identityHashCode(this); // hashCode
                case "zzE": return args[0] == delegate; // equals
                case "zzj": return position;
                case "zzm": return title;
                case "zzl": return snippet;
                case "zzH": return false; // isInfoWindowShown: none is drawn
                case "zzo": remove(); return null;
                case "zzw": position = (LatLng) args[0]; break;
                case "zzA": title = (String) args[0]; break;
                case "zzy": snippet = (String) args[0]; break;
                case "zzt": icon = ObjectWrapper.unwrap((IObjectWrapper) args[0]); break;
                case "zzB": visible = (boolean) args[0]; break;
                case "zzC": zIndex = (float) args[0]; break;
                default: throw unsupported("Marker." + name);
            }
            map.place();
            return null;
        }
    }

    /** The camera's projection when it was asked for: Web Mercator, the camera's target in the surface's centre. */
    private static final class StandInProjection implements Answer {
        final SphericalMercatorProjection world;
        final Point center;
        final int width, height;

        StandInProjection(CameraPosition camera, int width, int height, float density) {
            world = new SphericalMercatorProjection(TILE * density * Math.pow(2, camera.zoom));
            center = world.toPoint(camera.target);
            this.width = width;
            this.height = height;
        }

        android.graphics.Point toScreen(LatLng position) {
            Point p = world.toPoint(position);
            return new android.graphics.Point((int) Math.round(p.x - center.x + width / 2.0), (int) Math.round(p.y - center.y + height / 2.0));
        }

        LatLng fromScreen(android.graphics.Point at) {
            return world.toLatLng(new Point(at.x - width / 2.0 + center.x, at.y - height / 2.0 + center.y));
        }

        @Override
        public Object answer(String name, Object[] args) {
            switch (name) {
                case "toScreenLocation": return ObjectWrapper.wrap(toScreen((LatLng) args[0]));
                case "fromScreenLocation": return fromScreen(ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                case "getVisibleRegion":
                    LatLng nearLeft = fromScreen(new android.graphics.Point(0, height)), nearRight = fromScreen(new android.graphics.Point(width, height));
                    LatLng farLeft = fromScreen(new android.graphics.Point(0, 0)), farRight = fromScreen(new android.graphics.Point(width, 0));
                    return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
                default: throw unsupported("Projection." + name);
            }
        }
    }

    /** Answers a delegate's calls by the member's name. */
    private interface Answer {
        Object answer(String name, Object[] args) throws Exception;
    }

    private interface Call {
        void run() throws Exception;
    }

    private static void call(Call call) {
        try {
            call.run();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static <T> T proxy(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return self == args[0];
                    case "hashCode": return System.identityHashCode(self);
                    default: return type.getSimpleName() + " stand-in";
                }
            }
            return answer.answer(method.getName(), args == null ? new Object[0] : args);
        }));
    }

    private static UnsupportedOperationException unsupported(String member) {
        return new UnsupportedOperationException(member + " is not in the map's stand-in");
    }
}
