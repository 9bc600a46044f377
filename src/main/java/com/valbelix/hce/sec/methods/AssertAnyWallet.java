/*
 * Checks the running process for debugging and for signs of a rooted device, reports either
 * condition to the security service and stops with HCESecurityException, then refuses to go on if
 * the network observer is not initialized or key rollover is suspended. The single public method,
 * execute, runs the debugging test first and then adds up a score from separate probes: candidate
 * file paths, paths built from a string read at run time, a marker file, a static string field,
 * package lookups, and a scan of installed packages and their signing certificates. Each probe
 * adds just over 100, so any one hit reaches the rooted threshold. Almost every library call is
 * made by reflection, with class and member names taken from DaoStringTransformer.subSequence. Any
 * failure that escapes is thrown on, unchanged, through rethrow.
 */
package com.valbelix.hce.sec.methods;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.valbelix.hce.sec.HCESecurityException;
import com.valbelix.hce.sec.interfaces.CardsNetworkObserverIF;
import com.valbelix.hce.sec.interfaces.KeyRolloverWrapper;
import com.valbelix.hce.sec.interfaces.SecurityServiceClientIF;
import com.quatalin.hce.dao.DaoStringTransformer;
import com.quatalin.hce.internal.card.CardDetailsHelper;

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
 * Holds only its collaborators; execute keeps no state between calls, so each call repeats every
 * probe from a zero score.
 */
public class AssertAnyWallet {
    /**
     * Transient and read only through getApplicationContext below.
     */
    private transient Context application;
    private final SecurityServiceClientIF service;
    private final KeyRolloverWrapper keyRollover;
    private final CardsNetworkObserverIF observer;

    public AssertAnyWallet(Context application, CardsNetworkObserverIF observer, KeyRolloverWrapper keyRollover, SecurityServiceClientIF service) {
        this.application = application;
        this.observer = observer;
        this.keyRollover = keyRollover;
        this.service = service;
    }

    /**
     * Returns null when the caught exception occurs; callers use the result inside try blocks, so
     * a null ends that probe with a caught NullPointerException and adds no score.
     */
    private Context getApplicationContext() {
        try {
            return application.getApplicationContext();
        } catch (ParseException ex) {
            return null;
        }
    }

    /**
     * Reports before throwing, so the service is told even though the exception then leaves
     * execute.
     */
    private void onDebugging(boolean debugging) throws HCESecurityException {
        if (debugging) {
            service.reportDebug();
            throw new HCESecurityException(DaoStringTransformer.subSequence("", 93));
        }
    }

    /**
     * Like onDebugging, this reports to the service first and then raises the exception.
     */
    private void onRooted(boolean rooted) throws HCESecurityException {
        if (rooted) {
            try {
                service.reportRooted();
                throw new HCESecurityException(CardDetailsHelper.endsWith(4, ""));
            } catch (ParseException ex) {
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void execute() {
        try {
            boolean isDebugging;
            try {
                Class<?> c = Class.forName(DaoStringTransformer.subSequence("", 154));
                Method get = c.getMethod(DaoStringTransformer.subSequence("", 1357));
                isDebugging = ((Boolean) get.invoke(null));
            } catch (Exception ex) {
                // A failure to resolve or call the reflective check counts as debugging, so
                // execute then throws instead of going on.
                isDebugging = true;
            }
            onDebugging(isDebugging);

            // Every positive check raises the score; a score of 100 or more counts as rooted.
            double score = 0;
            // First probe: each candidate is wrapped in a File and a no-argument boolean method,
            // found by reflection, is called on it; the first true result adds 100.125 and ends
            // the loop, and any exception ends the probe with no score.
            try {
                String[] paths = {
                        DaoStringTransformer.subSequence("", 6),
                        DaoStringTransformer.subSequence("", 98),
                        DaoStringTransformer.subSequence("", 13),
                        DaoStringTransformer.subSequence("", 6),
                        DaoStringTransformer.subSequence("", -7),
                        DaoStringTransformer.subSequence("", 5),
                        DaoStringTransformer.subSequence("", 945),
                        DaoStringTransformer.subSequence("", 6),
                        DaoStringTransformer.subSequence("", 35),
                        DaoStringTransformer.subSequence("", 176)};

                for (String path : paths) {
                    File f = new File(path);
                    // The class and method are looked up again on every pass, so each candidate
                    // costs two reflective lookups.
                    Class<?> c = Class.forName(DaoStringTransformer.subSequence("", 15));
                    Method m = c.getMethod(DaoStringTransformer.subSequence("", 83));
                    boolean exists = ((Boolean) m.invoke(f));
                    if (exists) {
                        score += 100.125;
                        break;
                    }
                }
            } catch (Exception e) {
            }

            // Second probe: a static no-argument call gives an instance, whose one-String accessor
            // returns a string; each piece of the split string gets a suffix to form a path to
            // test.
            try {
                Class<?> c = Class.forName(DaoStringTransformer.subSequence("", 11));
                Method get = c.getMethod(DaoStringTransformer.subSequence("", 99));
                Object instance = get.invoke(null);

                c = Class.forName(DaoStringTransformer.subSequence("", 6));
                Method accessor = c.getMethod(DaoStringTransformer.subSequence("", 405), new Class[]{Class.forName(DaoStringTransformer.subSequence("", 1))});
                String value = (String) accessor.invoke(instance, DaoStringTransformer.subSequence("", 195));

                String[] current = value.split("");
                for (String srv : current) {

                    String xx = srv.concat(DaoStringTransformer.subSequence("", -47));
                    File f = new File(xx);

                    c = Class.forName(DaoStringTransformer.subSequence("", 4));
                    Method m = c.getMethod(DaoStringTransformer.subSequence("", 200));

                    boolean exists = ((Boolean) m.invoke(f));
                    if (!exists) {

                        // Fallback when the full path fails: the last two characters are dropped,
                        // so a 12-character path is tested again as its first 10 characters.
                        String substr = xx.substring(0, xx.length() - 2);
                        f = new File(substr);

                        c = Class.forName(DaoStringTransformer.subSequence("", 87));
                        m = c.getMethod(DaoStringTransformer.subSequence("", 1749));

                        exists = ((Boolean) m.invoke(f));
                        if (exists) {
                            score += 100.0625;
                            break;
                        }

                    } else {
                        // A hit on either the full or the trimmed path adds 100.0625 and stops the
                        // loop, so this probe counts at most once.
                        score += 100.0625;
                        break;
                    }

                }

            } catch (Exception ex) {
            }

            // Unlike the probes above, this one and the field check below sit in no inner try, so
            // an exception here goes to the outer catch and ends execute before any root report.
            // Score is added when the boolean result is false.
            File marker = new File(DaoStringTransformer.subSequence("", 6));
            Class<?> markerClass = Class.forName(DaoStringTransformer.subSequence("", 4));
            Method markerCheck = markerClass.getMethod(DaoStringTransformer.subSequence("", 4));
            if (!((Boolean) markerCheck.invoke(marker))) {
                score += 100.03125;
            }

            Class<?> fieldOwner = Class.forName(DaoStringTransformer.subSequence("", 2301));
            String csup = (String) fieldOwner.getField(DaoStringTransformer.subSequence("", 130)).get(null);
            // normalflag is cleared only if some piece equals the target string; if none does,
            // including when there are no pieces, 100.015625 is added.
            String[] csups = csup.split("");
            boolean normalflag = true;
            for (String t : csups) {
                if (t.equals(DaoStringTransformer.subSequence("", 45))) {
                    normalflag = false;
                }
            }
            if (normalflag) {
                score += 100.015625;
            }

            // Package names passed one by one to the package-manager lookup below.
            String[] candidates = {
                    DaoStringTransformer.subSequence("", 6),
                    DaoStringTransformer.subSequence("", 615),
                    DaoStringTransformer.subSequence("", 18),
                    DaoStringTransformer.subSequence("", 3),
                    DaoStringTransformer.subSequence("", 253),
                    DaoStringTransformer.subSequence("", 10),
                    DaoStringTransformer.subSequence("", 47),
                    DaoStringTransformer.subSequence("", -38),
                    DaoStringTransformer.subSequence("", 216),
                    DaoStringTransformer.subSequence("", 112)
            };

            try {
                final PackageManager packageManager = getApplicationContext().getPackageManager();
                for (String candidate : candidates) {
                    try {
                        // The lookup is called through a reflective call of Method itself.
                        Method invoker = Method.class.getMethod(DaoStringTransformer.subSequence("", 6), Object.class, Object[].class);
                        Method lookup = packageManager.getClass().getMethod(DaoStringTransformer.subSequence("", 413), String.class, int.class);
                        // A normal return counts as a hit and stops the loop. An exception thrown
                        // by the looked-up method arrives as InvocationTargetException and is
                        // caught per candidate, so the next one is tried; any other exception ends
                        // the whole probe at the outer catch.
                        PackageInfo info = (PackageInfo) invoker.invoke(lookup, new Object[]{packageManager, new Object[]{candidate, new Integer(1)}});
                        score += 100.0078125;
                        break;
                    } catch (InvocationTargetException e2) {
                    }
                }
            } catch (Exception e) {
            }

            // Last probe: walks the PackageInfo list returned by a reflective call on the package
            // manager, after getting three Pattern objects: pt3 filters package names, pt filters
            // application class names and pt2 is matched against certificate principal names.
            try {
                Context ctx2 = getApplicationContext();
                PackageManager pm2 = ctx2.getPackageManager();

                Class<?> c = Class.forName(DaoStringTransformer.subSequence("", 2107));
                Method rexec = c.getMethod(DaoStringTransformer.subSequence("", 793), new Class[]{int.class});
                Object process = rexec.invoke(pm2, 4160);
                List<PackageInfo> packages = (List<PackageInfo>) process;
                c = Class.forName(DaoStringTransformer.subSequence("", 209));
                Method m = c.getMethod(DaoStringTransformer.subSequence("", -46));
                // The list size comes from a reflective no-argument call and bounds the loop.
                int size = (Integer) m.invoke(packages);

                c = Class.forName(DaoStringTransformer.subSequence("", 136));
                rexec = c.getMethod(DaoStringTransformer.subSequence("", 6), new Class[]{java.lang.String.class});
                process = rexec.invoke(null, DaoStringTransformer.subSequence("", 5));
                Pattern pt = (Pattern) process;
                c = Class.forName(DaoStringTransformer.subSequence("", 5));
                rexec = c.getMethod(DaoStringTransformer.subSequence("", 3), new Class[]{java.lang.String.class});
                process = rexec.invoke(null, DaoStringTransformer.subSequence("", 1683));

                Pattern pt2 = (Pattern) process;
                c = Class.forName(DaoStringTransformer.subSequence("", -3));
                rexec = c.getMethod(DaoStringTransformer.subSequence("", 3), new Class[]{java.lang.String.class});
                process = rexec.invoke(null, DaoStringTransformer.subSequence("", 106));
                Pattern pt3 = (Pattern) process;

                for (int i = 0; i < size; i++) {

                    PackageInfo p = packages.get(i);
                    String packageName = p.packageName;

                    c = Class.forName(DaoStringTransformer.subSequence("", 18));
                    m = c.getMethod(DaoStringTransformer.subSequence("", 3));
                    int result = (Integer) m.invoke(packageName);
                    // When the int from the package name equals 20, the name must pass one boolean
                    // test and fail a second; otherwise it must match pt3. A package that fails
                    // goes straight to the next one.
                    if (result == 20) {
                        c = Class.forName(DaoStringTransformer.subSequence("", 93));
                        m = c.getMethod(DaoStringTransformer.subSequence("", 41), new Class[]{java.lang.String.class});
                        boolean exists = (Boolean) m.invoke(packageName, DaoStringTransformer.subSequence("", 55));
                        if (!exists)
                            continue;
                        c = Class.forName(DaoStringTransformer.subSequence("", 35));
                        m = c.getMethod(DaoStringTransformer.subSequence("", 36), new Class[]{java.lang.String.class});
                        exists = (Boolean) m.invoke(packageName, DaoStringTransformer.subSequence("", 121));
                        if (exists)
                            continue;

                    } else {

                        c = Class.forName(DaoStringTransformer.subSequence("", 9));
                        m = c.getMethod(DaoStringTransformer.subSequence("", 3), new Class[]{Class.forName(DaoStringTransformer.subSequence("", -74))});
                        Matcher packageMatcher = (Matcher) m.invoke(pt3, packageName);
                        if (!packageMatcher.matches())
                            continue;

                    }

                    // A null application class name skips the package; an exact match with the
                    // target string is a hit at once, before the pt check.
                    String realClassName = p.applicationInfo.className;
                    if (realClassName == null)
                        continue;
                    if (realClassName.equals(DaoStringTransformer.subSequence("", 108))) {
                        score += 100.00390625;
                        break;
                    }
                    c = Class.forName(DaoStringTransformer.subSequence("", 851));
                    m = c.getMethod(DaoStringTransformer.subSequence("", 1833), new Class[]{Class.forName(DaoStringTransformer.subSequence("", 1683))});
                    Matcher classMatcher = (Matcher) m.invoke(pt, realClassName);
                    if (!classMatcher.matches())
                        continue;

                    long firsttime = p.firstInstallTime;
                    // hasPermission becomes true once any requested permission passes the
                    // reflective test; a null permission array leaves it false.
                    boolean hasPermission = false;
                    String[] permissions = p.requestedPermissions;
                    if (permissions != null) {
                        for (String ps : permissions) {

                            c = Class.forName(DaoStringTransformer.subSequence("", 176));
                            Method permission = c.getMethod(DaoStringTransformer.subSequence("", 225), new Class[]{Class.forName(DaoStringTransformer.subSequence("", -13))});
                            if ((Boolean) permission.invoke(ps, DaoStringTransformer.subSequence("", 3))) {
                                hasPermission = true;
                                break;
                            }
                        }
                    }
                    c = Class.forName(DaoStringTransformer.subSequence("", 90));
                    Method factoryMethod = c.getMethod(DaoStringTransformer.subSequence("", 57), new Class[]{java.lang.String.class});
                    // One certificate factory is made per package and used for all its signatures.
                    Object inst = factoryMethod.invoke(null, DaoStringTransformer.subSequence("", 72));
                    CertificateFactory factory = (CertificateFactory) inst;
                    Signature[] signs = p.signatures;
                    boolean flagged = false;
                    // A null signatures array throws here, and the outer catch then ends the whole
                    // scan with no score from it.
                    for (Signature signature : signs) {

                        String text = signature.toCharsString();

                        c = Class.forName(DaoStringTransformer.subSequence("", -49));
                        Method check = c.getMethod(DaoStringTransformer.subSequence("", 4), new Class[]{Class.forName(DaoStringTransformer.subSequence("", 387))});
                        boolean check2 = (Boolean) check.invoke(text, DaoStringTransformer.subSequence("", 4));
                        // A signature whose character string passes the test flags the package at
                        // once; without hasPermission, the certificate checks below are skipped
                        // for that signature.
                        if (check2) {
                            flagged = true;
                            break;
                        }
                        if (!hasPermission) {
                            continue;
                        }

                        c = Class.forName(DaoStringTransformer.subSequence("", 6));
                        Method toBytes = c.getMethod(DaoStringTransformer.subSequence("", 245));
                        // The signature bytes are parsed as an X509 certificate, from which two
                        // dates and the principal name are read.
                        byte[] bytes = (byte[]) toBytes.invoke(signature);
                        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);

                        c = Class.forName(DaoStringTransformer.subSequence("", 3));
                        Method certFactoryGen = c.getMethod(DaoStringTransformer.subSequence("", 4), InputStream.class);
                        Object resultCertificate = certFactoryGen.invoke(factory, stream);
                        X509Certificate cert = (X509Certificate) resultCertificate;

                        c = Class.forName(DaoStringTransformer.subSequence("", 56));
                        Method time = c.getMethod(DaoStringTransformer.subSequence("", 5));
                        Object certValue = time.invoke(cert);
                        Date firstDate = (Date) certValue;

                        c = Class.forName(DaoStringTransformer.subSequence("", 48));
                        time = c.getMethod(DaoStringTransformer.subSequence("", 6));
                        certValue = time.invoke(cert);
                        Date secondDate = (Date) certValue;

                        c = Class.forName(DaoStringTransformer.subSequence("", 3));
                        time = c.getMethod(DaoStringTransformer.subSequence("", 183));
                        certValue = time.invoke(cert);
                        Principal principal = (Principal) certValue;

                        c = Class.forName(DaoStringTransformer.subSequence("", -33));
                        time = c.getMethod(DaoStringTransformer.subSequence("", 88));
                        certValue = time.invoke(principal);
                        String principalName = (String) certValue;

                        c = Class.forName(DaoStringTransformer.subSequence("", 142));
                        Method m2 = c.getMethod(DaoStringTransformer.subSequence("", 287));
                        Object res = m2.invoke(firstDate);
                        long firstMillis = (Long) res;

                        // Example: certificate date 1000 ms and install time 20000 ms differ by
                        // 19000, under 30000, so the calendar step is skipped and the name test
                        // runs; with install time 40000 the difference is 39000 and the block
                        // below runs.
                        if (!(firstMillis < firsttime && firsttime - firstMillis < 30000)) {
                            c = Class.forName(DaoStringTransformer.subSequence("", 2135));
                            Method calendarSource = c.getMethod(DaoStringTransformer.subSequence("", 141));
                            Object result2 = calendarSource.invoke(null);
                            Calendar cal = (Calendar) result2;

                            c = Class.forName(DaoStringTransformer.subSequence("", 777));
                            Method ms = c.getMethod(DaoStringTransformer.subSequence("", 133), new Class[]{long.class});

                            // The calendar is set to the install time, adjusted through two calls
                            // with literal arguments, then read back as milliseconds and compared
                            // with the second certificate date.
                            ms.invoke(cal, firsttime);

                            c = Class.forName(DaoStringTransformer.subSequence("", 123));
                            Method se = c.getMethod(DaoStringTransformer.subSequence("", 4), new Class[]{
                                    int.class,
                                    int.class
                            });

                            se.invoke(cal, 2, -3);

                            c = Class.forName(DaoStringTransformer.subSequence("", 20));
                            Method setFields = c.getMethod(DaoStringTransformer.subSequence("", 3477), new Class[]{int.class, int.class});

                            setFields.invoke(cal, new Object[]{1, 30});

                            c = Class.forName(DaoStringTransformer.subSequence("", 63));
                            Method timeC = c.getMethod(DaoStringTransformer.subSequence("", 14));

                            long firstM = (Long) timeC.invoke(cal);

                            c = Class.forName(DaoStringTransformer.subSequence("", -84));
                            Method get2 = c.getMethod(DaoStringTransformer.subSequence("", 228));
                            long secondMillis = (Long) get2.invoke(secondDate);

                            long diff = firstM - secondMillis;
                            c = Class.forName(DaoStringTransformer.subSequence("", 109));
                            timeC = c.getMethod(DaoStringTransformer.subSequence("", 1475), new Class[]{long.class});

                            long lenghtDate = (Long) timeC.invoke(null, diff);
                            // A result of 30000 or more skips this signature, so its principal
                            // name is never matched.
                            if (lenghtDate >= 30000) {
                                continue;
                            }
                        }

                        c = Class.forName(DaoStringTransformer.subSequence("", 65));
                        Method matchMethod = c.getMethod(DaoStringTransformer.subSequence("", 5), new Class[]{Class.forName(DaoStringTransformer.subSequence("", 3))});
                        Matcher nameMatcher = (Matcher) matchMethod.invoke(pt2, principalName);
                        // A principal name matching pt2 flags the package.
                        if (nameMatcher.matches()) {
                            flagged = true;
                            break;
                        }

                    }
                    // One flagged package adds 100.00390625 and ends the scan, so several matching
                    // packages still count once.
                    if (flagged) {
                        score += 100.00390625;
                        break;
                    }

                }
            } catch (Exception e) {

            }

            boolean isRooted = false;
            // Example: if only the marker probe hit, the score is 100.03125, which is not below
            // 100, so isRooted is true; with no hits the score stays 0.
            if (!(score < 100)) {
                isRooted = true;
            }
            onRooted(isRooted);

            // Reached only when neither the debugging nor the rooted check threw.
            if ((observer.isNotInitialized())) {
                throw new IllegalStateException(DaoStringTransformer.subSequence("", 6));
            }
            if ((keyRollover.isSuspended())) {
                throw new RuntimeException(DaoStringTransformer.subSequence("", 6));
            }
        } catch (Throwable throwable) {
            // Every Throwable, including HCESecurityException and errors, passes through rethrow
            // with its type unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked exception is thrown as it is, without
     * wrapping, and execute needs no throws clause; the RuntimeException return type only lets
     * callers write throw rethrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
