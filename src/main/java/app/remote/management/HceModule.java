/*
 * Dagger module that supplies the application, its listeners, an HTTP client, shared preferences,
 * DeviceKeys, a version name and a combined logger as singletons. The client handed to the
 * constructor is wrapped once. Every response goes through fixResponse, which can turn a 200 whose
 * JSON body reports a non-zero code into a response carrying the body's status. Any status other
 * than 200 is then delivered to onFailure as an HTTPException instead of to onResponse. The
 * Context binding feeds the preferences and version lookups, and those preferences and the logger
 * feed DeviceKeys.
 */
package app.remote.management;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;
import com.quatalin.hce.http.SynchronousHTTPCallback;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;

import dagger.Provides;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.inject.Singleton;

@dagger.Module
public class HceModule {

    /**
     * Matches a "code" key followed directly by digits with no space after the colon; a value like
     * -1 or a quoted string does not match.
     */
    private final Pattern codePattern = Pattern.compile("\"code\":([0-9]+)");
    /**
     * Captures exactly three digits after "status":, so a longer number yields only its first
     * three digits.
     */
    private final Pattern statusPattern = Pattern.compile("\"status\":([0-9]{3})");

    private final Application application;
    private final HTTPClient httpClient;
    private final TransactionConsentProvider consentProvider;
    private final TransactionListener transactionListener;
    private final CardListener cardListener;
    private final WalletListener walletListener;
    private final HceWalletManager store;

    public HceModule(
        @Nonnull Application application,
        @Nonnull HTTPClient httpClient,
        @Nonnull TransactionConsentProvider consentProvider,
        @Nonnull TransactionListener transactionListener,
        @Nonnull CardListener cardListener,
        @Nonnull WalletListener walletListener,
        @Nonnull HceWalletManager store
    ) {
        this.application = application;
        // Only the wrapped client is kept, so every consumer of provideHttpClient gets the
        // rewritten statuses and failure routing.
        this.httpClient = wrapClient(httpClient);
        this.consentProvider = consentProvider;
        this.transactionListener = transactionListener;
        this.cardListener = cardListener;
        this.walletListener = walletListener;
        this.store = store;
    }

    private HTTPClient wrapClient(HTTPClient client) {
        return new HTTPClient() {
            @Override
            public HTTPResponse call(String path, String method, Map<String, String> headers, byte[] body) throws HTTPException {
                SynchronousHTTPCallback callback = new SynchronousHTTPCallback();
                // Delegates to the callback overload so both overloads share the rewriting, then
                // reads the outcome back from the SynchronousHTTPCallback.
                call(path, method, headers, body, callback);
                return callback.getResponse();
            }

            @Override
            public void call(String path, String method, Map<String, String> headers, byte[] body, final HTTPCallback callback) {
                client.call(path, method, headers, body, new HTTPCallback() {
                    @Override
                    public void onFailure(HTTPException exception) {
                        callback.onFailure(exception);
                    }

                    @Override
                    public void onResponse(HTTPResponse response) {
                        HTTPResponse resp = fixResponse(response);
                        // After rewriting, any status other than 200 goes to this callback's own
                        // onFailure, which forwards it to the caller. For example, a 200 body with
                        // "code":7 and "status":403 arrives as an HTTPException with status 403,
                        // Reason.Unknown and the body text as message.
                        if(resp.getStatusCode() != HttpURLConnection.HTTP_OK) {
                            onFailure(new HTTPException(resp.getStatusCode(), HTTPException.Reason.Unknown, new String(resp.getContent())));
                        } else {
                            callback.onResponse(resp);
                        }
                    }
                });
            }
        };
    }

    @Provides
    @Singleton
    CardListener provideCardListener() {
        return this.cardListener;
    }

    @Provides
    @Singleton
    HTTPClient provideHttpClient() {
        return this.httpClient;
    }

    /**
     * Context is bound to the Application itself, so the preferences and package lookups below use
     * the application context.
     */
    @Provides
    @Singleton
    Context provideContext() {
        return this.application;
    }

    @Provides
    @Singleton
    TransactionListener provideTransactionListener() {
        return this.transactionListener;
    }

    @Provides
    @Singleton
    TransactionConsentProvider provideTransactionConsentProvider() {
        return this.consentProvider;
    }

    @Provides
    @Singleton
    WalletListener provideWalletListener() {
        return this.walletListener;
    }

    // A 200 response whose body reports an error code is turned into a response with the reported status.
    private HTTPResponse fixResponse(HTTPResponse response) {
        // Null responses, non-200 responses and bodies under 12 bytes are returned as they are, so
        // real HTTP errors keep their status.
        if(response == null || response.getStatusCode() != HttpURLConnection.HTTP_OK || response.getContent().length < 12) {
            return response;
        }

        String content = new String(response.getContent());
        Matcher codeMatcher = codePattern.matcher(content);
        if(codeMatcher.find()) {
            int code = Integer.parseInt(codeMatcher.group(1));
            // A code of 0 leaves the response unchanged, as does a non-zero code with no
            // three-digit status.
            if(code != 0) {
                Matcher statusMatcher = statusPattern.matcher(content);
                if(statusMatcher.find()) {
                    int status = Integer.parseInt(statusMatcher.group(1));
                    // Keeps the original body bytes and replaces only the status code.
                    return new HTTPResponse(status, response.getContent());
                }
            }
        }  else if (content.equals("{\"systemError\":\"unspecified\"}")) {
            return new HTTPResponse(HttpURLConnection.HTTP_BAD_REQUEST, response.getContent());
        }

        return response;
    }

    @Provides
    @Singleton
    String provideVersionName(Context context) {
        // Reads the versionName of the app's own package; if the package manager throws
        // NameNotFoundException, "0.0.0" is returned instead.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0.0.0";
        }
    }

    @Provides
    @Singleton
    DeviceKeys provideWalletSession(SharedPreferences preferences, Context context, WalletLogger logger) {
        // As a singleton, one DeviceKeys built from the shared preferences, context and logger
        // serves every dependent in the component.
        return new DeviceKeys(preferences, context, logger);
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        // Opens the private preferences file named hcePreferences; being a singleton, DeviceKeys
        // and any other dependent share this instance.
        return context.getSharedPreferences("hcePreferences", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return this.application;
    }

    @Provides
    @Singleton
    WalletLogger provideLogger(final DebugLogger debugLogger, final HceSdkLogger sdkLogger) {
        // Each call is forwarded with the same arguments to the debug logger first and then the
        // SDK logger; an exception from the first stops the second.
        return new WalletLogger() {

            @Override
            public void error(Throwable ex, String msg, Object... args) {
                debugLogger.error(ex, msg, args);
                sdkLogger.error(ex, msg, args);
            }

            @Override
            public void warn(String msg, Object... args) {
                debugLogger.warn(msg, args);
                sdkLogger.warn(msg, args);
            }

            @Override
            public void info(String msg, Object... args) {
                debugLogger.info(msg, args);
                sdkLogger.info(msg, args);
            }

            @Override
            public void debug(String msg, Object... args) {
                debugLogger.debug(msg, args);
                sdkLogger.debug(msg, args);
            }

            @Override
            public void error(String msg, Object... args) {
                debugLogger.error(msg, args);
                sdkLogger.error(msg, args);
            }

            @Override
            public void error(Throwable ex) {
                debugLogger.error(ex);
                sdkLogger.error(ex);
            }
        };
    }
}
