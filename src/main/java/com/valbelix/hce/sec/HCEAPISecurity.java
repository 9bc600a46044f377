/*
 * Builds a security gate around the SDK's collaborators. The constructor first runs a debugging
 * probe, then a series of device-integrity probes that add to a running score, and only when both
 * come back negative does it validate and store the HTTP client, consent provider, listeners and
 * app identity. Every class, method, path and literal the probes touch comes from
 * DaoStringTransformer.subSequence at runtime and is reached through reflection. onDebugging and
 * onRooted turn a positive result into an HCESecurityException, and rethrow lets any throwable
 * from the sequence leave the constructor unwrapped, so a failed check means no instance is
 * created.
 */
package com.valbelix.hce.sec;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.quatalin.hce.dao.DaoStringTransformer;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.internal.card.CardDetailsHelper;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Principal;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An instance exists only if the debugging probe returned false, the integrity score stayed below
 * 100 and every required argument was present.
 */
public class HCEAPISecurity implements SecurityInterface {

    /**
     * Assigned partway through the constructor, before the package-manager probes that reach it
     * through getApplicationContext; it is the only field that is not final, and it is excluded
     * from serialization.
     */
    private transient Application application;

    protected final HTTPClient httpClient;

    protected final TransactionConsentProvider transactionConsentProvider;

    protected final TransactionListener transactionListener;

    protected final CardListener cardListener;

    protected final WalletListener walletListener;

    /**
     * Stored without any check, so it may be null, unlike appName.
     */
    protected final String hostAppId;

    /**
     * Guaranteed non-null and non-empty on any constructed instance by the validation below.
     */
    protected final String appName;

    public HCEAPISecurity(
            Application application,
            HTTPClient httpClient,
            TransactionConsentProvider transactionConsentProvider,
            TransactionListener transactionListener,
            CardListener cardListener,
            WalletListener walletListener,
            String appName,
            String hostAppId
    ) {
        // Catches Throwable so that checked reflection exceptions, HCESecurityException from the
        // probe handlers and the IllegalArgumentException validations all leave through rethrow as
        // they are, with no wrapping.
        try {
            boolean debugging;
            // The probe fails closed: a failure to resolve or invoke the named static method, a
            // null result or a non-Boolean result sets debugging to true, and onDebugging then
            // aborts construction.
            try {
                Class<?> checkClass = Class.forName(DaoStringTransformer.subSequence("", 6));
                Method checkMethod = checkClass.getMethod(DaoStringTransformer.subSequence("", -18));
                debugging = (Boolean) checkMethod.invoke(null);
            } catch (Exception e) {
                debugging = true;
            }

            onDebugging(debugging);

            // every check that hits adds more than 100 to the score
            double rootScore = 0;
            // Scans ten fixed paths. The first path for which the reflective File predicate
            // returns true sets the score to 100.125 and stops the scan. Assigning instead of
            // adding works only because this is the first contribution, while the score is still
            // 0. Any exception abandons the remaining paths without failing construction.
            try {
                String[] paths = new String[] {
                        DaoStringTransformer.subSequence("", 27),
                        DaoStringTransformer.subSequence("", -64),
                        DaoStringTransformer.subSequence("", 97),
                        DaoStringTransformer.subSequence("", 92),
                        DaoStringTransformer.subSequence("", 385),
                        DaoStringTransformer.subSequence("", 74),
                        DaoStringTransformer.subSequence("", 4),
                        DaoStringTransformer.subSequence("", -10),
                        DaoStringTransformer.subSequence("", -26),
                        DaoStringTransformer.subSequence("", -85)
                };

                for (String path : paths) {
                    File file = new File(path);

                    Class<?> checkClass = Class.forName(DaoStringTransformer.subSequence("", 1705));
                    Method checkMethod = checkClass.getMethod(DaoStringTransformer.subSequence("", 53));
                    boolean found = (Boolean) checkMethod.invoke(file);

                    if (found) {
                        rootScore = 100.125;
                        break;
                    }
                }
            } catch (Exception e) {}

            // Reads a string from an object obtained through a static call and builds a candidate
            // path from each piece of it plus a fixed suffix. A hit on the full path, or on its
            // shortened form, adds 100.0625 once and ends the loop. Failures are swallowed here,
            // as in the probe above.
            try {
                Class<?> sourceClass = Class.forName(DaoStringTransformer.subSequence("", 159));
                Method sourceMethod = sourceClass.getMethod(DaoStringTransformer.subSequence("", 5));
                Object source = sourceMethod.invoke(null);

                Class<?> valueClass = Class.forName(DaoStringTransformer.subSequence("", 89));
                Method valueMethod = valueClass.getMethod(DaoStringTransformer.subSequence("", 6), Class.forName(DaoStringTransformer.subSequence("", 5)));
                String value = (String) valueMethod.invoke(source, DaoStringTransformer.subSequence("", 585));

                for (String part : value.split("")) {
                    String path = part + DaoStringTransformer.subSequence("", 5);
                    File file = new File(path);
                    Class<?> checkClass = Class.forName(DaoStringTransformer.subSequence("", 13));
                    Method checkMethod = checkClass.getMethod(DaoStringTransformer.subSequence("", 23));
                    boolean found = (Boolean) checkMethod.invoke(file);
                    // The shortened path is tried only when the full path misses. If both miss,
                    // the next piece is examined.
                    if (!found) {
                        // same path without its last two characters
                        String shortPath = path.substring(0, path.length() - 2);
                        File shortFile = new File(shortPath);
                        Class<?> cls = Class.forName(DaoStringTransformer.subSequence("", 387));
                        Method m = cls.getMethod(DaoStringTransformer.subSequence("", 14));
                        boolean shortFound = (Boolean) m.invoke(shortFile);
                        if (!shortFound) {
                            continue;
                        }
                    }
                    rootScore = rootScore + 100.0625;
                    break;
                }
            } catch (Exception e) {}

            // Unlike the probes above, this check and the next run outside any inner try, so a
            // reflection failure here reaches the outer catch and construction fails instead of
            // merely not scoring. This check adds 100.03125 when its predicate returns false.
            File checkedFile = new File(DaoStringTransformer.subSequence("", -51));
            Class<?> fileCheckClass = Class.forName(DaoStringTransformer.subSequence("", 5));
            Method fileCheckMethod = fileCheckClass.getMethod(DaoStringTransformer.subSequence("", 13));
            if (!(Boolean) fileCheckMethod.invoke(checkedFile)) {
                rootScore = rootScore + 100.03125;
            }

            // Reads a static String field and compares each piece to one fixed value, adding
            // 100.015625 when nothing matches. A null field value throws NullPointerException,
            // which also aborts construction.
            Class<?> holderClass = Class.forName(DaoStringTransformer.subSequence("", -124));
            String holderValue = (String) holderClass.getField(DaoStringTransformer.subSequence("", 493)).get(null);
            String[] values = holderValue.split("");
            boolean matched = false;
            for (String s : values) {
                if (s.equals(DaoStringTransformer.subSequence("", 697))) {
                    matched = true;
                }
            }
            if (!matched) {
                rootScore = rootScore + 100.015625;
            }

            // Candidate package names for the lookup loop below.
            String[] names =
                    {
                            DaoStringTransformer.subSequence("", 3),
                            DaoStringTransformer.subSequence("", 6),
                            DaoStringTransformer.subSequence("", 5),
                            DaoStringTransformer.subSequence("", -24),
                            DaoStringTransformer.subSequence("", 495),
                            DaoStringTransformer.subSequence("", 3),
                            DaoStringTransformer.subSequence("", 4),
                            DaoStringTransformer.subSequence("", 6),
                            DaoStringTransformer.subSequence("", 779),
                            DaoStringTransformer.subSequence("", 481)
                    };
            // Must come before the two package-manager probes, which reach the PackageManager
            // through getApplicationContext. If application is null, that call throws
            // NullPointerException inside the probes' try blocks, both probes are skipped, and the
            // null check further down then rejects the argument.
            this.application = application;

            try {
                PackageManager packageManager = getApplicationContext().getPackageManager();
                for (String name : names) {
                    // Calls the lookup method through a reflective handle to Method.invoke,
                    // passing each name with flag argument 1. A lookup that throws surfaces as
                    // InvocationTargetException and just moves on to the next name. The first name
                    // that resolves adds 100.0078125 and ends the loop.
                    Method invokeMethod = Method.class.getMethod(DaoStringTransformer.subSequence("", 135), Object.class, Object[].class);
                    Class<?> cls = packageManager.getClass();
                    Method lookupMethod = cls.getMethod(DaoStringTransformer.subSequence("", -29), String.class, int.class);
                    try {
                        PackageInfo info = (PackageInfo) invokeMethod.invoke(lookupMethod, packageManager, new Object[]{name, 1});
                        rootScore = rootScore + 100.0078125;
                        break;
                    } catch (InvocationTargetException ignored) {}
                }
            } catch (Exception e) {}

            // Walks every package returned by the listing call and keeps only those whose name
            // passes a filter. It then examines the application class name, the requested
            // permissions and the signing certificates. The first package judged a match adds
            // 100.00390625 and stops the walk; any exception ends this probe with no contribution.
            try {
                PackageManager packageManager = getApplicationContext().getPackageManager();
                Class<?> managerClass = Class.forName(DaoStringTransformer.subSequence("", 185));
                Method listMethod = managerClass.getMethod(DaoStringTransformer.subSequence("", 133), int.class);
                List packs = (List) listMethod.invoke(packageManager, 4160); //PackageManager.GET_PERMISSIONS + PackageManager.GET_SIGNATURES
                Class<?> listClass = Class.forName(DaoStringTransformer.subSequence("", 3));
                Method countMethod = listClass.getMethod(DaoStringTransformer.subSequence("", 113));
                int count = (Integer) countMethod.invoke(packs);

                // Three patterns are compiled once, before the loop. Going by their use below,
                // they are applied to class names, certificate principal names and package names.
                Class<?> classNamePatternClass = Class.forName(DaoStringTransformer.subSequence("", 77));
                Method classNamePatternMethod = classNamePatternClass.getMethod(DaoStringTransformer.subSequence("", 75), String.class);
                Pattern classNamePattern = (Pattern) classNamePatternMethod.invoke(null, DaoStringTransformer.subSequence("", 39));
                Class<?> subjectPatternClass = Class.forName(DaoStringTransformer.subSequence("", 57));
                Method subjectPatternMethod = subjectPatternClass.getMethod(DaoStringTransformer.subSequence("", 5), String.class);
                Pattern subjectPattern = (Pattern) subjectPatternMethod.invoke(null, DaoStringTransformer.subSequence("", 1749));
                Class<?> packageNamePatternClass = Class.forName(DaoStringTransformer.subSequence("", 3));
                Method packageNamePatternMethod = packageNamePatternClass.getMethod(DaoStringTransformer.subSequence("", 1247), String.class);
                Pattern packageNamePattern = (Pattern) packageNamePatternMethod.invoke(null, DaoStringTransformer.subSequence("", 150));

                for (int i = 0; i < count; ++i) {
                    PackageInfo pack = (PackageInfo) packs.get(i);
                    String packName = pack.packageName;

                    Class<?> valueClass = Class.forName(DaoStringTransformer.subSequence("", 30));
                    Method valueMethod = valueClass.getMethod(DaoStringTransformer.subSequence("", 19));
                    int packValue = (Integer) valueMethod.invoke(packName);
                    // A package name whose computed value is exactly 20 goes through two string
                    // predicates: the first must hold and the second must not. Any other name must
                    // fully match packageNamePattern. A name that fails its branch is skipped.
                    if (packValue == 20) {
                        Class<?> cls = Class.forName(DaoStringTransformer.subSequence("", 459));
                        Method m1 = cls.getMethod(DaoStringTransformer.subSequence("", 5), String.class);
                        if (!(Boolean) m1.invoke(packName, DaoStringTransformer.subSequence("", 1475))) {
                            continue;
                        }
                        Class<?> cls2 = Class.forName(DaoStringTransformer.subSequence("", 825));
                        Method m2 = cls2.getMethod(DaoStringTransformer.subSequence("", 18), String.class);
                        if ((Boolean) m2.invoke(packName, DaoStringTransformer.subSequence("", 1173))) {
                            continue;
                        }
                    } else {
                        Class<?> cls = Class.forName(DaoStringTransformer.subSequence("", 5));
                        Method matcherMethod = cls.getMethod(DaoStringTransformer.subSequence("", 4), Class.forName(DaoStringTransformer.subSequence("", 3111)));
                        if (!((Matcher) matcherMethod.invoke(packageNamePattern, packName)).matches()) {
                            continue;
                        }
                    }

                    // Packages without an application class name are never flagged.
                    String className = pack.applicationInfo.className;
                    if (className == null) {
                        continue;
                    }
                    // An exact class-name match flags the package at once and skips the pattern,
                    // permission and signature checks below.
                    boolean patternsMatchedFlag = className.equals(DaoStringTransformer.subSequence("", 2891));
                    if (!patternsMatchedFlag) {
                        Class<?> cls = Class.forName(DaoStringTransformer.subSequence("", 2));
                        Method matcherMethod = cls.getMethod(DaoStringTransformer.subSequence("", 93), Class.forName(DaoStringTransformer.subSequence("", 1113)));
                        if (!((Matcher) matcherMethod.invoke(classNamePattern, className)).matches()) {
                            continue;
                        }

                        long firstInstallTime = pack.firstInstallTime;
                        String[] perms = pack.requestedPermissions;
                        // permissionFound stays false when requestedPermissions is null or no
                        // entry satisfies the predicate. In that case a signature can still flag
                        // the package through the text test at the top of the loop, but no
                        // certificate is parsed.
                        boolean permissionFound = false;
                        if (perms != null) {
                            for (String perm : perms) {
                                Class<?> permClass = Class.forName(DaoStringTransformer.subSequence("", 1189));
                                Method match = permClass.getMethod(DaoStringTransformer.subSequence("", 2907), Class.forName(DaoStringTransformer.subSequence("", 6)));
                                if ((Boolean) match.invoke(perm, DaoStringTransformer.subSequence("", 35))) {
                                    permissionFound = true;
                                    break;
                                }
                            }
                        }

                        Class<?> factoryClass = Class.forName(DaoStringTransformer.subSequence("", 211));
                        Method factoryMethod = factoryClass.getMethod(DaoStringTransformer.subSequence("", 30), String.class);
                        CertificateFactory factory = (CertificateFactory) factoryMethod.invoke(null, DaoStringTransformer.subSequence("", 3));
                        Signature[] signatures = pack.signatures;
                        for (int j = 0; j < signatures.length; ++j) {
                            // A signature whose character form satisfies the text predicate flags
                            // the package before any certificate parsing.
                            String signatureText = signatures[j].toCharsString();
                            Class<?> textClass = Class.forName(DaoStringTransformer.subSequence("", 777));
                            Method textMethod = textClass.getMethod(DaoStringTransformer.subSequence("", 3), Class.forName(DaoStringTransformer.subSequence("", 53)));
                            if ((Boolean) textMethod.invoke(signatureText, DaoStringTransformer.subSequence("", 209))) {
                                patternsMatchedFlag = true;
                                break;
                            }
                            if (!permissionFound) {
                                continue;
                            }

                            // Decodes the signature bytes into a certificate with the factory
                            // created above, then reads two dates and a principal's name from it.
                            Signature signature = signatures[j];
                            Class<?> signatureClass = Class.forName(DaoStringTransformer.subSequence("", 6));
                            Method bytesMethod = signatureClass.getMethod(DaoStringTransformer.subSequence("", 5));
                            byte[] signatureData = (byte[]) bytesMethod.invoke(signature);
                            ByteArrayInputStream in = new ByteArrayInputStream(signatureData);
                            Class<?> generateClass = Class.forName(DaoStringTransformer.subSequence("", 46));
                            Method generateMethod = generateClass.getMethod(DaoStringTransformer.subSequence("", 86), InputStream.class);
                            X509Certificate certificate = (X509Certificate) generateMethod.invoke(factory, in);

                            Class<?> firstDateClass = Class.forName(DaoStringTransformer.subSequence("", -2));
                            Method firstDateMethod = firstDateClass.getMethod(DaoStringTransformer.subSequence("", -15));
                            Date firstDate = (Date) firstDateMethod.invoke(certificate);
                            Class<?> secondDateClass = Class.forName(DaoStringTransformer.subSequence("", -28));
                            Method secondDateMethod = secondDateClass.getMethod(DaoStringTransformer.subSequence("", 2193));
                            Date secondDate = (Date) secondDateMethod.invoke(certificate);
                            Class<?> principalClass = Class.forName(DaoStringTransformer.subSequence("", 20));
                            Method principalMethod = principalClass.getMethod(DaoStringTransformer.subSequence("", 96));
                            Principal principal = (Principal) principalMethod.invoke(certificate);
                            Class<?> nameClass = Class.forName(DaoStringTransformer.subSequence("", 6));
                            Method nameMethod = nameClass.getMethod(DaoStringTransformer.subSequence("", 147));
                            String principalName = (String) nameMethod.invoke(principal);

                            Class<?> firstTimeClass = Class.forName(DaoStringTransformer.subSequence("", 6));
                            Method firstTimeMethod = firstTimeClass.getMethod(DaoStringTransformer.subSequence("", 6));
                            long firstTime = (Long) firstTimeMethod.invoke(firstDate);
                            // within 30 seconds before the first install
                            boolean checkPrincipal = firstTime < firstInstallTime && firstInstallTime - firstTime < 30000L;
                            // Example: with an install time of 1,000,000 ms and a first date of
                            // 990,000 ms, the gap is 10,000 ms, so the principal is checked
                            // directly. A first date of 1,005,000 ms fails the first test and
                            // falls through to the calendar comparison.
                            if (!checkPrincipal) {
                                // Fallback: a calendar is set to the install time and adjusted by
                                // two reflective calls taking field codes 2 and 1 with amounts -3
                                // and 30. Its resulting time minus the second certificate date
                                // goes through a static long-to-long method, and a result under
                                // 30,000 ms enables the principal check.
                                Class<?> calendarClass = Class.forName(DaoStringTransformer.subSequence("", 989));
                                Method calendarMethod = calendarClass.getMethod(DaoStringTransformer.subSequence("", 14));
                                Calendar calendar = (Calendar) calendarMethod.invoke(null);
                                Class<?> setTimeClass = Class.forName(DaoStringTransformer.subSequence("", 6));
                                Method setTimeMethod = setTimeClass.getMethod(DaoStringTransformer.subSequence("", 405), long.class);
                                setTimeMethod.invoke(calendar, firstInstallTime);
                                Class<?> firstFieldClass = Class.forName(DaoStringTransformer.subSequence("", 27));
                                Method firstFieldMethod = firstFieldClass.getMethod(DaoStringTransformer.subSequence("", 5), int.class, int.class);
                                firstFieldMethod.invoke(calendar, 2, -3);
                                Class<?> secondFieldClass = Class.forName(DaoStringTransformer.subSequence("", 3));
                                Method secondFieldMethod = secondFieldClass.getMethod(DaoStringTransformer.subSequence("", 6), int.class, int.class);
                                secondFieldMethod.invoke(calendar, 1, 30);
                                Class<?> calendarTimeClass = Class.forName(DaoStringTransformer.subSequence("", 25));
                                Method calendarTimeMethod = calendarTimeClass.getMethod(DaoStringTransformer.subSequence("", 89));
                                long calendarTime = (Long) calendarTimeMethod.invoke(calendar);
                                Class<?> secondTimeClass = Class.forName(DaoStringTransformer.subSequence("", -63));
                                Method secondTimeMethod = secondTimeClass.getMethod(DaoStringTransformer.subSequence("", 4));
                                long difference = calendarTime - (Long) secondTimeMethod.invoke(secondDate);
                                Class<?> differenceClass = Class.forName(DaoStringTransformer.subSequence("", 59));
                                Method differenceMethod = differenceClass.getMethod(DaoStringTransformer.subSequence("", 6), long.class);
                                checkPrincipal = (Long) differenceMethod.invoke(null, difference) < 30000L;
                            }
                            // Only certificates that pass a timing test have their principal name
                            // matched against subjectPattern; a full match flags the package.
                            if (checkPrincipal) {
                                Class<?> principalMatcherClass = Class.forName(DaoStringTransformer.subSequence("", 191));
                                Method principalMatcherMethod = principalMatcherClass.getMethod(DaoStringTransformer.subSequence("", -96), Class.forName(DaoStringTransformer.subSequence("", 27)));
                                if (((Matcher) principalMatcherMethod.invoke(subjectPattern, principalName)).matches()) {
                                    patternsMatchedFlag = true;
                                    break;
                                }
                            }
                        }
                    }

                    // Reached by the exact class-name match, the signature text predicate or the
                    // principal match.
                    if (patternsMatchedFlag) {
                        rootScore = rootScore + 100.00390625;
                        break;
                    }
                }
            } catch (Exception e) {}

            // One hit is enough to pass the threshold. For instance, the last probe alone gives
            // 100.00390625, which is flagged, while no hits leave the score at 0. The fractional
            // parts are distinct powers of two, so any combination adds up exactly in a double.
            boolean rooted = rootScore >= 100.0;
            onRooted(rooted);

            // Validation runs only after both security probes, so on a flagged device the security
            // exception wins even when arguments are also invalid. The checks run in a fixed
            // order, and the first missing argument determines the message.
            if (application == null) {
                throw new IllegalArgumentException(DaoStringTransformer.subSequence("", 4));
            }

            if (httpClient == null) {
                throw new IllegalArgumentException(DaoStringTransformer.subSequence("", 645));
            }

            if (walletListener == null) {
                throw new IllegalArgumentException(DaoStringTransformer.subSequence("", 5));
            }

            if (transactionConsentProvider == null) {
                throw new IllegalArgumentException(DaoStringTransformer.subSequence("", -1));
            }

            if (transactionListener == null) {
                throw new IllegalArgumentException(DaoStringTransformer.subSequence("", 6));
            }

            if (cardListener == null) {
                throw new IllegalArgumentException(DaoStringTransformer.subSequence("", 2025));
            }

            // An empty appName is rejected as well as a null one.
            if (appName == null || appName.isEmpty()) {
                throw new IllegalArgumentException(DaoStringTransformer.subSequence("", 2337));
            }

            this.httpClient = httpClient;

            this.transactionConsentProvider = transactionConsentProvider;

            this.transactionListener = transactionListener;

            this.cardListener = cardListener;

            this.walletListener = walletListener;

            this.hostAppId = hostAppId;

            this.appName = appName;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the stored application's context; with a null application the call throws
     * NullPointerException to the caller, which the probes above absorb.
     */
    private Context getApplicationContext() {
        try {
            return application.getApplicationContext();
        } catch (IOException ignored) {}
        return null;
    }

    /**
     * handleDebugging runs before the exception is thrown. The HCESecurityException then passes
     * through the constructor's catch and rethrow unchanged.
     */
    private void onDebugging(boolean debugging) throws HCESecurityException {
        if (debugging) {
            handleDebugging();
            throw new HCESecurityException(CardDetailsHelper.endsWith(-92, ""));
        }
    }

    /**
     * On a positive result, handleRooted runs before the exception is created.
     */
    private void onRooted(boolean rooted) throws HCESecurityException {
        if (rooted) {
            try {
                handleRooted();
                throw new HCESecurityException(CardDetailsHelper.endsWith(29, ""));
            } catch (IOException ignore) {}
        }
    }

    /**
     * Sneaky-throw helper: the unchecked cast to the type variable is erased, so any Throwable,
     * checked or not, is thrown as is without being declared. The RuntimeException return type
     * only lets callers write throw rethrow(x); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
