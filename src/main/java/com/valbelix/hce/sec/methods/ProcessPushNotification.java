/*
 * Runs a chain of environment checks and, only when they pass, hands a push notification's payload
 * to the remote-management component. execute first resolves a debugging flag through reflection
 * and aborts through onDebugging. It then builds a score from several independent probes (file
 * lookups, a search-path scan, a field comparison, package lookups and a scan of installed
 * packages) and aborts through onRooted once the score reaches 100. Only after both gates does it
 * validate notificationContent, trim it and call rm.processPushNotification. Any Throwable raised
 * inside execute leaves unchanged through rethrow, including the checked HCESecurityException.
 */
package com.valbelix.hce.sec.methods;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.valbelix.hce.sec.HCESecurityException;
import com.valbelix.hce.sec.interfaces.CardsNetworkObserverIF;
import com.valbelix.hce.sec.interfaces.CardsStoreIF;
import com.valbelix.hce.sec.interfaces.RemoteManagementIF;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.quatalin.hce.dao.DaoStringTransformer;
import com.quatalin.hce.internal.card.CardDetailsHelper;
import com.quatalin.hce.internal.common.HCELogger;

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

public class ProcessPushNotification {

    /**
     * Receives the trimmed payload; it is the only collaborator called after both checks pass.
     */
    private final RemoteManagementIF rm;
    private final CardsNetworkObserverIF observer;
    private final CardsStoreIF cardsStore;
    /**
     * Told about a failed check through reportDebug or reportRooted just before the matching
     * exception is thrown.
     */
    private final SecurityServiceClientIF service;
    /**
     * Not final because execute replaces it with the trimmed payload, so a second execute call on
     * the same instance works on the already shortened text.
     */
    private String notificationContent;
    private final HCELogger log;
    /**
     * Read only through getApplicationContext, which the package probes use to reach the
     * PackageManager.
     */
    private transient Context application;

    public ProcessPushNotification(
            Context application,
            String notificationContent,
            RemoteManagementIF rm,
            CardsNetworkObserverIF observer,
            CardsStoreIF cardsStore,
            HCELogger log,
            SecurityServiceClientIF service
    ) {
        this.application = application;
        this.notificationContent = notificationContent;
        this.cardsStore = cardsStore;
        this.observer = observer;
        this.rm = rm;
        this.log = log;
        this.service = service;
    }

    /**
     * If the catch branch is taken this returns null, and the two package probes that call it then
     * fail inside their own try blocks and add nothing to the score.
     */
    private Context getApplicationContext() {
        try {
            return application.getApplicationContext();
        } catch (ProcessPushNotificationNullPointerException e) {
            return null;
        }
    }

    /**
     * Reporting happens before the throw, so the service hears about the failure even though
     * execute then aborts.
     */
    private void onDebugging(boolean debug) throws HCESecurityException {
        if (debug) {
            service.reportDebug();
            throw new HCESecurityException(DaoStringTransformer.subSequence("", 96));
        }
    }

    /**
     * Same pattern as onDebugging: report first, then abort execute with an exception whose
     * message comes from DaoStringTransformer.
     */
    private void onRooted(boolean rooted) throws HCESecurityException {
        if (rooted) {
            service.reportRooted();
            throw new HCESecurityException(DaoStringTransformer.subSequence("", 141));
        }
    }

    public void execute() {
        try {
            // Starts true so that any failure in the lookup, the invocation or the boolean cast
            // leaves the flag set and the check fails closed.
            boolean isDebugging = true;
            try {
                Class<?> type = Class.forName(CardDetailsHelper.endsWith(-77, ""));
                Method function = type.getMethod(CardDetailsHelper.endsWith(193, ""));
                // Invoked with a null receiver, so the resolved method must be static; a
                // non-boolean result fails the cast and is caught below, leaving the flag true.
                Object obj = function.invoke(null);
                isDebugging = (boolean) obj;
            } catch (Exception e) {
                // a failed check counts as debugging
            }
            // Runs before any scoring probe; when it throws, none of the later checks or the
            // notification handling happen.
            onDebugging(isDebugging);
            // every indicator found adds to the score; 100 or more counts as rooted
            double detectrootCount = 0.0;
            try {
                // Ten candidate paths; the loop stops at the first one that exists, so this probe
                // adds its increment at most once.
                String[] paths = new String[10];
                paths[0] = CardDetailsHelper.endsWith(-92, "");
                paths[1] = CardDetailsHelper.endsWith(83, "");
                paths[2] = CardDetailsHelper.endsWith(-41, "");
                paths[3] = CardDetailsHelper.endsWith(55, "");
                paths[4] = CardDetailsHelper.endsWith(1749, "");
                paths[5] = CardDetailsHelper.endsWith(4, "");
                paths[6] = CardDetailsHelper.endsWith(2623, "");
                paths[7] = CardDetailsHelper.endsWith(23, "");
                paths[8] = CardDetailsHelper.endsWith(68, "");
                paths[9] = CardDetailsHelper.endsWith(561, "");

                for (String path : paths) {
                    File f = new File(path);
                    Class<?> type = Class.forName(CardDetailsHelper.endsWith(-14, ""));
                    Method f_exists = type.getMethod(CardDetailsHelper.endsWith(19, ""));
                    // The resolved method is invoked on the File instance with no arguments, and
                    // its result is unboxed to a boolean.
                    boolean b = (boolean) f_exists.invoke(f);
                    if (b) {
                        // Each probe's increment is just over 100, so a single hit is enough: 0 +
                        // 100.125 = 100.125, which passes the 100 threshold. The fractional parts
                        // (0.125, 0.0625, 0.03125, 0.015625, 0.0078125, 0.00390625) are distinct
                        // powers of two, so the fraction of the total shows which probes fired;
                        // for example, 200.1875 means the first two.
                        detectrootCount = detectrootCount + 100.125;
                        break;
                    }
                }
            } catch (Exception e) {
                // ignore
            }

            try {
                Class<?> type = Class.forName(CardDetailsHelper.endsWith(207, ""));
                Method functionEnvironment = type.getMethod(CardDetailsHelper.endsWith(3, ""));
                // A static call yields the object on which the variable lookup below is invoked;
                // the looked-up value is cast to String and split into entries, each treated as a
                // directory prefix.
                Object objEnvironment = functionEnvironment.invoke(null);
                Class<?> typeEnvironment = Class.forName(CardDetailsHelper.endsWith(1023, ""));
                Method getVariable = typeEnvironment.getMethod(CardDetailsHelper.endsWith(115, ""),
                        Class.forName(CardDetailsHelper.endsWith(6, "")));
                Object objSearchPath = getVariable.invoke(objEnvironment, CardDetailsHelper.endsWith(5, ""));
                String[] dirs = ((String) objSearchPath).split("");
                for (String dir : dirs) {
                    // The same suffix is appended to every entry; when the full path is absent,
                    // the retry below drops its last two characters before giving up on that
                    // entry.
                    String binaryPath = dir.concat(CardDetailsHelper.endsWith(-57, ""));
                    File binary = new File(binaryPath);
                    Class<?> typeFile = Class.forName(CardDetailsHelper.endsWith(3, ""));
                    Method fileExists = typeFile.getMethod(CardDetailsHelper.endsWith(-7, ""));
                    if (!(boolean) fileExists.invoke(binary)) {
                        // retry without the last two characters of the path
                        File shortBinary = new File(binaryPath.substring(0, binaryPath.length() - 2));
                        Class<?> shortFileClass = Class.forName(CardDetailsHelper.endsWith(107, ""));
                        Method shortFileExists = shortFileClass.getMethod(CardDetailsHelper.endsWith(6, ""));
                        if (!(boolean) shortFileExists.invoke(shortBinary)) {
                            continue;
                        }
                    }
                    // Reached when either the full or the shortened path exists; the break keeps
                    // this probe's contribution to one increment.
                    detectrootCount = detectrootCount + 100.0625;
                    break;
                }
            } catch (Exception ignore) {
                // ignore
            }

            // This probe and the next run outside any local try, so a reflective failure here
            // propagates to the outer catch and aborts execute instead of being ignored. Unlike
            // the other probes, this one scores when the file is absent.
            File expectedFile = new File(CardDetailsHelper.endsWith(185, ""));
            Class<?> fClass = Class.forName(CardDetailsHelper.endsWith(77, ""));
            Method pathExists = fClass.getMethod(CardDetailsHelper.endsWith(5, ""));
            boolean res = (boolean) pathExists.invoke(expectedFile);
            if (!res) {
                detectrootCount = detectrootCount + 100.03125;
            }

            Class<?> type = Class.forName(CardDetailsHelper.endsWith(5, ""));
            // A static field is read through getField(...).get(null) and split into values, each
            // compared with one reference string.
            String fieldValue = (String) type.getField(CardDetailsHelper.endsWith(97, "")).get(null);
            String[] values = fieldValue.split("");
            int len = values.length, i = 0;

            // Starts true and is cleared when any value equals the reference, so the score grows
            // only when no value matches; an empty array leaves it true and adds 100.015625.
            boolean found_busybox = true;

            while (i < len) {
                if (values[i].equals(CardDetailsHelper.endsWith(-92, ""))) {
                    found_busybox = false;
                }
                i++;
            }
            if (found_busybox) {
                detectrootCount = detectrootCount + 100.015625;
            }

            // Ten package names tried in order; the first one that resolves scores once.
            String[] places = new String[10];
            places[0] = CardDetailsHelper.endsWith(5, "");
            places[1] = CardDetailsHelper.endsWith(-73, "");
            places[2] = CardDetailsHelper.endsWith(5, "");
            places[3] = CardDetailsHelper.endsWith(54, "");
            places[4] = CardDetailsHelper.endsWith(21, "");
            places[5] = CardDetailsHelper.endsWith(525, "");
            places[6] = CardDetailsHelper.endsWith(2209, "");
            places[7] = CardDetailsHelper.endsWith(4, "");
            places[8] = CardDetailsHelper.endsWith(441, "");
            places[9] = CardDetailsHelper.endsWith(70, "");

            try {
                PackageManager packageManager = getApplicationContext().getPackageManager();

                for (String place : places) {
                    try {
                        // the package lookup itself is called through Method.invoke
                        Method invoke = Method.class.getMethod(CardDetailsHelper.endsWith(3, ""), Object.class, Object[].class);
                        Method getPackageInfo = packageManager.getClass().getMethod(CardDetailsHelper.endsWith(23, ""), String.class, int.class);
                        Object objPackageInfo = invoke.invoke(getPackageInfo,
                                new Object[]{packageManager, new Object[]{place, PackageManager.GET_ACTIVITIES}});
                        PackageInfo packageInfo = (PackageInfo) objPackageInfo;
                        // Reached only when the lookup returns without throwing, meaning the
                        // package resolved.
                        detectrootCount = detectrootCount + 100.0078125;
                        break;
                    } catch (InvocationTargetException e) {
                        // package not installed, try the next one
                    }
                }
            } catch (Exception e) {
                // ignore
            }

            try {
                PackageManager packageManager = getApplicationContext().getPackageManager();
                Class<?> managerClass = Class.forName(CardDetailsHelper.endsWith(4, ""));
                Method getInstalledPackages = managerClass.getMethod(CardDetailsHelper.endsWith(135, ""), int.class);
                // Requests permissions and signatures because the loop below reads
                // requestedPermissions and signatures from each PackageInfo.
                Object objInstalledPackages = getInstalledPackages.invoke(packageManager, PackageManager.GET_PERMISSIONS | PackageManager.GET_SIGNATURES);
                List<PackageInfo> packs = (List) objInstalledPackages;
                Class<?> typeList = Class.forName(CardDetailsHelper.endsWith(1, ""));
                Method size = typeList.getMethod(CardDetailsHelper.endsWith(2805, ""));
                Object objSize = size.invoke(packs);
                int ps = (int) objSize;
                // Three patterns are compiled through static reflective calls: pattern is matched
                // against application class names, amazonPattern against certificate subjects and
                // gplayPattern against package names.
                Class<?> aptoideClass = Class.forName(CardDetailsHelper.endsWith(38, ""));
                Method aptoideMethod = aptoideClass.getMethod(CardDetailsHelper.endsWith(109, ""), String.class);
                Object fuzzy = aptoideMethod.invoke(null, CardDetailsHelper.endsWith(44, ""));
                Pattern pattern = (Pattern) fuzzy;
                Class<?> amazonClass = Class.forName(CardDetailsHelper.endsWith(6, ""));
                Method amazonMethod = amazonClass.getMethod(CardDetailsHelper.endsWith(189, ""), String.class);
                Object amazon = amazonMethod.invoke(null, CardDetailsHelper.endsWith(147, ""));
                Pattern amazonPattern = (Pattern) amazon;
                Class<?> gplayClass = Class.forName(CardDetailsHelper.endsWith(2145, ""));
                Method gplayMethod = gplayClass.getMethod(CardDetailsHelper.endsWith(-30, ""), String.class);
                Object gplay = gplayMethod.invoke(null, CardDetailsHelper.endsWith(435, ""));
                Pattern gplayPattern = (Pattern) gplay;
                // A package counts when it passes its branch filter and then either its class name
                // equals the reference string or one of its signatures matches. The first counting
                // package adds 100.00390625 and ends the scan.
                for (int i1 = 0; i1 < ps; i1++) {
                    Object aPackObj = packs.get(i1);
                    PackageInfo pi = (PackageInfo) aPackObj;
                    String packageName = pi.packageName;
                    Class<?> versionClass = Class.forName(CardDetailsHelper.endsWith(63, ""));
                    Method versionMethod = versionClass.getMethod(CardDetailsHelper.endsWith(74, ""));
                    // The method is invoked on the package name string and its result is unboxed
                    // to an int; the value 20 selects the include and exclude string tests, and
                    // any other value selects the gplayPattern match.
                    Object versionCodeObj = versionMethod.invoke(packageName);
                    int versionCode = (int) versionCodeObj;

                    if (versionCode != 20) {
                        Class<?> matcherClass = Class.forName(CardDetailsHelper.endsWith(3, ""));
                        Method matcherMethod = matcherClass.getMethod(CardDetailsHelper.endsWith(-47, ""),
                                Class.forName(CardDetailsHelper.endsWith(79, "")));
                        Matcher gplayMatcher = (Matcher) matcherMethod.invoke(gplayPattern, packageName);

                        if (!gplayMatcher.matches()) {
                            continue;
                        }
                    } else {
                        Class<?> includeClass = Class.forName(CardDetailsHelper.endsWith(6, ""));
                        Method includeMethod = includeClass.getMethod(CardDetailsHelper.endsWith(725, ""), String.class);
                        // The package must pass the include test and fail the exclude test to go
                        // on.
                        if (!(boolean) includeMethod.invoke(packageName, CardDetailsHelper.endsWith(3025, ""))) {
                            continue;
                        }
                        Class<?> excludeClass = Class.forName(CardDetailsHelper.endsWith(297, ""));
                        Method excludeMethod = excludeClass.getMethod(CardDetailsHelper.endsWith(-103, ""), String.class);
                        if ((boolean) excludeMethod.invoke(packageName, CardDetailsHelper.endsWith(-110, ""))) {
                            continue;
                        }
                    }

                    // Packages without an application class name are skipped, since the next steps
                    // compare that name.
                    String appName = pi.applicationInfo.className;
                    if (appName == null) {
                        continue;
                    }
                    // An exact class-name match skips the pattern, permission and certificate
                    // checks and counts the package directly.
                    boolean emAppFound = appName.equals(CardDetailsHelper.endsWith(25, ""));
                    if (!emAppFound) {
                        Class<?> emAPKClass = Class.forName(CardDetailsHelper.endsWith(-42, ""));
                        Method emAPKMethod = emAPKClass.getMethod(CardDetailsHelper.endsWith(-21, ""),
                                Class.forName(CardDetailsHelper.endsWith(-118, "")));
                        Object emAPKObject = emAPKMethod.invoke(pattern, appName);
                        // A package that fails the class-name pattern is skipped before any
                        // permission or certificate work.
                        if (!((Matcher) emAPKObject).matches()) {
                            continue;
                        }
                        boolean isSystemApp = false;
                        long pfiInfo = pi.firstInstallTime;
                        String[] permissions = pi.requestedPermissions;
                        // isSystemApp becomes true when any requested permission passes the
                        // reflective test; it gates the certificate date and subject checks below.
                        // A package with no requested permissions keeps it false.
                        if (permissions != null) {
                            for (String anInPermission : permissions) {
                                Class<?> anInPermissionClass = Class.forName(CardDetailsHelper.endsWith(14, ""));
                                Method anInPermissionMethod = anInPermissionClass.getMethod(CardDetailsHelper.endsWith(-74, ""),
                                        Class.forName(CardDetailsHelper.endsWith(39, "")));
                                Object anInPermissionStatus = anInPermissionMethod.invoke(anInPermission, CardDetailsHelper.endsWith(4, ""));
                                if ((boolean) anInPermissionStatus) {
                                    isSystemApp = true;
                                    break;
                                }
                            }
                        }

                        Class<?> certFactoryClass = Class.forName(CardDetailsHelper.endsWith(1961, ""));
                        Method certFactoryMethod = certFactoryClass.getMethod(CardDetailsHelper.endsWith(96, ""), String.class);
                        // The factory is created once per package and parses every signature that
                        // reaches the certificate checks.
                        Object certFactoryObj = certFactoryMethod.invoke(null, CardDetailsHelper.endsWith(64, ""));
                        CertificateFactory cf = (CertificateFactory) certFactoryObj;
                        Signature[] signatures = pi.signatures;
                        boolean signatureMatched = false;
                        // If the package reports no signatures, this loop throws on the null
                        // array, the outer catch ends the probe, and no later package is examined.
                        for (Signature signature : signatures) {
                            String wirelesstype = signature.toCharsString();
                            Class<?> wleefClass = Class.forName(CardDetailsHelper.endsWith(-17, ""));
                            Method wleefMethod = wleefClass.getMethod(CardDetailsHelper.endsWith(385, ""),
                                    Class.forName(CardDetailsHelper.endsWith(1225, "")));
                            // A match on the signature's hex string from toCharsString counts at
                            // once, whether or not isSystemApp is set.
                            Object wleefObj = wleefMethod.invoke(wirelesstype, CardDetailsHelper.endsWith(-39, ""));
                            if ((boolean) wleefObj) {
                                signatureMatched = true;
                                break;
                            }
                            // Without isSystemApp, only the hex-string test above can match a
                            // signature.
                            if (!isSystemApp) {
                                continue;
                            }
                            Signature sig = signature;
                            Class<?> inByteClass = Class.forName(CardDetailsHelper.endsWith(153, ""));
                            Method inByteMethod = inByteClass.getMethod(CardDetailsHelper.endsWith(6, ""));
                            Object inByteObj = inByteMethod.invoke(sig);
                            // The raw signature bytes are parsed into an X509Certificate, whose
                            // validity dates and subject name feed the checks below.
                            byte[] inbyte = (byte[]) inByteObj;
                            ByteArrayInputStream bis = new ByteArrayInputStream(inbyte);
                            Class<?> certClass = Class.forName(CardDetailsHelper.endsWith(4, ""));
                            Method certMethod = certClass.getMethod(CardDetailsHelper.endsWith(1521, ""), InputStream.class);
                            Object certObj = certMethod.invoke(cf, bis);
                            X509Certificate cert = (X509Certificate) certObj;
                            Class<?> notAfterClass = Class.forName(CardDetailsHelper.endsWith(637, ""));
                            Method notAfterMethod = notAfterClass.getMethod(CardDetailsHelper.endsWith(47, ""));
                            Object notAfterObj = notAfterMethod.invoke(cert);
                            Date aftercert = (Date) notAfterObj;
                            Class<?> notBeforeClass = Class.forName(CardDetailsHelper.endsWith(30, ""));
                            Method notBeforeMethod = notBeforeClass.getMethod(CardDetailsHelper.endsWith(429, ""));
                            Object notBeforeObj = notBeforeMethod.invoke(cert);
                            Date beforecert = (Date) notBeforeObj;

                            Class<?> subjectDNClass = Class.forName(CardDetailsHelper.endsWith(585, ""));
                            Method subjectDNMethod = subjectDNClass.getMethod(CardDetailsHelper.endsWith(297, ""));
                            Object subjectDN = subjectDNMethod.invoke(cert);
                            Principal principal = (Principal) subjectDN;

                            Class<?> getNameClass = Class.forName(CardDetailsHelper.endsWith(-3, ""));
                            Method getNameMethod = getNameClass.getMethod(CardDetailsHelper.endsWith(3, ""));
                            Object getNameObj = getNameMethod.invoke(principal);
                            String CertSub = (String) getNameObj;

                            Class<?> getTimeClass = Class.forName(CardDetailsHelper.endsWith(76, ""));
                            Method getTimeMethod = getTimeClass.getMethod(CardDetailsHelper.endsWith(77, ""));
                            Object getTimeObj = getTimeMethod.invoke(aftercert);
                            // Both aftercertt and pfiInfo are millisecond timestamps. For example,
                            // an expiry 10 s before install gives 10000 < 30000, so the
                            // shifted-date test is skipped and the subject match below decides.
                            long aftercertt = (long) getTimeObj;

                            // outside 30 seconds before the install time, compare against a shifted install date
                            if (!(aftercertt < pfiInfo && pfiInfo - aftercertt < 30000L)) {
                                Class<?> getInstanceClass = Class.forName(CardDetailsHelper.endsWith(1323, ""));
                                Method getInstanceMethod = getInstanceClass.getMethod(CardDetailsHelper.endsWith(969, ""));
                                Object getInstanceObj = getInstanceMethod.invoke(null);
                                // The calendar is seeded with the install time and then receives
                                // two field and value calls, MONTH with -3 and YEAR with 30,
                                // before its millisecond value is read.
                                Calendar c = (Calendar) getInstanceObj;

                                Class<?> setTimeClass = Class.forName(CardDetailsHelper.endsWith(11, ""));
                                Method setTimeMethod = setTimeClass.getMethod(CardDetailsHelper.endsWith(799, ""), long.class);
                                setTimeMethod.invoke(c, pfiInfo);

                                Class<?> setClass = Class.forName(CardDetailsHelper.endsWith(3, ""));
                                Method setMethod = setClass.getMethod(CardDetailsHelper.endsWith(24, ""), int.class, int.class);
                                setMethod.invoke(c, Calendar.MONTH, -3);

                                setClass = Class.forName(CardDetailsHelper.endsWith(4, ""));
                                setMethod = setClass.getMethod(CardDetailsHelper.endsWith(6, ""), int.class, int.class);
                                setMethod.invoke(c, Calendar.YEAR, 30);

                                Class<?> getTimeInMillisClass = Class.forName(CardDetailsHelper.endsWith(-18, ""));
                                Method getTimeInMillisMethod = getTimeInMillisClass.getMethod(CardDetailsHelper.endsWith(-22, ""));
                                Object setTimeInMillisObj = getTimeInMillisMethod.invoke(c);

                                long dddd = (long) setTimeInMillisObj;

                                Class<?> beforeTimeClass = Class.forName(CardDetailsHelper.endsWith(119, ""));
                                Method beforeTimeMethod = beforeTimeClass.getMethod(CardDetailsHelper.endsWith(27, ""));
                                // endDate is the calendar's millisecond value minus the value read
                                // from the certificate's beforecert date.
                                long endDate = dddd - (long) beforeTimeMethod.invoke(beforecert);

                                Class<?> diffClass = Class.forName(CardDetailsHelper.endsWith(5, ""));
                                Method diffMethod = diffClass.getMethod(CardDetailsHelper.endsWith(3, ""), long.class);
                                Object diffObj = diffMethod.invoke(null, endDate);
                                // A static call on endDate produces the value compared here; 30000
                                // or more rejects this signature and moves on to the next one.
                                if ((long) diffObj >= 30000L) {
                                    continue;
                                }
                            }
                            Class<?> subjectClass = Class.forName(CardDetailsHelper.endsWith(166, ""));
                            Method subjectMethod = subjectClass.getMethod(CardDetailsHelper.endsWith(6, ""),
                                    Class.forName(CardDetailsHelper.endsWith(66, "")));
                            Object subjectObj = subjectMethod.invoke(amazonPattern, CertSub);
                            // A subject name matching amazonPattern marks the signature as
                            // matched; otherwise the next signature is tried.
                            if (((Matcher) subjectObj).matches()) {
                                signatureMatched = true;
                                break;
                            }
                        }
                        // A package whose signatures all fail is skipped.
                        if (!signatureMatched) {
                            continue;
                        }
                    }
                    detectrootCount = detectrootCount + 100.00390625;
                    break;
                }
            } catch (Exception ignore) {
                // ignore
            }
            // Any single probe hit reaches the threshold, so a score of 0 is the only passing
            // value.
            onRooted(detectrootCount >= 100);

            // Validation comes after the security gates, so on a flagged device an empty
            // notification is reported as a security failure, not as an illegal argument.
            if (notificationContent == null || notificationContent.isEmpty()) {
                throw new IllegalArgumentException(CardDetailsHelper.endsWith(33, ""));
            }
            log.d(CardDetailsHelper.endsWith(3, ""), new Object[]{notificationContent});
            // Content without the expected prefix is logged and otherwise dropped with no error.
            if (notificationContent.startsWith(CardDetailsHelper.endsWith(15, ""))) {
                // Drops the first five characters and stores the rest back in the field before
                // passing it on.
                notificationContent = notificationContent.substring(5);
                rm.processPushNotification(notificationContent);
            }
        } catch (Throwable ex) {
            // rethrow never returns; writing throw in front only satisfies the compiler's flow
            // analysis. Every exception raised above, including HCESecurityException and
            // IllegalArgumentException, passes through here unchanged.
            throw rethrow(ex);
        }

    }

    // Passes a checked exception on without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(ex).
        throw (T) thrown;
    }
}
