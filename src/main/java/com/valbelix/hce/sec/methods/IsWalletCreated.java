/*
 * Guards the wallet-status query behind a debugger check and a root score. execute() first gets a
 * Boolean from a static no-argument method found by reflection, counting any failure as true. A
 * true result goes to onDebugging, which reports to the security service and throws
 * HCESecurityException. A series of labeled blocks then probe files, a static string field,
 * package lookups and the installed-package list, and each probe that fires adds 100 plus a
 * distinct binary fraction to a double score. onRooted throws when the score reaches 100;
 * otherwise the answer comes from observer.isWalletCreated(). Every reflective class and member
 * name is built by DaoStringTransformer or CardDetailsHelper, and sneakyThrow lets checked
 * exceptions leave execute() undeclared.
 */
package com.valbelix.hce.sec.methods;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.valbelix.hce.sec.HCESecurityException;
import com.valbelix.hce.sec.interfaces.CardsNetworkObserverIF;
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
 * Checks the device for a debugger and for root before reporting whether a wallet has been created.
 */
public class IsWalletCreated {
    /**
     * Used only through getApplicationContext(), and only to reach a PackageManager in two of the
     * probe blocks. Being transient, it is skipped by Java serialization, so a deserialized
     * instance holds null here until it is set again.
     */
    private transient Context application;
    /**
     * Supplies the value that execute() returns, and is asked only after both the debugger and
     * root checks have passed without throwing.
     */
    private final CardsNetworkObserverIF observer;
    /**
     * Told about a positive result through reportDebug() or reportRooted() just before the
     * matching HCESecurityException is thrown, so the report goes out even though execute() then
     * ends abnormally.
     */
    private final SecurityServiceClientIF service;

    /**
     * Stores the three collaborators without checking them. A null service only shows up when a
     * check fires, as a NullPointerException in place of the HCESecurityException. A null
     * application makes both package-manager blocks skip themselves, because their callers catch
     * the resulting exception.
     */
    public IsWalletCreated(Context application, CardsNetworkObserverIF observer, SecurityServiceClientIF service) {
        this.application = application;
        this.observer = observer;
        this.service = service;
    }

    /**
     * Resolves the application-level context from the stored Context. Any exception other than the
     * one caught here reaches the caller. Both callers in execute() sit inside try blocks, so a
     * failure skips only the block that needed the context and execute() carries on.
     */
    private Context getApplicationContext() {
        try {
            return application.getApplicationContext();
        } catch (IsWalletCreated$ParseException e) {
            return null;
        }
    }

    /**
     * Does nothing when the flag is false, so a clean probe lets execute() go on to root scoring.
     */
    private void onDebugging(boolean isDebuggingEnabled) throws HCESecurityException {
        if (isDebuggingEnabled) {
            // The report comes before the exception is built. If reportDebug() itself throws, that
            // exception leaves in place of the HCESecurityException and still passes out of
            // execute() through sneakyThrow.
            service.reportDebug();
            int key;
            // The message text comes from CardDetailsHelper.endsWith with a code and a second text
            // chosen by a fresh key from CardDetailsHelper.endsWith().
            throw new HCESecurityException(CardDetailsHelper.endsWith(72,
                    (key = CardDetailsHelper.endsWith()) * 2 % key != 0
                    ? DaoStringTransformer.subSequence("", 64) : ""));
        }
    }

    /**
     * Reports to the service and throws when isRooted is true, and returns quietly otherwise.
     * execute() calls it once, after every probe block has added to the score.
     */
    private void onRooted(boolean isRooted) throws HCESecurityException {
        if (isRooted) {
            try {
                // reportRooted() runs before the message is built, so the service is told of the
                // result even if building the message fails.
                service.reportRooted();
                int key;
                throw new HCESecurityException(CardDetailsHelper.endsWith(5,
                        (key = CardDetailsHelper.endsWith()) * 5 % key == 0 ? ""
                        : DaoStringTransformer.subSequence("", 98)));
            } catch (IsWalletCreated$ParseException ignored) {}
        }
    }

    /**
     * Returns observer.isWalletCreated() only when the debug probe returns false and the root
     * score stays below 100. Any Throwable raised on the way, including both HCESecurityException
     * cases, passes to the caller unchanged through sneakyThrow.
     */
    public boolean execute() {
        try {
            boolean debugging;
            try {
                // Debug probe: a class is loaded by a derived name, a public method with no
                // parameters is looked up on it, and it is called statically by passing null as
                // the target.
                int classKey = DaoStringTransformer.subSequence();
                Class<?> debugClass = Class.forName(DaoStringTransformer.subSequence(classKey * 5 % classKey != 0
                        ? DaoStringTransformer.subSequence("", 67)
                        : "", 4));
                int methodKey = DaoStringTransformer.subSequence();
                Method debugMethod = debugClass.getMethod(DaoStringTransformer.subSequence(methodKey * 3 % methodKey == 0
                        ? "" : CardDetailsHelper.endsWith(2, ""), 1155));
                // The result is cast to Boolean and unboxed, so a null or non-Boolean return
                // throws. That is caught below and counts as debugging.
                debugging = (Boolean) (Integer.parseInt("") != 0 ? null : debugMethod.invoke(null));
            } catch (Exception e) {
                // Any Exception in the probe counts as a positive result: a missing class or
                // method, a failed invocation, or a bad result type. A probe that cannot run
                // therefore blocks the wallet query instead of letting it through.
                debugging = true;
            }
            // Runs before any root scoring, so a positive debug result ends execute() with
            // HCESecurityException and no probe block below ever runs.
            onDebugging(debugging);

            // Each check that fires adds more than 100 to the score; a score of 100 or more counts as rooted.
            double score;
            // First root probe. It fills ten derived path strings and tests each as a File through
            // a Boolean method found by reflection. A hit sets the score to 100.125 and breaks out
            // past the reset to 0.0. An exception, or a loop that ends with no hit, leaves this
            // block with a score of exactly 0.0.
            fileCheck:
            {
                try {
                    // Ten slots, matching the loop bound below. Each slot is filled once by the
                    // same pattern: derive a key, pick a seed text, pass it to
                    // DaoStringTransformer.subSequence with a per-slot integer, and store the
                    // result.
                    String[] paths = new String[10];
                    String[] target;
                    int key;
                    int modulus;
                    int factor;
                    int index;
                    int step;
                    String path;
                    String text;
                    if (Integer.parseInt("") != 0) {
                        target = null;
                        key = 1;
                        index = 1;
                    } else {
                        // key seeds the seed-text choice for slot 0. target aliases paths, so the
                        // store through target[index] lands in paths[0].
                        key = DaoStringTransformer.subSequence();
                        index = 0;
                        target = paths;
                    }
                    if (key * 5 % key == 0) {
                        path = "";
                    } else {
                        path = CardDetailsHelper.endsWith(124, "");
                    }
                    if (Integer.parseInt("") != 0) {
                        text = "";
                        step = 9;
                    } else {
                        path = DaoStringTransformer.subSequence(path, 3025);
                        text = "";
                        step = 8;
                    }
                    if (step != 0) {
                        // Slot 0 is written through the alias. target is then pointed at paths
                        // again, so the slot 1 store also reaches the same array.
                        target[index] = path;
                        text = "";
                        target = paths;
                    }

                    if (Integer.parseInt(text) != 0) {
                        key = 1;
                        modulus = 1;
                        factor = 1;
                    } else {
                        // Fresh key for slot 1. The chosen seed text goes to subSequence with -25
                        // on the store line below.
                        key = DaoStringTransformer.subSequence();
                        modulus = key;
                        factor = 3;
                    }
                    if (key * factor % modulus != 0) {
                        path = CardDetailsHelper.endsWith(19, "");
                    } else {
                        path = "";
                    }
                    // Slot 1 of the array that paths and target both refer to.
                    target[1] = Integer.parseInt("") == 0 ? DaoStringTransformer.subSequence(path, -25) : path;

                    if (Integer.parseInt("") != 0) {
                        key = 1;
                        modulus = 1;
                        factor = 1;
                    } else {
                        key = DaoStringTransformer.subSequence();
                        modulus = key;
                        factor = 2;
                    }
                    if (key * factor % modulus == 0) {
                        path = "";
                    } else {
                        path = CardDetailsHelper.endsWith(3, "");
                    }
                    if (Integer.parseInt("") != 0) {
                        text = "";
                        step = 12;
                    } else {
                        path = DaoStringTransformer.subSequence(path, 5);
                        text = "";
                        step = 5;
                    }
                    if (step != 0) {
                        // Slot 2 is stored straight into paths, after subSequence with 5.
                        paths[2] = path;
                        text = "";
                    }

                    if (Integer.parseInt(text) != 0) {
                        key = 1;
                        modulus = 1;
                        factor = 1;
                    } else {
                        key = DaoStringTransformer.subSequence();
                        modulus = key;
                        factor = 3;
                    }
                    if (key * factor % modulus == 0) {
                        path = "";
                    } else {
                        path = DaoStringTransformer.subSequence("", 121);
                    }
                    if (Integer.parseInt("") != 0) {
                        text = "";
                        step = 8;
                    } else {
                        path = DaoStringTransformer.subSequence(path, 297);
                        text = "";
                        step = 7;
                    }
                    if (step != 0) {
                        // Slot 3. The index 4 set next is used by the store into paths[index]
                        // further down.
                        paths[3] = path;
                        text = "";
                        index = 4;
                    } else {
                        index = 3;
                    }

                    if (Integer.parseInt(text) != 0) {
                        key = 1;
                        modulus = 1;
                        factor = 1;
                    } else {
                        key = DaoStringTransformer.subSequence();
                        factor = 5;
                        modulus = key;
                    }
                    if (key * factor % modulus != 0) {
                        path = CardDetailsHelper.endsWith(51, "");
                    } else {
                        path = "";
                    }
                    if (Integer.parseInt("") != 0) {
                        text = "";
                        step = 7;
                    } else {
                        path = DaoStringTransformer.subSequence(path, 1083);
                        text = "";
                        step = 4;
                    }
                    if (step != 0) {
                        // index came from the slot 3 step, so this writes slot 4 with the text
                        // derived using 1083.
                        paths[index] = path;
                        text = "";
                    }

                    if (Integer.parseInt(text) != 0) {
                        key = 1;
                        modulus = 1;
                        factor = 1;
                    } else {
                        key = DaoStringTransformer.subSequence();
                        modulus = key;
                        factor = 5;
                    }
                    if (key * factor % modulus != 0) {
                        path = CardDetailsHelper.endsWith(24, "");
                    } else {
                        path = "";
                    }
                    if (Integer.parseInt("") != 0) {
                        text = "";
                        step = 11;
                    } else {
                        path = DaoStringTransformer.subSequence(path, 46);
                        text = "";
                        step = 4;
                    }
                    if (step != 0) {
                        // Slot 5, from the text derived using 46.
                        paths[5] = path;
                        text = "";
                    }

                    if (Integer.parseInt(text) != 0) {
                        index = 0;
                        key = 1;
                    } else {
                        key = DaoStringTransformer.subSequence();
                        // index is set to 6 here for the store at the end of this step.
                        index = 6;
                    }
                    if (key * 4 % key == 0) {
                        path = "";
                    } else {
                        path = CardDetailsHelper.endsWith(59, "");
                    }
                    // Slot 6, from subSequence with 3.
                    paths[index] = Integer.parseInt("") == 0 ? DaoStringTransformer.subSequence(path, 3) : path;

                    if (Integer.parseInt("") != 0) {
                        key = 1;
                        modulus = 1;
                        factor = 1;
                    } else {
                        key = DaoStringTransformer.subSequence();
                        modulus = key;
                        factor = 2;
                    }
                    if (key * factor % modulus != 0) {
                        path = DaoStringTransformer.subSequence("", 49);
                    } else {
                        path = "";
                    }
                    if (Integer.parseInt("") != 0) {
                        text = "";
                        step = 10;
                    } else {
                        path = DaoStringTransformer.subSequence(path, 667);
                        text = "";
                        step = 11;
                    }
                    if (step != 0) {
                        // Slot 7, from the text derived using 667.
                        paths[7] = path;
                        text = "";
                    }

                    if (Integer.parseInt(text) != 0) {
                        key = 1;
                        modulus = 1;
                        factor = 1;
                    } else {
                        key = DaoStringTransformer.subSequence();
                        modulus = key;
                        factor = 3;
                    }
                    if (key * factor % modulus != 0) {
                        path = DaoStringTransformer.subSequence("", 89);
                    } else {
                        path = "";
                    }
                    if (Integer.parseInt("") != 0) {
                        text = "";
                        step = 14;
                    } else {
                        path = DaoStringTransformer.subSequence(path, 987);
                        text = "";
                        step = 10;
                    }
                    if (step != 0) {
                        // Slot 8, from the text derived using 987.
                        paths[8] = path;
                        text = "";
                    }

                    if (Integer.parseInt(text) != 0) {
                        key = 1;
                        modulus = 1;
                        factor = 1;
                    } else {
                        key = DaoStringTransformer.subSequence();
                        modulus = key;
                        factor = 2;
                    }
                    if (key * factor % modulus == 0) {
                        path = "";
                    } else {
                        path = DaoStringTransformer.subSequence("", 77);
                    }
                    // Slot 9 is the last one. Every slot from 0 to 9 has now been given a value by
                    // one of these steps.
                    paths[9] = Integer.parseInt("") == 0 ? DaoStringTransformer.subSequence(path, 4) : path;

                    // The slots are tested in order and the first hit ends the whole block. For
                    // example, a hit on slot 2 means slots 3 to 9 are never tested.
                    for (int i = 0; i < 10; i++) {
                        String candidate = paths[i];
                        // A null slot makes this File constructor throw. That drops to the
                        // swallowed catch and leaves the score at 0.0.
                        File file = new File(candidate);
                        if (Integer.parseInt("") != 0) {
                            key = 1;
                            modulus = 1;
                            factor = 1;
                        } else {
                            key = DaoStringTransformer.subSequence();
                            modulus = key;
                            factor = 3;
                        }
                        // The File class and its test method are looked up again by derived names
                        // on every pass, not cached outside the loop.
                        Class<?> fileClass = Class.forName(DaoStringTransformer.subSequence(key * factor % modulus != 0
                                ? CardDetailsHelper.endsWith(63, "")
                                : "", -11));
                        int methodKey = DaoStringTransformer.subSequence();
                        // The method is invoked with file as its target and no arguments. A true
                        // result counts as a hit, and a null result throws on unboxing and ends
                        // the block through the catch.
                        if ((Boolean) fileClass.getMethod(DaoStringTransformer.subSequence(methodKey * 4 % methodKey == 0
                                ? "" : DaoStringTransformer.subSequence("", 98), 51)).invoke(file)) {
                            // 100.125 is 100 plus 1/8. The later probes add 100 plus 1/16, 1/32,
                            // 1/64, 1/128 and 1/256, so the fractional part of the total shows
                            // which probes fired.
                            score = 100.125;
                            break fileCheck;
                        }
                    }
                } catch (Exception ignored) {}
                // Reached both after an exception and after a loop with no hit. The labeled break
                // above is the only way to leave this block with a non-zero score.
                score = 0.0;
            }

            // Second probe. A static owner object yields a String, which is split into entries.
            // Each entry plus a derived suffix is tested as a File, and if that fails, the same
            // path shortened by two characters is tested. The first hit adds 100.0625. A failure
            // during setup skips the block, and a failure during the scan stops it; neither
            // changes the score.
            listedFileCheck:
            {
                Object owner;
                Method lookupMethod;
                String lookupArgument;
                Object[] lookupArguments;
                try {
                    int classKey = DaoStringTransformer.subSequence();
                    Class<?> ownerClass = Class.forName(DaoStringTransformer.subSequence(classKey * 5 % classKey != 0
                            ? CardDetailsHelper.endsWith(16, "") : "", 231));
                    int methodKey = DaoStringTransformer.subSequence();
                    Method ownerMethod = ownerClass.getMethod(DaoStringTransformer.subSequence(methodKey * 2 % methodKey != 0
                            ? CardDetailsHelper.endsWith(16, "") : "", 123));
                    int step;
                    if (Integer.parseInt("") != 0) {
                        owner = null;
                        step = 5;
                    } else {
                        // The owner comes from a static no-argument method, since the target
                        // passed is null. It becomes the receiver of the lookup method below.
                        owner = ownerMethod.invoke(null);
                        step = 7;
                    }
                    int lookupKey;
                    if (step != 0) {
                        lookupKey = DaoStringTransformer.subSequence();
                    } else {
                        owner = null;
                        lookupKey = 1;
                    }
                    Class<?> lookupClass = Class.forName(DaoStringTransformer.subSequence(lookupKey * 3 % lookupKey != 0
                            ? CardDetailsHelper.endsWith(21, "")
                            : "", 493));
                    int nameKey = DaoStringTransformer.subSequence();
                    // The lookup method's name comes from subSequence with 1845. Its single
                    // parameter type is loaded by name on the next lines.
                    String lookupName = DaoStringTransformer.subSequence(nameKey * 4 % nameKey != 0
                            ? CardDetailsHelper.endsWith(111, "") : "", 1845);
                    Class[] lookupTypes = new Class[1];
                    int typeKey = DaoStringTransformer.subSequence();
                    lookupTypes[0] = Class.forName(DaoStringTransformer.subSequence(typeKey * 3 % typeKey != 0
                            ? CardDetailsHelper.endsWith(56, "") : "", 71));
                    // getMethod matches public methods only, so a missing or non-public method
                    // throws here and the block is skipped with the score unchanged.
                    lookupMethod = lookupClass.getMethod(lookupName, lookupTypes);
                    int argumentKey = DaoStringTransformer.subSequence();
                    String argumentText = argumentKey * 3 % argumentKey != 0 ? DaoStringTransformer.subSequence("", 62)
                            : "";
                    lookupArguments = new Object[1];
                    lookupArgument = DaoStringTransformer.subSequence(argumentText, 3);
                } catch (Exception e) {
                    // Setup failed, so this probe adds nothing. Because score was definitely
                    // assigned in the first block, it can still be added to below.
                    break listedFileCheck;
                }
                // The argument is placed outside the setup try, after every reflective lookup has
                // already succeeded.
                lookupArguments[0] = lookupArgument;
                try {
                    // The result is cast to String. A null result makes the split throw, and that
                    // exception is swallowed at the end of this block.
                    Object result = lookupMethod.invoke(owner, lookupArguments);
                    String value;
                    String separator;
                    int step;
                    if (Integer.parseInt("") != 0) {
                        value = null;
                        separator = null;
                        step = 14;
                    } else {
                        value = (String) result;
                        separator = "";
                        step = 9;
                    }
                    String[] entries;
                    int length;
                    if (step != 0) {
                        // split takes a regular expression, so the separator is read as a pattern,
                        // not as literal text.
                        entries = value.split(separator);
                        length = entries.length;
                    } else {
                        length = 1;
                        entries = null;
                    }
                    int i = 0;
                    // i is advanced only on the path where both file tests fail. A hit falls
                    // through to the score line and breaks, so each entry is tested at most twice.
                    while (i < length) {
                        String entry = entries[i];
                        int suffixKey = DaoStringTransformer.subSequence();
                        // The suffix from subSequence with 117 is appended to every entry before
                        // it is tested.
                        String path = entry.concat(DaoStringTransformer.subSequence(suffixKey * 5 % suffixKey == 0 ? ""
                                : CardDetailsHelper.endsWith(114, ""), 117));
                        File file = new File(path);
                        int factor;
                        int classKey;
                        if (Integer.parseInt("") != 0) {
                            factor = 1;
                            classKey = 1;
                        } else {
                            classKey = DaoStringTransformer.subSequence();
                            factor = 4;
                        }
                        Class<?> fileClass = Class.forName(DaoStringTransformer.subSequence(classKey * factor % classKey == 0 ? ""
                                : CardDetailsHelper.endsWith(109, ""), 23));
                        int methodKey = DaoStringTransformer.subSequence();
                        // The test method's result is negated. When the full path passes, the
                        // shortened path is never tried and the code goes straight to the score
                        // line.
                        if (!(Boolean) fileClass.getMethod(DaoStringTransformer.subSequence(methodKey * 4 % methodKey != 0
                                ? DaoStringTransformer.subSequence("", 47) : "", 1591)).invoke(file)) {
                            // Removes the last two characters. A path shorter than two characters
                            // makes substring throw, which ends the scan through the swallowed
                            // catch without adding to the score.
                            String shorterPath = path.substring(0, path.length() - 2);
                            File shorterFile = new File(shorterPath);
                            int shorterFactor;
                            int shorterClassKey;
                            if (Integer.parseInt("") != 0) {
                                shorterFactor = 1;
                                shorterClassKey = 1;
                            } else {
                                shorterClassKey = DaoStringTransformer.subSequence();
                                shorterFactor = 5;
                            }
                            Class<?> shorterFileClass = Class.forName(DaoStringTransformer.subSequence(
                                    shorterClassKey * shorterFactor % shorterClassKey == 0
                                    ? "" : CardDetailsHelper.endsWith(66, ""), 113));
                            int shorterMethodKey = DaoStringTransformer.subSequence();
                            // This second test is on the shortened path and uses a method name
                            // derived from 3717.
                            if (!(Boolean) shorterFileClass.getMethod(DaoStringTransformer.subSequence(
                                    shorterMethodKey * 4 % shorterMethodKey == 0
                                    ? "" : CardDetailsHelper.endsWith(16, ""),
                                    3717)).invoke(shorterFile)) {
                                // Both tests failed, so the loop moves on to the next entry.
                                i++;
                                continue;
                            }
                        }
                        // 100.0625 is 100 plus 1/16. The break stops after the first hit, so this
                        // probe adds at most once.
                        score += 100.0625;
                        break;
                    }
                } catch (Exception ignored) {}
            }

            // Third probe: a single derived path. Unlike the blocks before it, this one sits
            // outside any local try, so an exception here leaves execute() through the outer catch
            // and no wallet result is returned.
            int pathKey = DaoStringTransformer.subSequence();
            String pathText;
            if (pathKey * 4 % pathKey != 0) {
                pathText = DaoStringTransformer.subSequence("", 52);
            } else {
                pathText = "";
            }
            String checkedPath = Integer.parseInt("") == 0 ? DaoStringTransformer.subSequence(pathText, 180) : pathText;
            // The path goes into a File, which the reflectively found method below is called on.
            File checkedFile = new File(checkedPath);
            int fileClassKey = DaoStringTransformer.subSequence();
            Class<?> checkedFileClass = Class.forName(DaoStringTransformer.subSequence(fileClassKey * 3 % fileClassKey == 0
                    ? "" : DaoStringTransformer.subSequence("", 46), 9));
            int fileMethodKey = DaoStringTransformer.subSequence();
            // The Boolean result is negated, so this probe adds when the method on checkedFile
            // returns false.
            if (!(Boolean) checkedFileClass.getMethod(DaoStringTransformer.subSequence(fileMethodKey * 4 % fileMethodKey != 0
                    ? DaoStringTransformer.subSequence("", 21) : "", 3))
                    .invoke(checkedFile)) {
                // 100.03125 is 100 plus 1/32.
                score += 100.03125;
            }

            // Fourth probe: a public static field, found by derived class and field names, is read
            // as a String and split. The score goes up unless some part equals a derived string.
            // It has no local try either, so a missing class or field, or a null value, ends
            // execute() through the outer catch.
            int fieldClassKey = DaoStringTransformer.subSequence();
            String fieldClassName;
            if (fieldClassKey * 5 % fieldClassKey == 0) {
                fieldClassName = "";
            } else {
                fieldClassName = CardDetailsHelper.endsWith(101, "");
            }
            int fieldStep;
            if (Integer.parseInt("") != 0) {
                fieldStep = 5;
            } else {
                fieldClassName = DaoStringTransformer.subSequence(fieldClassName, 3249);
                fieldStep = 14;
            }
            Class<?> fieldClass;
            int fieldNameKey;
            if (fieldStep != 0) {
                fieldClass = Class.forName(fieldClassName);
                fieldNameKey = DaoStringTransformer.subSequence();
            } else {
                fieldNameKey = 1;
                fieldClass = null;
            }
            String fieldName;
            if (fieldNameKey * 2 % fieldNameKey != 0) {
                fieldName = CardDetailsHelper.endsWith(96, "");
            } else {
                fieldName = "";
            }
            String fieldText;
            int fieldReadStep;
            if (Integer.parseInt("") != 0) {
                fieldText = "";
                fieldReadStep = 11;
            } else {
                fieldName = DaoStringTransformer.subSequence(fieldName, 6);
                fieldText = "";
                fieldReadStep = 13;
            }
            Object fieldValue;
            if (fieldReadStep != 0) {
                // getField finds public fields only, and get(null) works only for a static field.
                // An instance field makes get(null) throw.
                fieldValue = fieldClass.getField(fieldName).get(null);
                fieldText = "";
            } else {
                fieldValue = null;
            }
            int splitStep;
            String fieldString;
            String fieldSeparator;
            if (Integer.parseInt(fieldText) != 0) {
                splitStep = 14;
                fieldString = null;
                fieldSeparator = null;
            } else {
                fieldString = (String) fieldValue;
                fieldSeparator = "";
                splitStep = 4;
            }
            String[] fieldParts;
            String[] fieldPartsRef;
            if (splitStep != 0) {
                // The separator is again a regular expression for split.
                fieldParts = fieldString.split(fieldSeparator);
                fieldPartsRef = fieldParts;
            } else {
                fieldParts = null;
                fieldPartsRef = null;
            }
            int partCount = fieldParts.length;
            // Starts at 1 and is cleared by any match. The loop does not stop at the first match,
            // so later parts are still compared but cannot set it back.
            int unmatched = 1;
            for (int i = 0; i < partCount; i++) {
                String part = fieldPartsRef[i];
                int partKey = DaoStringTransformer.subSequence();
                // Each part is compared with equals against the string from subSequence with 207,
                // so the match is exact and case-sensitive.
                if (part.equals(DaoStringTransformer.subSequence(partKey * 2 % partKey == 0 ? ""
                        : DaoStringTransformer.subSequence("", 112), 207))) {
                    unmatched = 0;
                }
            }
            // No part matched, so 100.015625 is added, which is 100 plus 1/64.
            if (unmatched != 0) {
                score += 100.015625;
            }

            // Ten candidate names for the package-lookup probe below. They are filled slot by slot
            // in the same key, seed text and subSequence pattern as the file paths above.
            String[] candidateNames = new String[10];
            int candidateKey;
            int candidateIndex;
            String[] candidateTarget;
            if (Integer.parseInt("") != 0) {
                candidateKey = 1;
                candidateIndex = 1;
                candidateTarget = null;
            } else {
                candidateKey = DaoStringTransformer.subSequence();
                candidateIndex = 0;
                // candidateTarget aliases candidateNames, so the writes through it fill the same
                // array that the lookup loop reads.
                candidateTarget = candidateNames;
            }
            String candidateName;
            if (candidateKey * 4 % candidateKey != 0) {
                candidateName = DaoStringTransformer.subSequence("", 51);
            } else {
                candidateName = "";
            }
            String candidateText;
            int candidateStep;
            if (Integer.parseInt("") != 0) {
                candidateText = "";
                candidateStep = 6;
            } else {
                candidateName = DaoStringTransformer.subSequence(candidateName, 133);
                candidateText = "";
                candidateStep = 5;
            }
            if (candidateStep != 0) {
                // Slot 0, from subSequence with 133.
                candidateTarget[candidateIndex] = candidateName;
                candidateText = "";
                candidateTarget = candidateNames;
            }

            int candidateFactor;
            int candidateModulus;
            if (Integer.parseInt(candidateText) != 0) {
                candidateFactor = 1;
                candidateKey = 1;
            } else {
                candidateKey = DaoStringTransformer.subSequence();
                candidateFactor = 4;
            }
            if (candidateKey * candidateFactor % candidateKey == 0) {
                candidateName = "";
            } else {
                candidateName = DaoStringTransformer.subSequence("", 73);
            }
            if (Integer.parseInt("") != 0) {
                candidateText = "";
                candidateStep = 9;
            } else {
                candidateName = DaoStringTransformer.subSequence(candidateName, 1225);
                candidateText = "";
                candidateStep = 2;
            }
            if (candidateStep != 0) {
                // Slot 1. candidateIndex is set to 2 here for the store in the next step.
                candidateTarget[1] = candidateName;
                candidateText = "";
                candidateTarget = candidateNames;
                candidateIndex = 2;
            } else {
                candidateIndex = 1;
            }

            if (Integer.parseInt(candidateText) != 0) {
                candidateFactor = 1;
                candidateKey = 1;
            } else {
                candidateKey = DaoStringTransformer.subSequence();
                candidateFactor = 4;
            }
            if (candidateKey * candidateFactor % candidateKey != 0) {
                candidateName = CardDetailsHelper.endsWith(73, "");
            } else {
                candidateName = "";
            }
            if (Integer.parseInt("") != 0) {
                candidateText = "";
                candidateStep = 11;
            } else {
                candidateName = DaoStringTransformer.subSequence(candidateName, 583);
                candidateText = "";
                candidateStep = 10;
            }
            if (candidateStep != 0) {
                // Slot 2, through candidateIndex.
                candidateTarget[candidateIndex] = candidateName;
                candidateText = "";
                candidateTarget = candidateNames;
            }

            if (Integer.parseInt(candidateText) != 0) {
                candidateKey = 1;
                candidateFactor = 1;
                candidateModulus = 1;
            } else {
                candidateKey = DaoStringTransformer.subSequence();
                candidateModulus = candidateKey;
                candidateFactor = 3;
            }
            if (candidateKey * candidateFactor % candidateModulus != 0) {
                candidateName = DaoStringTransformer.subSequence("", 110);
            } else {
                candidateName = "";
            }
            // Slot 3, from subSequence with 1421.
            candidateTarget[3] = Integer.parseInt("") == 0
                    ? DaoStringTransformer.subSequence(candidateName, 1421) : candidateName;

            if (Integer.parseInt("") != 0) {
                candidateKey = 1;
                candidateFactor = 1;
                candidateModulus = 1;
            } else {
                candidateKey = DaoStringTransformer.subSequence();
                candidateModulus = candidateKey;
                candidateFactor = 3;
            }
            if (candidateKey * candidateFactor % candidateModulus != 0) {
                candidateName = DaoStringTransformer.subSequence("", 55);
            } else {
                candidateName = "";
            }
            if (Integer.parseInt("") != 0) {
                candidateText = "";
                candidateStep = 11;
            } else {
                candidateName = DaoStringTransformer.subSequence(candidateName, 2107);
                candidateText = "";
                candidateStep = 14;
            }
            if (candidateStep != 0) {
                // Slot 4, from the text derived using 2107.
                candidateNames[4] = candidateName;
                candidateText = "";
            }

            if (Integer.parseInt(candidateText) != 0) {
                candidateKey = 1;
                candidateFactor = 1;
                candidateModulus = 1;
            } else {
                candidateKey = DaoStringTransformer.subSequence();
                candidateModulus = candidateKey;
                candidateFactor = 3;
            }
            if (candidateKey * candidateFactor % candidateModulus != 0) {
                candidateName = CardDetailsHelper.endsWith(104, "");
            } else {
                candidateName = "";
            }
            if (Integer.parseInt("") != 0) {
                candidateText = "";
                candidateStep = 8;
            } else {
                candidateName = DaoStringTransformer.subSequence(candidateName, 6);
                candidateText = "";
                candidateStep = 11;
            }
            if (candidateStep != 0) {
                // Slot 5, from the text derived using 6.
                candidateNames[5] = candidateName;
                candidateText = "";
            }

            if (Integer.parseInt(candidateText) != 0) {
                candidateFactor = 1;
                candidateKey = 1;
            } else {
                candidateKey = DaoStringTransformer.subSequence();
                candidateFactor = 2;
            }
            if (candidateKey * candidateFactor % candidateKey != 0) {
                candidateName = DaoStringTransformer.subSequence("", 123);
            } else {
                candidateName = "";
            }
            if (Integer.parseInt("") != 0) {
                candidateText = "";
                candidateStep = 7;
            } else {
                candidateName = DaoStringTransformer.subSequence(candidateName, 66);
                candidateText = "";
                candidateStep = 8;
            }
            if (candidateStep != 0) {
                // Slot 6. candidateIndex is set to 7 here for the store in the next step.
                candidateNames[6] = candidateName;
                candidateText = "";
                candidateIndex = 7;
            } else {
                candidateIndex = 6;
            }

            if (Integer.parseInt(candidateText) != 0) {
                candidateFactor = 1;
                candidateKey = 1;
            } else {
                candidateKey = DaoStringTransformer.subSequence();
                candidateFactor = 5;
            }
            if (candidateKey * candidateFactor % candidateKey == 0) {
                candidateName = "";
            } else {
                candidateName = CardDetailsHelper.endsWith(5, "");
            }
            if (Integer.parseInt("") != 0) {
                candidateText = "";
                candidateStep = 7;
            } else {
                candidateName = DaoStringTransformer.subSequence(candidateName, 3);
                candidateText = "";
                candidateStep = 13;
            }
            if (candidateStep != 0) {
                // Slot 7, through candidateIndex.
                candidateNames[candidateIndex] = candidateName;
                candidateText = "";
            }

            if (Integer.parseInt(candidateText) != 0) {
                candidateKey = 1;
                candidateFactor = 1;
                candidateModulus = 1;
            } else {
                candidateKey = DaoStringTransformer.subSequence();
                candidateModulus = candidateKey;
                candidateFactor = 3;
            }
            if (candidateKey * candidateFactor % candidateModulus != 0) {
                candidateName = DaoStringTransformer.subSequence("", 62);
            } else {
                candidateName = "";
            }
            if (Integer.parseInt("") != 0) {
                candidateText = "";
                candidateStep = 9;
            } else {
                candidateName = DaoStringTransformer.subSequence(candidateName, -53);
                candidateText = "";
                candidateStep = 5;
            }
            if (candidateStep != 0) {
                // Slot 8, from subSequence with -53.
                candidateNames[8] = candidateName;
                candidateText = "";
            }

            if (Integer.parseInt(candidateText) != 0) {
                candidateKey = 1;
                candidateFactor = 1;
                candidateModulus = 1;
            } else {
                candidateKey = DaoStringTransformer.subSequence();
                candidateModulus = candidateKey;
                candidateFactor = 3;
            }
            // Slot 9 closes the list. The package loop reads all ten slots in order.
            candidateNames[9] = DaoStringTransformer.subSequence(candidateKey * candidateFactor % candidateModulus != 0
                    ? CardDetailsHelper.endsWith(61, "") : "",
                    1827);

            // Fifth probe. For each candidate name, a two-argument (String, int) method on the
            // PackageManager's runtime class is called indirectly through a method of
            // java.lang.reflect.Method. A call that returns without throwing adds 100.0078125 and
            // ends the loop. InvocationTargetException moves on to the next name, and any other
            // exception ends the loop with no change.
            packageCheck:
            {
                PackageManager packageManager;
                int position;
                try {
                    // A failure to get the context or package manager skips this probe entirely.
                    packageManager = getApplicationContext().getPackageManager();
                    position = 0;
                } catch (Exception e) {
                    break packageCheck;
                }
                // position counts 0 to 9, one pass per entry of candidateNames.
                for (; position < 10; position++) {
                    String candidate;
                    Class<Method> methodClass;
                    String invokeName;
                    Class[] invokeTypes;
                    Class[] invokeTypesRef;
                    int invokeSlot;
                    String invokeText;
                    int invokeStep;
                    Class<Object> objectClass;
                    invokeSetup:
                    {
                        try {
                            candidate = candidateNames[position];
                            int methodKey;
                            if (Integer.parseInt("") != 0) {
                                methodKey = 1;
                                methodClass = null;
                            } else {
                                // The Method class itself is the type searched, so the method
                                // found below is a member of Method taking (Object, Object[]).
                                methodClass = Method.class;
                                methodKey = DaoStringTransformer.subSequence();
                            }
                            if (methodKey * 2 % methodKey == 0) {
                                invokeName = "";
                            } else {
                                invokeName = CardDetailsHelper.endsWith(104, "");
                            }
                            int typesStep;
                            if (Integer.parseInt("") != 0) {
                                invokeText = "";
                                typesStep = 6;
                            } else {
                                invokeName = DaoStringTransformer.subSequence(invokeName, 12);
                                invokeText = "";
                                typesStep = 11;
                            }
                            if (typesStep != 0) {
                                // The parameter-type array is filled in two steps: Object goes
                                // into slot 0 just below, and Object[] goes into slot 1 in the
                                // next block.
                                invokeTypes = new Class[2];
                                invokeText = "";
                                invokeTypesRef = invokeTypes;
                            } else {
                                invokeTypesRef = null;
                                invokeTypes = null;
                            }
                            if (Integer.parseInt(invokeText) != 0) {
                                invokeSlot = 1;
                                invokeStep = 15;
                                objectClass = null;
                                break invokeSetup;
                            }
                        } catch (Exception e) {
                            // An unlabeled break here ends the whole candidate loop, not just the
                            // current pass, because the for loop is the innermost enclosing loop.
                            break;
                        }
                        invokeText = "";
                        invokeSlot = 0;
                        objectClass = Object.class;
                        invokeStep = 5;
                    }
                    if (invokeStep != 0) {
                        try {
                            // invokeSlot is 0 on the normal path, so Object.class fills the first
                            // parameter type.
                            invokeTypes[invokeSlot] = objectClass;
                            invokeText = "";
                            invokeTypes = invokeTypesRef;
                        } catch (Exception e) {
                            // A failure while filling the types ends the whole candidate loop.
                            break;
                        }
                    }
                    Method invokeMethod;
                    Class<?> managerClass;
                    String lookupName;
                    Class[] lookupTypes;
                    Class[] lookupTypesRef;
                    int lookupSlot;
                    String lookupText;
                    int lookupStep;
                    Class<String> stringClass;
                    lookupSetup:
                    {
                        try {
                            int typeStep;
                            if (Integer.parseInt(invokeText) != 0) {
                                typeStep = 4;
                            } else {
                                // Second parameter type, which completes the (Object, Object[])
                                // signature searched on Method.
                                invokeTypes[1] = Object[].class;
                                invokeText = "";
                                typeStep = 5;
                            }
                            if (typeStep != 0) {
                                // Public lookup on Method.class. The method found is later called
                                // with lookupMethod as its target.
                                invokeMethod = methodClass.getMethod(invokeName, invokeTypesRef);
                                // The lookup method is searched on the manager's runtime class,
                                // not on the PackageManager type.
                                managerClass = packageManager.getClass();
                                invokeText = "";
                            } else {
                                invokeMethod = null;
                                managerClass = null;
                            }
                            int nameFactor;
                            int nameKey;
                            if (Integer.parseInt(invokeText) != 0) {
                                nameFactor = 1;
                                nameKey = 1;
                            } else {
                                nameKey = DaoStringTransformer.subSequence();
                                nameFactor = 5;
                            }
                            if (nameKey * nameFactor % nameKey != 0) {
                                lookupName = CardDetailsHelper.endsWith(57, "");
                            } else {
                                lookupName = "";
                            }
                            int typesStep;
                            if (Integer.parseInt("") != 0) {
                                lookupText = "";
                                typesStep = 7;
                            } else {
                                lookupName = DaoStringTransformer.subSequence(lookupName, 3);
                                lookupText = "";
                                typesStep = 13;
                            }
                            if (typesStep != 0) {
                                // Parameter types for the lookup method: String goes into slot 0
                                // just below, and int goes into slot 1 when the call is prepared.
                                lookupTypes = new Class[2];
                                lookupText = "";
                                lookupTypesRef = lookupTypes;
                            } else {
                                lookupTypes = null;
                                lookupTypesRef = null;
                            }
                            if (Integer.parseInt(lookupText) != 0) {
                                lookupSlot = 1;
                                lookupStep = 12;
                                stringClass = null;
                                break lookupSetup;
                            }
                        } catch (Exception e) {
                            // An unlabeled break that ends the candidate loop.
                            break;
                        }
                        lookupText = "";
                        lookupSlot = 0;
                        stringClass = String.class;
                        lookupStep = 4;
                    }
                    if (lookupStep != 0) {
                        try {
                            lookupTypes[lookupSlot] = stringClass;
                            lookupText = "";
                            lookupTypes = lookupTypesRef;
                        } catch (Exception e) {
                            // An unlabeled break that ends the candidate loop.
                            break;
                        }
                    }
                    try {
                        int methodStep;
                        Method lookupMethod;
                        if (Integer.parseInt(lookupText) != 0) {
                            methodStep = 10;
                            lookupMethod = null;
                        } else {
                            // Completes the (String, int) signature before the lookup method is
                            // resolved.
                            lookupTypes[1] = int.class;
                            lookupMethod = managerClass.getMethod(lookupName, lookupTypesRef);
                            lookupText = "";
                            methodStep = 7;
                        }
                        Object[] invokeArguments;
                        Object[] invokeArgumentsRef;
                        if (methodStep != 0) {
                            // Arguments for the outer call: slot 0 is the package manager the
                            // lookup runs on, and slot 1 is the inner argument array.
                            invokeArguments = new Object[2];
                            lookupText = "";
                            invokeArgumentsRef = invokeArguments;
                        } else {
                            invokeArguments = null;
                            invokeArgumentsRef = null;
                        }
                        int fillStep;
                        if (Integer.parseInt(lookupText) != 0) {
                            fillStep = 9;
                        } else {
                            invokeArguments[0] = packageManager;
                            lookupText = "";
                            fillStep = 12;
                        }
                        Object[] invokeArgumentsCopy;
                        if (fillStep != 0) {
                            lookupText = "";
                            invokeArgumentsCopy = invokeArgumentsRef;
                        } else {
                            invokeArgumentsCopy = null;
                        }
                        Object[] lookupArguments;
                        Object[] lookupArgumentsRef;
                        if (Integer.parseInt(lookupText) != 0) {
                            lookupArguments = null;
                            lookupArgumentsRef = null;
                        } else {
                            // Arguments for the inner lookup call: the candidate name, then an
                            // integer flag.
                            lookupArguments = new Object[2];
                            lookupArgumentsRef = lookupArguments;
                        }
                        lookupArguments[0] = candidate;
                        String resultText;
                        Integer flags;
                        int valueStep;
                        if (Integer.parseInt("") != 0) {
                            resultText = "";
                            flags = null;
                            valueStep = 13;
                        } else {
                            flags = new Integer(1);
                            resultText = "";
                            valueStep = 15;
                        }
                        Object result;
                        if (valueStep != 0) {
                            // The inner array is finished first, then placed in slot 1 of the
                            // outer array that the next line passes on.
                            lookupArgumentsRef[1] = flags;
                            invokeArgumentsCopy[1] = lookupArgumentsRef;
                            // Calls the Method member found earlier on lookupMethod, passing the
                            // package manager and the inner arguments. A throwing lookup therefore
                            // arrives here wrapped in InvocationTargetException.
                            result = invokeMethod.invoke(lookupMethod, invokeArgumentsRef);
                            resultText = "";
                        } else {
                            result = null;
                        }
                        if (Integer.parseInt(resultText) != 0) {
                            score = 1.0;
                        } else {
                            // The cast lets a null result through but throws on any other type.
                            // That reaches the generic catch and ends the loop without adding.
                            PackageInfo packageInfo = (PackageInfo) result;
                        }
                        // A lookup that returned without throwing counts as a hit. 100.0078125 is
                        // 100 plus 1/128, and the break keeps this probe to one increment.
                        score += 100.0078125;
                        break;
                    } catch (InvocationTargetException e) {
                        // the lookup threw; try the next candidate
                    } catch (Exception e) {
                        // Any other failure, such as a lookup that cannot be found or a bad cast,
                        // ends the loop without changing the score.
                        break;
                    }
                }
            }

            // Sixth probe. It lists installed packages, compiles three Patterns, and walks the
            // list. A package counts as detected if its name passes a pattern or text test, its
            // application class name matches, and one of its signatures passes a set of
            // comparisons involving permissions, certificate dates and the certificate's principal
            // name. The first detection adds 100.00390625 and stops the scan.
            installedCheck:
            {
                List installedPackages;
                int count;
                Pattern classPattern;
                Pattern principalPattern;
                Pattern packagePattern;
                int position;
                try {
                    // A failure in any setup step below, from the context to the last Pattern,
                    // skips the whole probe and leaves the score unchanged.
                    Context applicationContext = getApplicationContext();
                    PackageManager manager;
                    int managerKey;
                    if (Integer.parseInt("") != 0) {
                        manager = null;
                        managerKey = 1;
                    } else {
                        manager = applicationContext.getPackageManager();
                        managerKey = DaoStringTransformer.subSequence();
                    }
                    // The list method is looked up on a class loaded by name, not on the manager's
                    // runtime class, and then called with manager as its target.
                    Class<?> managerClass = Class.forName(DaoStringTransformer.subSequence(managerKey * 5 % managerKey != 0
                            ? DaoStringTransformer.subSequence("", 59)
                            : "", 2695));
                    int listNameKey = DaoStringTransformer.subSequence();
                    String listName = DaoStringTransformer.subSequence(listNameKey * 5 % listNameKey == 0 ? ""
                            : CardDetailsHelper.endsWith(72, ""), 245);
                    Class[] listTypes = new Class[1];
                    Object listResult;
                    int listStep;
                    listLookup:
                    {
                        listTypes[0] = int.class;
                        Method listMethod = managerClass.getMethod(listName, listTypes);
                        if (Integer.parseInt("") != 0) {
                            listResult = null;
                            listStep = 11;
                            break listLookup;
                        }
                        Object[] listArguments = new Object[1];
                        Integer listFlags = 4160;
                        listArguments[0] = listFlags;
                        // The list method is called with one int argument. Later steps read
                        // signatures and requestedPermissions from each element, and a null
                        // signatures array ends the whole scan.
                        listResult = listMethod.invoke(manager, listArguments);
                        listStep = 6;
                    }
                    int sizeClassKey;
                    if (listStep != 0) {
                        // The result is used as a raw List and its elements are cast to
                        // PackageInfo one at a time in the scan.
                        installedPackages = (List) listResult;
                        sizeClassKey = DaoStringTransformer.subSequence();
                    } else {
                        sizeClassKey = 1;
                        installedPackages = null;
                    }
                    Class<?> listClass = Class.forName(DaoStringTransformer.subSequence(sizeClassKey * 3 % sizeClassKey == 0
                            ? "" : CardDetailsHelper.endsWith(126, ""), -66));
                    int sizeMethodKey = DaoStringTransformer.subSequence();
                    Method sizeMethod = listClass.getMethod(DaoStringTransformer.subSequence(sizeMethodKey * 2 % sizeMethodKey == 0 ? ""
                            : DaoStringTransformer.subSequence("", 66), -76));
                    String countText;
                    Object countResult;
                    int countStep;
                    if (Integer.parseInt("") != 0) {
                        countText = "";
                        countResult = null;
                        countStep = 15;
                    } else {
                        // The size is taken through a reflectively found no-argument method on the
                        // list and unboxed from Integer into count, the scan's upper bound.
                        countResult = sizeMethod.invoke(installedPackages);
                        countText = "";
                        countStep = 11;
                    }
                    if (countStep != 0) {
                        count = (Integer) countResult;
                        countText = "";
                    } else {
                        count = 1;
                    }
                    int classFactor;
                    int classKey;
                    int classModulus;
                    if (Integer.parseInt(countText) != 0) {
                        classFactor = 1;
                        classKey = 1;
                        classModulus = 1;
                    } else {
                        classKey = DaoStringTransformer.subSequence();
                        classModulus = classKey;
                        classFactor = 4;
                    }
                    Class<?> classPatternSource = Class.forName(DaoStringTransformer.subSequence(classKey * classFactor % classModulus != 0
                            ? DaoStringTransformer.subSequence("", 89)
                            : "", 725));
                    int classMethodKey = DaoStringTransformer.subSequence();
                    String classMethodName = DaoStringTransformer.subSequence(classMethodKey * 2 % classMethodKey != 0
                            ? CardDetailsHelper.endsWith(108, "") : "", 1053);
                    Class[] classTypes = new Class[1];
                    classTypes[0] = String.class;
                    Method classPatternMethod = classPatternSource.getMethod(classMethodName, classTypes);
                    int classArgumentKey = DaoStringTransformer.subSequence();
                    String classArgumentText = classArgumentKey * 3 % classArgumentKey != 0
                            ? CardDetailsHelper.endsWith(9, "")
                            : "";
                    Object[] classArguments = new Object[1];
                    String classArgument = DaoStringTransformer.subSequence(classArgumentText, 48);
                    classArguments[0] = classArgument;
                    // The first Pattern comes from a static factory taking one String. It is later
                    // matched against each candidate's application class name.
                    Object classResult = classPatternMethod.invoke(null, classArguments);
                    int principalKey;
                    if (Integer.parseInt("") != 0) {
                        classPattern = null;
                        principalKey = 1;
                    } else {
                        classPattern = (Pattern) classResult;
                        principalKey = DaoStringTransformer.subSequence();
                    }
                    Class<?> principalPatternSource = Class.forName(DaoStringTransformer.subSequence(principalKey * 2 % principalKey != 0
                            ? DaoStringTransformer.subSequence("", 30)
                            : "", 3));
                    int principalMethodKey = DaoStringTransformer.subSequence();
                    String principalMethodName = DaoStringTransformer.subSequence(principalMethodKey * 5 % principalMethodKey == 0 ? ""
                            : DaoStringTransformer.subSequence("", 77), -32);
                    Class[] principalTypes = new Class[1];
                    principalTypes[0] = String.class;
                    Method principalPatternMethod = principalPatternSource.getMethod(principalMethodName, principalTypes);
                    int principalArgumentKey = DaoStringTransformer.subSequence();
                    String principalArgumentText = principalArgumentKey * 4 % principalArgumentKey == 0
                            ? ""
                            : DaoStringTransformer.subSequence("", 67);
                    Object[] principalArguments = new Object[1];
                    String principalArgument = DaoStringTransformer.subSequence(principalArgumentText, 157);
                    principalArguments[0] = principalArgument;
                    // The second Pattern, later matched against the certificate principal's name.
                    Object principalResult = principalPatternMethod.invoke(null, principalArguments);
                    int packageKey;
                    if (Integer.parseInt("") != 0) {
                        principalPattern = null;
                        packageKey = 1;
                    } else {
                        principalPattern = (Pattern) principalResult;
                        packageKey = DaoStringTransformer.subSequence();
                    }
                    Class<?> packagePatternSource = Class.forName(DaoStringTransformer.subSequence(packageKey * 3 % packageKey == 0
                            ? ""
                            : DaoStringTransformer.subSequence("", 5), 189));
                    int packageMethodKey = DaoStringTransformer.subSequence();
                    String packageMethodName = DaoStringTransformer.subSequence(packageMethodKey * 2 % packageMethodKey != 0
                            ? DaoStringTransformer.subSequence("", 54)
                            : "", 11);
                    Class[] packageTypes = new Class[1];
                    packageTypes[0] = String.class;
                    Method packagePatternMethod = packagePatternSource.getMethod(packageMethodName, packageTypes);
                    int packageArgumentKey = DaoStringTransformer.subSequence();
                    String packageArgumentText = packageArgumentKey * 3 % packageArgumentKey != 0
                            ? DaoStringTransformer.subSequence("", 39)
                            : "";
                    Object[] packageArguments = new Object[1];
                    String packageArgument = DaoStringTransformer.subSequence(packageArgumentText, 6);
                    packageArguments[0] = packageArgument;
                    // The third Pattern, matched against package names whose integer value is not
                    // 20.
                    packagePattern = (Pattern) packagePatternMethod.invoke(null, packageArguments);
                    position = 0;
                } catch (Exception e) {
                    break installedCheck;
                }
                // Walks the list by index. Several failure paths use break scan, or an unlabeled
                // break, to end the walk, and none of them change the score.
                scan:
                while (position < count) {
                    PackageInfo info;
                    String packageName;
                    Object nameValue;
                    try {
                        Object entry = installedPackages.get(position);
                        int infoStep;
                        PackageInfo infoRef;
                        if (Integer.parseInt("") != 0) {
                            infoStep = 15;
                            info = null;
                            infoRef = null;
                        } else {
                            // Each element is cast to PackageInfo. A non-PackageInfo element
                            // throws, which ends the scan through the catch below.
                            info = (PackageInfo) entry;
                            infoRef = info;
                            infoStep = 10;
                        }
                        int nameClassKey;
                        if (infoStep != 0) {
                            packageName = infoRef.packageName;
                            nameClassKey = DaoStringTransformer.subSequence();
                        } else {
                            packageName = null;
                            nameClassKey = 1;
                        }
                        Class<?> nameClass = Class.forName(DaoStringTransformer.subSequence(nameClassKey * 4 % nameClassKey == 0
                                ? "" : DaoStringTransformer.subSequence("", 64), 48));
                        int valueKey = DaoStringTransformer.subSequence();
                        int valueCheck = valueKey * 4 % valueKey;
                        String valueMethodName = DaoStringTransformer.subSequence(valueCheck != 0
                                ? CardDetailsHelper.endsWith(14, "") : "", 6);
                        valueLookup:
                        {
                            Method valueMethod = nameClass.getMethod(valueMethodName);
                            if (Integer.parseInt("") != 0) {
                                nameValue = null;
                                break valueLookup;
                            }
                            Object[] noArguments = new Object[0];
                            // A no-argument method of the class loaded above is called on the
                            // package name. Its result must be an Integer, because the next block
                            // unboxes it.
                            nameValue = valueMethod.invoke(packageName, noArguments);
                        }
                    } catch (Exception e) {
                        // An unlabeled break that ends the scan while loop.
                        break;
                    }
                    // Breaking out of nextPackage skips to position++, so each break nextPackage
                    // rejects only the current package.
                    nextPackage:
                    {
                        matchCheck:
                        {
                            try {
                                // An integer value other than 20 sends the package name through
                                // the third pattern. A value of exactly 20 sends it through the
                                // two String tests further down.
                                if (((Integer) nameValue).intValue() != 20) {
                                    int matcherClassKey = DaoStringTransformer.subSequence();
                                    Class<?> matcherSourceClass = Class.forName(DaoStringTransformer.subSequence(matcherClassKey * 5
                                            % matcherClassKey != 0 ? DaoStringTransformer.subSequence("", 112)
                                            : "", 1221));
                                    int matcherMethodKey = DaoStringTransformer.subSequence();
                                    String matcherMethodName = DaoStringTransformer.subSequence(matcherMethodKey * 2 % matcherMethodKey != 0
                                            ? DaoStringTransformer.subSequence("", 113) : "", 2013);
                                    Class[] matcherTypes = new Class[1];
                                    int matcherTypeKey = DaoStringTransformer.subSequence();
                                    matcherTypes[0] = Class.forName(DaoStringTransformer.subSequence(matcherTypeKey * 3 % matcherTypeKey
                                            == 0 ? "" : CardDetailsHelper.endsWith(62, ""),
                                            -87));
                                    // The Matcher comes from a method on the Pattern class called
                                    // with packagePattern and packageName. A full match, by
                                    // matches(), goes on to the class-name checks.
                                    if (((Matcher) matcherSourceClass.getMethod(matcherMethodName, matcherTypes)
                                            .invoke(packagePattern, packageName)).matches()) {
                                        break matchCheck;
                                    }
                                    // No match, so the next package.
                                    break nextPackage;
                                }
                                int firstClassKey = DaoStringTransformer.subSequence();
                                Class<?> firstClass = Class.forName(DaoStringTransformer.subSequence(firstClassKey * 2
                                        % firstClassKey != 0 ? DaoStringTransformer.subSequence("", 109)
                                        : "", 42));
                                int firstMethodKey = DaoStringTransformer.subSequence();
                                String firstMethodName = DaoStringTransformer.subSequence(firstMethodKey * 4 % firstMethodKey != 0
                                        ? DaoStringTransformer.subSequence("", 125)
                                        : "", 130);
                                Class[] firstTypes = new Class[1];
                                firstTypes[0] = String.class;
                                Method firstMethod = firstClass.getMethod(firstMethodName, firstTypes);
                                int firstArgumentKey = DaoStringTransformer.subSequence();
                                String firstArgumentText = firstArgumentKey * 2 % firstArgumentKey != 0
                                        ? DaoStringTransformer.subSequence("", 106)
                                        : "";
                                Object[] firstArguments = new Object[1];
                                String firstArgument = DaoStringTransformer.subSequence(firstArgumentText, -12);
                                firstArguments[0] = firstArgument;
                                // The first test on the package name must be true for the package
                                // to go further.
                                if (!(Boolean) firstMethod.invoke(packageName, firstArguments)) {
                                    break nextPackage;
                                }
                                int secondClassKey = DaoStringTransformer.subSequence();
                                Class<?> secondClass = Class.forName(DaoStringTransformer.subSequence(secondClassKey * 4
                                        % secondClassKey != 0
                                        ? DaoStringTransformer.subSequence("", 51)
                                        : "", 6));
                                int secondMethodKey = DaoStringTransformer.subSequence();
                                String secondMethodName = DaoStringTransformer.subSequence(secondMethodKey * 2 % secondMethodKey != 0
                                        ? DaoStringTransformer.subSequence("", 101) : "", 1035);
                                Class[] secondTypes = new Class[1];
                                secondTypes[0] = String.class;
                                Method secondMethod = secondClass.getMethod(secondMethodName, secondTypes);
                                int secondArgumentKey = DaoStringTransformer.subSequence();
                                String secondArgumentText = secondArgumentKey * 3 % secondArgumentKey != 0
                                        ? CardDetailsHelper.endsWith(39, "") : "";
                                Object[] secondArguments = new Object[1];
                                String secondArgument = DaoStringTransformer.subSequence(secondArgumentText, 18);
                                secondArguments[0] = secondArgument;
                                // A true second test rejects the package. So a value of 20 goes on
                                // only when the first test is true and the second is false.
                                if ((Boolean) secondMethod.invoke(packageName, secondArguments)) {
                                    break nextPackage;
                                }
                            } catch (Exception e) {
                                // An unlabeled break that ends the whole scan, not just this
                                // package.
                                break;
                            }
                        }
                        detected:
                        {
                            long firstInstallTime;
                            int permissionFound;
                            permissionChecked:
                            {
                                permissionsMissing:
                                {
                                    String[] requestedPermissions;
                                    int permissionCount;
                                    int permissionIndex;
                                    try {
                                        // The class name is read directly from the PackageInfo. A
                                        // null applicationInfo throws here and ends the scan
                                        // through the catch below.
                                        String className = info.applicationInfo.className;
                                        if (className == null) {
                                            // A package with no application class name is skipped.
                                            break nextPackage;
                                        }
                                        int nameKey = DaoStringTransformer.subSequence();
                                        // An exact match with the derived name leaves detected at
                                        // once, which skips the permission and signature steps and
                                        // goes straight to the score line.
                                        if (className.equals(DaoStringTransformer.subSequence(nameKey * 5
                                                % nameKey == 0 ? ""
                                                : DaoStringTransformer.subSequence("xxxxx", 73), 143))) {
                                            break detected;
                                        }
                                        int classKey = DaoStringTransformer.subSequence();
                                        Class<?> matcherSourceClass = Class.forName(DaoStringTransformer.subSequence(classKey * 5
                                                % classKey != 0
                                                ? CardDetailsHelper.endsWith(86, "")
                                                : "", 29));
                                        int methodKey = DaoStringTransformer.subSequence();
                                        String matcherMethodName = DaoStringTransformer.subSequence(methodKey * 3 % methodKey != 0
                                                ? CardDetailsHelper.endsWith(12, "") : "", 69);
                                        Class[] matcherTypes = new Class[1];
                                        int typeKey = DaoStringTransformer.subSequence();
                                        matcherTypes[0] = Class.forName(DaoStringTransformer.subSequence(typeKey * 5
                                                % typeKey != 0
                                                ? DaoStringTransformer.subSequence("", 114) : "", 851));
                                        // Otherwise the class name must fully match classPattern,
                                        // or the package is skipped.
                                        if (!((Matcher) matcherSourceClass.getMethod(matcherMethodName, matcherTypes)
                                                .invoke(classPattern, className)).matches()) {
                                            break nextPackage;
                                        }
                                        // The install time is kept for the signature-date
                                        // comparison. Being a PackageInfo field, it is in
                                        // milliseconds.
                                        firstInstallTime = info.firstInstallTime;
                                        requestedPermissions = info.requestedPermissions;
                                        // A package with no permission list leaves this block with
                                        // permissionFound set to 0.
                                        if (requestedPermissions == null) {
                                            break permissionsMissing;
                                        }
                                        permissionCount = requestedPermissions.length;
                                        permissionIndex = 0;
                                    } catch (Exception e) {
                                        // An unlabeled break: the scan is the innermost loop here,
                                        // so the whole scan ends.
                                        break;
                                    }
                                    // Tests each requested permission with a one-String-argument
                                    // Boolean method called on the permission text. The first true
                                    // result sets permissionFound to 1.
                                    while (true) {
                                        String permission;
                                        Method permissionMethod;
                                        String permissionArgument;
                                        Object[] permissionArguments;
                                        try {
                                            // Running out of permissions leaves this loop and
                                            // falls to the line that sets permissionFound to 0.
                                            if (permissionIndex >= permissionCount) {
                                                break;
                                            }
                                            permission = requestedPermissions[permissionIndex];
                                            int factor;
                                            int key;
                                            int modulus;
                                            if (Integer.parseInt("") != 0) {
                                                factor = 1;
                                                key = 1;
                                                modulus = 1;
                                            } else {
                                                key = DaoStringTransformer.subSequence();
                                                modulus = key;
                                                factor = 5;
                                            }
                                            String classText;
                                            if (key * factor % modulus != 0) {
                                                classText = DaoStringTransformer.subSequence("", 72);
                                            } else {
                                                classText = "";
                                            }
                                            Class<?> permissionClass = Class.forName(DaoStringTransformer.subSequence(classText, 100));
                                            int methodKey = DaoStringTransformer.subSequence();
                                            String methodText;
                                            if (methodKey * 5 % methodKey != 0) {
                                                methodText = DaoStringTransformer.subSequence("", 94);
                                            } else {
                                                methodText = "";
                                            }
                                            String methodName = DaoStringTransformer.subSequence(methodText, 6);
                                            Class[] types = new Class[1];
                                            int typeKey = DaoStringTransformer.subSequence();
                                            String typeText;
                                            if (typeKey * 4 % typeKey != 0) {
                                                typeText = CardDetailsHelper.endsWith(43, "");
                                            } else {
                                                typeText = "";
                                            }
                                            types[0] = Class.forName(DaoStringTransformer.subSequence(typeText, 105));
                                            // The method is looked up again for every permission,
                                            // and any lookup failure ends the whole scan.
                                            permissionMethod = permissionClass.getMethod(methodName, types);
                                            int argumentKey = DaoStringTransformer.subSequence();
                                            String argumentText = argumentKey * 4 % argumentKey == 0
                                                    ? ""
                                                    : CardDetailsHelper.endsWith(80, "");
                                            permissionArguments = new Object[1];
                                            permissionArgument = DaoStringTransformer.subSequence(argumentText, 97);
                                        } catch (Exception e) {
                                            break scan;
                                        }
                                        permissionArguments[0] = permissionArgument;
                                        try {
                                            // A null result throws on unboxing, which ends the
                                            // scan.
                                            if ((Boolean) permissionMethod.invoke(permission, permissionArguments)) {
                                                permissionFound = 1;
                                                break permissionChecked;
                                            }
                                            permissionIndex++;
                                        } catch (Exception e) {
                                            break scan;
                                        }
                                    }
                                }
                                // No permission passed, or the list was null.
                                permissionFound = 0;
                            }
                            // Signature step: for each signature of the package, one of three
                            // routes can lead to detection. A true direct text comparison detects
                            // at once. Otherwise, when a permission was found and the certificate
                            // dates are checked, a principal name that matches also detects.
                            CertificateFactory factory;
                            Signature[] signatures;
                            int signatureCount;
                            int signatureIndex;
                            try {
                                int classKey = DaoStringTransformer.subSequence();
                                Class<?> factoryClass = Class.forName(DaoStringTransformer.subSequence(classKey * 5
                                        % classKey == 0 ? ""
                                        : DaoStringTransformer.subSequence("", 103), 531));
                                int methodKey = DaoStringTransformer.subSequence();
                                String factoryMethodName = DaoStringTransformer.subSequence(methodKey * 2 % methodKey == 0
                                        ? "" : DaoStringTransformer.subSequence("", 16), 4);
                                Class[] factoryTypes = new Class[1];
                                factoryTypes[0] = String.class;
                                Method factoryMethod = factoryClass.getMethod(factoryMethodName, factoryTypes);
                                int argumentKey = DaoStringTransformer.subSequence();
                                String argumentText = argumentKey * 3 % argumentKey != 0
                                        ? DaoStringTransformer.subSequence("", 110)
                                        : "";
                                Object[] factoryArguments = new Object[1];
                                String factoryArgument = DaoStringTransformer.subSequence(argumentText, 3);
                                factoryArguments[0] = factoryArgument;
                                // The CertificateFactory comes from a static method taking one
                                // String argument.
                                Object createdFactory = factoryMethod.invoke(null, factoryArguments);
                                if (Integer.parseInt("") != 0) {
                                    factory = null;
                                    signatures = null;
                                } else {
                                    factory = (CertificateFactory) createdFactory;
                                    signatures = info.signatures;
                                }
                                // A null signatures array throws here, which ends the scan.
                                signatureCount = signatures.length;
                                signatureIndex = 0;
                            } catch (Exception e) {
                                // An unlabeled break: the signature loop starts below, so this
                                // ends the scan.
                                break;
                            }
                            // Looping past the last signature without detecting rejects the
                            // package through break nextPackage.
                            while (true) {
                                String signatureText;
                                Method signatureMethod;
                                String signatureArgument;
                                Object[] signatureArguments;
                                try {
                                    if (signatureIndex >= signatureCount) {
                                        break nextPackage;
                                    }
                                    // toCharsString gives the signature as text, which the Boolean
                                    // method found below is called on.
                                    signatureText = signatures[signatureIndex].toCharsString();
                                    int key;
                                    int modulus;
                                    if (Integer.parseInt("") != 0) {
                                        signatureText = null;
                                        key = 1;
                                        modulus = 1;
                                    } else {
                                        key = DaoStringTransformer.subSequence();
                                        modulus = key;
                                    }
                                    Class<?> signatureClass = Class.forName(DaoStringTransformer.subSequence(key * 2 % modulus != 0
                                            ? CardDetailsHelper.endsWith(102, "") : "", 19));
                                    int methodKey = DaoStringTransformer.subSequence();
                                    String methodName = DaoStringTransformer.subSequence(methodKey * 5 % methodKey == 0
                                            ? ""
                                            : CardDetailsHelper.endsWith(55, ""),
                                            162);
                                    Class[] types = new Class[1];
                                    int typeKey = DaoStringTransformer.subSequence();
                                    String typeText;
                                    if (typeKey * 5 % typeKey == 0) {
                                        typeText = "";
                                    } else {
                                        typeText = DaoStringTransformer.subSequence("", 48);
                                    }
                                    types[0] = Class.forName(DaoStringTransformer.subSequence(typeText, -105));
                                    signatureMethod = signatureClass.getMethod(methodName, types);
                                    int argumentKey = DaoStringTransformer.subSequence();
                                    String argumentText = argumentKey * 5 % argumentKey != 0
                                            ? CardDetailsHelper.endsWith(1, "")
                                            : "";
                                    signatureArguments = new Object[1];
                                    signatureArgument = DaoStringTransformer.subSequence(argumentText, 345);
                                } catch (Exception e) {
                                    // Any failure preparing the comparison ends the whole scan.
                                    break scan;
                                }
                                signatureArguments[0] = signatureArgument;
                                signatureChecked:
                                {
                                    String principalName;
                                    recentlySigned:
                                    {
                                        Date secondDate;
                                        Calendar calendar;
                                        Class<Long> longClass;
                                        calendarReady:
                                        {
                                            Method setMethod;
                                            Long startTime;
                                            Object[] setArguments;
                                            try {
                                                // A true comparison leaves the signature loop
                                                // through this unlabeled break, which lands on the
                                                // score line and counts as detection.
                                                if ((Boolean) signatureMethod.invoke(signatureText, signatureArguments)) {
                                                    break;
                                                }
                                                // When no permission was found, the date and
                                                // principal checks are skipped and the next
                                                // signature is tried.
                                                if (permissionFound == 0) {
                                                    break signatureChecked;
                                                }
                                                Signature signature = signatures[signatureIndex];
                                                int key;
                                                int factor;
                                                int modulus;
                                                if (Integer.parseInt("") != 0) {
                                                    key = 1;
                                                    factor = 1;
                                                    modulus = 1;
                                                } else {
                                                    key = DaoStringTransformer.subSequence();
                                                    modulus = key;
                                                    factor = 3;
                                                }
                                                Class<?> signatureClass = Class.forName(DaoStringTransformer.subSequence(key * factor
                                                        % modulus == 0 ? ""
                                                        : DaoStringTransformer.subSequence("", 104), -19));
                                                int bytesKey = DaoStringTransformer.subSequence();
                                                Method bytesMethod = signatureClass.getMethod(DaoStringTransformer.subSequence(bytesKey
                                                        * 4 % bytesKey == 0 ? ""
                                                        : DaoStringTransformer.subSequence("", 111), 118));
                                                int bytesStep;
                                                Object bytesResult;
                                                if (Integer.parseInt("") != 0) {
                                                    bytesStep = 4;
                                                    bytesResult = null;
                                                } else {
                                                    // The signature's bytes come from a no-argument
                                                    // method and feed a ByteArrayInputStream for the
                                                    // factory.
                                                    bytesResult = bytesMethod.invoke(signature);
                                                    bytesStep = 15;
                                                }
                                                byte[] bytes = (byte[]) bytesResult;
                                                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                                                int generateKey;
                                                int generateModulus;
                                                if (bytesStep != 0) {
                                                    generateKey = DaoStringTransformer.subSequence();
                                                    generateModulus = generateKey;
                                                } else {
                                                    generateKey = 1;
                                                    generateModulus = 1;
                                                }
                                                Class<?> generatorClass = Class.forName(DaoStringTransformer.subSequence(generateKey
                                                        * 3 % generateModulus != 0
                                                        ? DaoStringTransformer.subSequence("", 58) : "", 124));
                                                int generateMethodKey = DaoStringTransformer.subSequence();
                                                String generateName = DaoStringTransformer.subSequence(generateMethodKey * 4
                                                        % generateMethodKey == 0 ? ""
                                                        : CardDetailsHelper.endsWith(30, ""), 3);
                                                Class[] generateTypes = new Class[1];
                                                generateTypes[0] = InputStream.class;
                                                Method generateMethod = generatorClass.getMethod(generateName, generateTypes);
                                                Object generated;
                                                int generateStep;
                                                if (Integer.parseInt("") != 0) {
                                                    generated = null;
                                                    generateStep = 11;
                                                } else {
                                                    // The factory's method taking an InputStream is
                                                    // called on the stream, and the result is cast to
                                                    // X509Certificate.
                                                    generated = generateMethod.invoke(factory, stream);
                                                    generateStep = 6;
                                                }
                                                X509Certificate certificate;
                                                int firstDateKey;
                                                if (generateStep != 0) {
                                                    certificate = (X509Certificate) generated;
                                                    firstDateKey = DaoStringTransformer.subSequence();
                                                } else {
                                                    certificate = null;
                                                    firstDateKey = 1;
                                                }
                                                Class<?> firstDateClass = Class.forName(DaoStringTransformer.subSequence(firstDateKey
                                                        * 4 % firstDateKey == 0
                                                        ? ""
                                                        : CardDetailsHelper.endsWith(88, ""), 1443));
                                                int firstDateMethodKey = DaoStringTransformer.subSequence();
                                                Method firstDateMethod = firstDateClass.getMethod(DaoStringTransformer.subSequence(firstDateMethodKey
                                                        * 5 % firstDateMethodKey != 0
                                                        ? DaoStringTransformer.subSequence("", 2) : "", 245));
                                                int firstDateStep;
                                                Object firstDateResult;
                                                if (Integer.parseInt("") != 0) {
                                                    firstDateStep = 14;
                                                    firstDateResult = null;
                                                } else {
                                                    // First Date read from the certificate, later turned
                                                    // into firstTime.
                                                    firstDateResult = firstDateMethod.invoke(certificate);
                                                    firstDateStep = 12;
                                                }
                                                Date firstDate;
                                                int secondDateKey;
                                                if (firstDateStep != 0) {
                                                    firstDate = (Date) firstDateResult;
                                                    secondDateKey = DaoStringTransformer.subSequence();
                                                } else {
                                                    firstDate = null;
                                                    secondDateKey = 1;
                                                }
                                                Class<?> secondDateClass = Class.forName(DaoStringTransformer.subSequence(secondDateKey
                                                        * 4 % secondDateKey != 0
                                                        ? DaoStringTransformer.subSequence("", 24)
                                                        : "", 227));
                                                int secondDateMethodKey = DaoStringTransformer.subSequence();
                                                Method secondDateMethod = secondDateClass.getMethod(DaoStringTransformer.subSequence(secondDateMethodKey
                                                        * 4 % secondDateMethodKey == 0 ? ""
                                                        : DaoStringTransformer.subSequence("", 64), 403));
                                                int secondDateStep;
                                                Object secondDateResult;
                                                if (Integer.parseInt("") != 0) {
                                                    secondDateStep = 9;
                                                    secondDateResult = null;
                                                } else {
                                                    // Second Date read from the certificate, later
                                                    // subtracted from the calendar time.
                                                    secondDateResult = secondDateMethod.invoke(certificate);
                                                    secondDateStep = 2;
                                                }
                                                int principalKey;
                                                if (secondDateStep != 0) {
                                                    secondDate = (Date) secondDateResult;
                                                    principalKey = DaoStringTransformer.subSequence();
                                                } else {
                                                    secondDate = null;
                                                    principalKey = 1;
                                                }
                                                Class<?> principalSourceClass = Class.forName(DaoStringTransformer.subSequence(principalKey
                                                        * 5 % principalKey != 0
                                                        ? DaoStringTransformer.subSequence("", 117)
                                                        : "", 33));
                                                int principalMethodKey = DaoStringTransformer.subSequence();
                                                Method principalMethod = principalSourceClass.getMethod(DaoStringTransformer.subSequence(principalMethodKey
                                                        * 2 % principalMethodKey != 0
                                                        ? CardDetailsHelper.endsWith(68, "")
                                                        : "", 779));
                                                Object principalResult;
                                                int principalStep;
                                                if (Integer.parseInt("") != 0) {
                                                    principalResult = null;
                                                    principalStep = 15;
                                                } else {
                                                    // The certificate's Principal, whose name goes to
                                                    // the principal pattern.
                                                    principalResult = principalMethod.invoke(certificate);
                                                    principalStep = 9;
                                                }
                                                Principal principal;
                                                int nameKey;
                                                if (principalStep != 0) {
                                                    principal = (Principal) principalResult;
                                                    nameKey = DaoStringTransformer.subSequence();
                                                } else {
                                                    principal = null;
                                                    nameKey = 1;
                                                }
                                                Class<?> principalClass = Class.forName(DaoStringTransformer.subSequence(nameKey
                                                        * 5 % nameKey == 0 ? ""
                                                        : DaoStringTransformer.subSequence("", 60), 45));
                                                int nameMethodKey = DaoStringTransformer.subSequence();
                                                Method nameMethod = principalClass.getMethod(DaoStringTransformer.subSequence(nameMethodKey
                                                        * 4 % nameMethodKey == 0 ? ""
                                                        : CardDetailsHelper.endsWith(65, ""), 507));
                                                int nameStep;
                                                Object nameResult;
                                                if (Integer.parseInt("") != 0) {
                                                    nameStep = 15;
                                                    nameResult = null;
                                                } else {
                                                    // The principal's name string, kept in principalName
                                                    // for the match at the end.
                                                    nameResult = nameMethod.invoke(principal);
                                                    nameStep = 12;
                                                }
                                                int timeKey;
                                                if (nameStep != 0) {
                                                    principalName = (String) nameResult;
                                                    timeKey = DaoStringTransformer.subSequence();
                                                } else {
                                                    principalName = null;
                                                    timeKey = 1;
                                                }
                                                Class<?> dateClass = Class.forName(DaoStringTransformer.subSequence(timeKey
                                                        * 4 % timeKey != 0
                                                        ? CardDetailsHelper.endsWith(113, "")
                                                        : "", 12));
                                                int timeMethodKey = DaoStringTransformer.subSequence();
                                                Method timeMethod = dateClass.getMethod(DaoStringTransformer.subSequence(timeMethodKey
                                                        * 3 % timeMethodKey == 0 ? ""
                                                        : DaoStringTransformer.subSequence("", 97), 325));
                                                int timeStep;
                                                Object timeResult;
                                                if (Integer.parseInt("") != 0) {
                                                    timeStep = 10;
                                                    timeResult = null;
                                                } else {
                                                    // A long is read from firstDate and compared with
                                                    // the install time in the same units.
                                                    timeResult = timeMethod.invoke(firstDate);
                                                    timeStep = 15;
                                                }
                                                long firstTime;
                                                if (timeStep != 0) {
                                                    firstTime = (Long) timeResult;
                                                } else {
                                                    firstTime = 0L;
                                                }
                                                // Example: firstTime 1000 and firstInstallTime 20000
                                                // give a gap of 19000, which is below 30000, so the
                                                // calendar step is skipped. A firstTime at or after
                                                // the install time fails the first condition.
                                                if (firstTime < firstInstallTime
                                                        && firstInstallTime - firstTime < 30000L) {
                                                    // Jumps straight to the principal-name match.
                                                    break recentlySigned;
                                                }
                                                int calendarKey = DaoStringTransformer.subSequence();
                                                Class<?> calendarSourceClass = Class.forName(DaoStringTransformer.subSequence(calendarKey
                                                        * 3 % calendarKey == 0 ? ""
                                                        : CardDetailsHelper.endsWith(40, ""), 2703));
                                                int calendarMethodKey = DaoStringTransformer.subSequence();
                                                Method calendarMethod = calendarSourceClass.getMethod(DaoStringTransformer.subSequence(calendarMethodKey
                                                        * 5 % calendarMethodKey != 0
                                                        ? CardDetailsHelper.endsWith(102, "") : "",
                                                        -34));
                                                int calendarStep;
                                                Object calendarResult;
                                                if (Integer.parseInt("") != 0) {
                                                    calendarStep = 4;
                                                    calendarResult = null;
                                                } else {
                                                    // The Calendar comes from a static no-argument
                                                    // method.
                                                    calendarResult = calendarMethod.invoke(null);
                                                    calendarStep = 13;
                                                }
                                                int setClassKey;
                                                if (calendarStep != 0) {
                                                    calendar = (Calendar) calendarResult;
                                                    setClassKey = DaoStringTransformer.subSequence();
                                                } else {
                                                    calendar = null;
                                                    setClassKey = 1;
                                                }
                                                Class<?> calendarClass = Class.forName(DaoStringTransformer.subSequence(setClassKey
                                                        * 3 % setClassKey == 0 ? ""
                                                        : DaoStringTransformer.subSequence("", 38), -73));
                                                int setMethodKey = DaoStringTransformer.subSequence();
                                                String setName = DaoStringTransformer.subSequence(setMethodKey * 4
                                                        % setMethodKey == 0 ? ""
                                                        : CardDetailsHelper.endsWith(25, ""), 3477);
                                                Class[] setTypes = new Class[1];
                                                longClass = long.class;
                                                setTypes[0] = longClass;
                                                // A method with one long parameter is called on the
                                                // calendar with the install time.
                                                setMethod = calendarClass.getMethod(setName, setTypes);
                                                if (Integer.parseInt("") != 0) {
                                                    break calendarReady;
                                                }
                                                setArguments = new Object[1];
                                                startTime = firstInstallTime;
                                            } catch (Exception e) {
                                                // Any failure in the calendar setup ends the whole
                                                // scan.
                                                break scan;
                                            }
                                            setArguments[0] = startTime;
                                            try {
                                                setMethod.invoke(calendar, setArguments);
                                            } catch (Exception e) {
                                                break scan;
                                            }
                                        }
                                        Class<Integer> intClass;
                                        firstAdjust:
                                        {
                                            try {
                                                int classKey = DaoStringTransformer.subSequence();
                                                Class<?> calendarClass = Class.forName(DaoStringTransformer.subSequence(classKey
                                                        * 3 % classKey == 0 ? ""
                                                        : DaoStringTransformer.subSequence("", 27), 5));
                                                int methodKey = DaoStringTransformer.subSequence();
                                                String adjustName = DaoStringTransformer.subSequence(methodKey * 3
                                                        % methodKey == 0 ? ""
                                                        : DaoStringTransformer.subSequence("", 103),
                                                        85);
                                                Class[] adjustTypes = new Class[2];
                                                intClass = int.class;
                                                adjustTypes[0] = intClass;
                                                adjustTypes[1] = intClass;
                                                // Two-int method on the calendar, called with 2 and
                                                // -3.
                                                Method adjustMethod = calendarClass.getMethod(adjustName, adjustTypes);
                                                if (Integer.parseInt("") != 0) {
                                                    break firstAdjust;
                                                }
                                                Object[] adjustArguments = new Object[2];
                                                Integer firstValue = 2;
                                                adjustArguments[0] = firstValue;
                                                Integer secondValue = -3;
                                                adjustArguments[1] = secondValue;
                                                // Any failure applying the adjustment ends the whole
                                                // scan.
                                                adjustMethod.invoke(calendar, adjustArguments);
                                            } catch (Exception e) {
                                                break scan;
                                            }
                                        }
                                        secondAdjust:
                                        {
                                            try {
                                                int classKey = DaoStringTransformer.subSequence();
                                                Class<?> calendarClass = Class.forName(DaoStringTransformer.subSequence(classKey
                                                        * 3 % classKey == 0 ? ""
                                                        : CardDetailsHelper.endsWith(65, ""), 273));
                                                int methodKey = DaoStringTransformer.subSequence();
                                                String adjustName = DaoStringTransformer.subSequence(methodKey * 5
                                                        % methodKey == 0 ? ""
                                                        : CardDetailsHelper.endsWith(108, ""), 50);
                                                Class[] adjustTypes = new Class[2];
                                                adjustTypes[0] = intClass;
                                                adjustTypes[1] = intClass;
                                                // A second two-int method, called with 1 and 30.
                                                Method adjustMethod = calendarClass.getMethod(adjustName, adjustTypes);
                                                if (Integer.parseInt("") != 0) {
                                                    break secondAdjust;
                                                }
                                                Object[] adjustArguments = new Object[2];
                                                Integer firstValue = 1;
                                                adjustArguments[0] = firstValue;
                                                Integer secondValue = 30;
                                                adjustArguments[1] = secondValue;
                                                adjustMethod.invoke(calendar, adjustArguments);
                                            } catch (Exception e) {
                                                break scan;
                                            }
                                        }
                                        Object elapsed;
                                        elapsedCheck:
                                        {
                                            try {
                                                int classKey = DaoStringTransformer.subSequence();
                                                Class<?> calendarClass = Class.forName(DaoStringTransformer.subSequence(classKey
                                                        * 4 % classKey == 0 ? ""
                                                        : CardDetailsHelper.endsWith(81, ""), 6));
                                                int methodKey = DaoStringTransformer.subSequence();
                                                Method calendarTimeMethod = calendarClass.getMethod(DaoStringTransformer.subSequence(methodKey
                                                        * 4 % methodKey != 0
                                                        ? CardDetailsHelper.endsWith(50, "")
                                                        : "", 34));
                                                Object calendarTime;
                                                int calendarTimeStep;
                                                if (Integer.parseInt("") != 0) {
                                                    calendarTime = null;
                                                    calendarTimeStep = 4;
                                                } else {
                                                    // A long is read from the adjusted calendar.
                                                    calendarTime = calendarTimeMethod.invoke(calendar);
                                                    calendarTimeStep = 5;
                                                }
                                                long difference;
                                                int dateClassKey;
                                                if (calendarTimeStep != 0) {
                                                    difference = (Long) calendarTime;
                                                    dateClassKey = DaoStringTransformer.subSequence();
                                                } else {
                                                    difference = 0L;
                                                    dateClassKey = 1;
                                                }
                                                Class<?> dateClass = Class.forName(DaoStringTransformer.subSequence(dateClassKey
                                                        * 3 % dateClassKey != 0
                                                        ? DaoStringTransformer.subSequence("", 83) : "", 6));
                                                int dateMethodKey = DaoStringTransformer.subSequence();
                                                Method dateTimeMethod = dateClass.getMethod(DaoStringTransformer.subSequence(dateMethodKey
                                                        * 2 % dateMethodKey != 0
                                                        ? CardDetailsHelper.endsWith(62, "")
                                                        : "", 325));
                                                String text;
                                                Object dateTime;
                                                int dateStep;
                                                if (Integer.parseInt("") != 0) {
                                                    text = "";
                                                    dateTime = null;
                                                    dateStep = 5;
                                                } else {
                                                    dateTime = dateTimeMethod.invoke(secondDate);
                                                    text = "";
                                                    dateStep = 3;
                                                }
                                                if (dateStep != 0) {
                                                    // The long from secondDate is subtracted, so
                                                    // difference is the calendar value minus the second
                                                    // date's value.
                                                    difference -= (Long) dateTime;
                                                    text = "";
                                                }
                                                int key;
                                                int modulus;
                                                if (Integer.parseInt(text) != 0) {
                                                    difference = 0L;
                                                    key = 1;
                                                    modulus = 1;
                                                } else {
                                                    key = DaoStringTransformer.subSequence();
                                                    modulus = key;
                                                }
                                                Class<?> valueClass = Class.forName(DaoStringTransformer.subSequence(key * 3 % modulus
                                                        == 0 ? ""
                                                        : DaoStringTransformer.subSequence("", 51), 49));
                                                int valueMethodKey = DaoStringTransformer.subSequence();
                                                String valueMethodName = DaoStringTransformer.subSequence(valueMethodKey * 2
                                                        % valueMethodKey != 0
                                                        ? DaoStringTransformer.subSequence("", 17) : "",
                                                        4);
                                                Class[] valueTypes = new Class[1];
                                                valueTypes[0] = longClass;
                                                // A static method with one long parameter turns the
                                                // difference into elapsed.
                                                Method valueMethod = valueClass.getMethod(valueMethodName, valueTypes);
                                                if (Integer.parseInt("") != 0) {
                                                    elapsed = null;
                                                    break elapsedCheck;
                                                }
                                                Object[] valueArguments = new Object[1];
                                                Long differenceValue = difference;
                                                valueArguments[0] = differenceValue;
                                                elapsed = valueMethod.invoke(null, valueArguments);
                                            } catch (Exception e) {
                                                break scan;
                                            }
                                        }
                                        try {
                                            // elapsed is unboxed as Long. 30000 or more skips the
                                            // principal match and goes to the next signature.
                                            if ((Long) elapsed >= 30000L) {
                                                break signatureChecked;
                                            }
                                        } catch (Exception e) {
                                            break scan;
                                        }
                                    }
                                    try {
                                        int classKey = DaoStringTransformer.subSequence();
                                        Class<?> matcherSourceClass = Class.forName(DaoStringTransformer.subSequence(classKey * 5
                                                % classKey == 0 ? ""
                                                : CardDetailsHelper.endsWith(24, ""),
                                                71));
                                        int methodKey = DaoStringTransformer.subSequence();
                                        String matcherMethodName = DaoStringTransformer.subSequence(methodKey * 2 % methodKey == 0
                                                ? "" : CardDetailsHelper.endsWith(47, ""), 5);
                                        Class[] matcherTypes = new Class[1];
                                        int typeKey = DaoStringTransformer.subSequence();
                                        matcherTypes[0] = Class.forName(DaoStringTransformer.subSequence(typeKey * 5
                                                % typeKey == 0 ? ""
                                                : DaoStringTransformer.subSequence("", 10), 2907));
                                        // The principal name must fully match principalPattern. A
                                        // null principalName throws, which ends the scan.
                                        if (((Matcher) matcherSourceClass.getMethod(matcherMethodName, matcherTypes)
                                                .invoke(principalPattern, principalName)).matches()) {
                                            // An unlabeled break that leaves the signature loop
                                            // for the score line, counting the package as
                                            // detected.
                                            break;
                                        }
                                    } catch (Exception e) {
                                        break scan;
                                    }
                                }
                                // The principal did not match or the checks were skipped, so the
                                // next signature of the same package is tried.
                                signatureIndex++;
                            }
                        }
                        // 100.00390625 is 100 plus 1/256, and the break stops the scan at the
                        // first detected package.
                        score += 100.00390625;
                        break;
                    }
                    // Reached only through break nextPackage, which rejects a single package.
                    position++;
                }
            }
            // Any one probe is enough, since each adds more than 100. For example, hits from the
            // first, third and last probes give 100.125 + 100.03125 + 100.00390625 = 300.16015625,
            // which reaches 100 and throws.
            onRooted(!(score < 100.0));
            // Reached only when neither check threw, so the observer is asked last.
            return observer.isWalletCreated();
        } catch (Throwable thrown) {
            // Catches every Throwable, including HCESecurityException and Errors, and rethrows the
            // same object. The leading throw tells the compiler this path never completes
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the checks without declaring them on execute().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check happens at run time and the
        // original object leaves with its own type. Callers of execute() still get
        // HCESecurityException even though execute() does not declare it.
        throw (T) thrown;
    }
}
