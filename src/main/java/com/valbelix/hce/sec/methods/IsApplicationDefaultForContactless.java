/*
 * Runs a chain of device checks and, if none of them trips, asks Android's CardEmulation whether
 * the given service class is the default for one card-emulation category. A debug probe runs first
 * and throws through onDebugging. The later probes each add just over 100 to a shared weight, and
 * onRooted throws once that weight reaches 100. These probes look at file paths, a directory list,
 * a marker file, build tags, named packages and every installed package. The names of the classes,
 * methods, fields and texts they use are built at run time by DaoStringTransformer.subSequence and
 * CardDetailsHelper.endsWith, and the calls go through reflection.
 */
package com.valbelix.hce.sec.methods;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import com.valbelix.hce.sec.HCESecurityException;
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
 * Holds the three collaborators for one check. execute is the only public method, and it only
 * reads the final fields, so one instance can run the check more than once.
 */
public class IsApplicationDefaultForContactless {

    /**
     * Supplies the application context for both package probes, and the context for the NFC
     * adapter lookup and the ComponentName in the final step.
     */
    private final Context context;
    /**
     * Raw Class of the HCE service. It is used only to build the ComponentName whose default
     * status is queried at the end of execute.
     */
    private final Class service;
    /**
     * Receives reportDebug or reportRooted just before the matching HCESecurityException is
     * thrown, so the client hears about a hit even though execute then ends with an exception.
     */
    private final SecurityServiceClientIF secService;

    /**
     * Stores the three references exactly as given, with no null checks and no copying. Problems
     * with them show up only when execute runs.
     */
    public IsApplicationDefaultForContactless(Context context, Class service, SecurityServiceClientIF secService) {
        this.context = context;
        this.service = service;
        this.secService = secService;
    }
    
    /**
     * Returns the application context, or null when the call throws
     * IsApplicationDefaultForContactless$ArrayOutOfBoundsException; any other exception passes
     * through to the caller. Both package probes in execute call getPackageManager on the result
     * inside try blocks. A null here therefore becomes a NullPointerException that those blocks
     * absorb. In the second probe that means the installed-package scan is skipped.
     */
    private Context getApplicationContext() {
        try {
            return context.getApplicationContext();
        } catch (IsApplicationDefaultForContactless$ArrayOutOfBoundsException ignored) {
        }
        return null;
    }

    /**
     * Does nothing when isDebugging is false. Otherwise it calls reportDebug and then throws
     * HCESecurityException. The message comes from CardDetailsHelper.endsWith with key 159,
     * applied to a text chosen by a seed test. The catch names only
     * IsApplicationDefaultForContactless$ArrayOutOfBoundsException, so HCESecurityException and
     * any other exception leave this method and reach execute's caller through sneakyThrow.
     */
    private void onDebugging(boolean isDebugging) throws HCESecurityException {
        if (isDebugging) {
            try {
                // Reporting happens before the throw, so the report is sent even though the call
                // that follows ends the method with an exception.
                secService.reportDebug();
                int seed;
                // seed is assigned inside the expression, so the multiply-and-modulo test uses the
                // value just returned by CardDetailsHelper.endsWith(). A seed of 0 would make the
                // modulo throw ArithmeticException in place of the security exception, and the
                // catch here does not cover that.
                throw new HCESecurityException(CardDetailsHelper.endsWith(159,
                        (seed = CardDetailsHelper.endsWith()) * 3 % seed != 0
                                ? CardDetailsHelper.endsWith(119, "")
                                : ""));
            } catch (IsApplicationDefaultForContactless$ArrayOutOfBoundsException ignored) {
            }
        }
    }

    /**
     * Called from execute with !(weight < 100.0), so a weight of exactly 100.0 counts as a hit.
     * When isRooted is true it calls reportRooted and then throws HCESecurityException. There is
     * no catch here, so an exception raised by reportRooted itself also propagates, and the
     * HCESecurityException is never thrown in that case.
     */
    private void onRooted(boolean isRooted) throws HCESecurityException {
        if (isRooted) {
            secService.reportRooted();
            int seed;
            // The message is DaoStringTransformer.subSequence with key 6, applied to a text chosen
            // by the seed test. The seed is read inline, just as in onDebugging.
            throw new HCESecurityException(DaoStringTransformer.subSequence((seed = DaoStringTransformer.subSequence()) * 4
                    % seed == 0 ? ""
                    : CardDetailsHelper.endsWith(32, ""),
                    6));
        }
    }

    /**
     * Returns true only when no probe fires, an NFC adapter exists and the service is the default
     * for the built category. It returns false when there is no adapter. A probe hit ends the call
     * with HCESecurityException from onDebugging or onRooted. Any Throwable, checked or not, is
     * rethrown unchanged through sneakyThrow, so callers must be ready for exceptions that the
     * signature does not declare.
     */
    public boolean execute() {
        // One try spans the whole body, so checked exceptions from Class.forName, getMethod and
        // invoke that no inner catch handles can leave through sneakyThrow without a throws
        // clause.
        try {
            // Debugger check
            boolean isDebugging;
            // Debug probe. A class and a no-argument method are looked up by built names, the
            // method is invoked with a null receiver, and its Boolean result becomes isDebugging.
            try {
                int debugClassSeed = DaoStringTransformer.subSequence();
                // Key -48 builds the class name, and key 24 below builds the method name. Each
                // name has its own seed, drawn just before it is used.
                Class<?> debugClass = Class.forName(DaoStringTransformer.subSequence(debugClassSeed * 3 % debugClassSeed != 0
                        ? CardDetailsHelper.endsWith(52, "")
                        : "", -48));
                int debugMethodSeed = DaoStringTransformer.subSequence();
                Method debugMethod = debugClass.getMethod(DaoStringTransformer.subSequence(debugMethodSeed * 3 % debugMethodSeed != 0
                        ? CardDetailsHelper.endsWith(73, "") : "", 24));
                // invoke(null) needs a static method. A null result fails when it is unboxed for
                // the negation, a non-Boolean result fails the cast, and both land in the catch
                // below.
                if (!(Boolean) (Integer.parseInt("") != 0 ? null : debugMethod.invoke(null))) {
                    isDebugging = false;
                } else {
                    isDebugging = true;
                }
            } catch (Exception ignored) {
                // Any failure to load, find or call the probe counts as debugging. A missing class
                // or method therefore makes onDebugging throw instead of letting the check pass.
                isDebugging = true;
            }
            // Runs before the weighted probes. If it throws, none of the later probes and no NFC
            // query run.
            onDebugging(isDebugging);
            // Each root indicator found adds about 100 to the weight
            double weight;
            // pathCheck is a labelled block, so a hit in the loop can jump past the weight = 0.0
            // at the block's end. That gives weight a definite value on both exits: 100.125 after
            // a hit and 0.0 otherwise.
            pathCheck: {
                try {
                    // Ten fixed slots, one per path. The loop below reads exactly indices 0 to 9,
                    // so the array size, the slot stores and the loop bound have to change
                    // together.
                    String[] paths = new String[10];
                    String[] pathSlots;
                    int firstSeed;
                    int firstIndex;
                    // Every slot is filled by the same pattern. A seed from
                    // DaoStringTransformer.subSequence() chooses between an empty text and a
                    // CardDetailsHelper.endsWith or subSequence text, then subSequence with a
                    // per-slot key turns that into the stored path. The Integer.parseInt tests
                    // choose between placeholder values and these assignments.
                    if (Integer.parseInt("") != 0) {
                        pathSlots = null;
                        firstSeed = 1;
                        firstIndex = 1;
                    } else {
                        firstSeed = DaoStringTransformer.subSequence();
                        firstIndex = 0;
                        pathSlots = paths;
                    }
                    String firstPath;
                    // A seed of 0 would throw ArithmeticException at this modulo. The catch then
                    // sets weight to 0.0 and skips every path.
                    if (firstSeed * 2 % firstSeed != 0) {
                        firstPath = CardDetailsHelper.endsWith(115, "");
                    } else {
                        firstPath = "";
                    }
                    String firstNumber;
                    int firstStep;
                    if (Integer.parseInt("") != 0) {
                        firstNumber = "";
                        firstStep = 6;
                    } else {
                        // Key 3 produces slot 0. In slot order the keys are 3, 315, 106, 3, 59, 5,
                        // 21, 3, 675 and 6, and each slot passes its own key to subSequence.
                        firstPath = DaoStringTransformer.subSequence(firstPath, 3);
                        firstNumber = "";
                        firstStep = 13;
                    }
                    // firstStep only guards the store. pathSlots is reset to paths after each
                    // store, so every later slot writes into the same array the loop reads.
                    if (firstStep != 0) {
                        pathSlots[firstIndex] = firstPath;
                        firstNumber = "";
                        pathSlots = paths;
                    }
                    int secondSeed;
                    int secondDivisor;
                    int secondFactor;
                    // The empty string left in firstNumber feeds the next parseInt test, which
                    // chains slot 1 to slot 0.
                    if (Integer.parseInt(firstNumber) != 0) {
                        secondSeed = 1;
                        secondDivisor = 1;
                        secondFactor = 1;
                    } else {
                        secondSeed = DaoStringTransformer.subSequence();
                        secondDivisor = secondSeed;
                        secondFactor = 5;
                    }
                    String secondPath;
                    if (secondSeed * secondFactor % secondDivisor == 0) {
                        secondPath = "";
                    } else {
                        secondPath = CardDetailsHelper.endsWith(95, "");
                    }
                    String secondNumber;
                    int secondStep;
                    if (Integer.parseInt("") != 0) {
                        secondNumber = "";
                        secondStep = 7;
                    } else {
                        secondPath = DaoStringTransformer.subSequence(secondPath, 315);
                        secondNumber = "";
                        secondStep = 6;
                    }
                    if (secondStep != 0) {
                        // Slots 1 to 7 are written at fixed indices. Only slot 0 uses the
                        // firstIndex variable set in the first branch pair.
                        pathSlots[1] = secondPath;
                        secondNumber = "";
                        pathSlots = paths;
                    }
                    int thirdSeed;
                    int thirdDivisor;
                    int thirdFactor;
                    if (Integer.parseInt(secondNumber) != 0) {
                        thirdSeed = 1;
                        thirdDivisor = 1;
                        thirdFactor = 1;
                    } else {
                        thirdSeed = DaoStringTransformer.subSequence();
                        thirdDivisor = thirdSeed;
                        thirdFactor = 4;
                    }
                    String thirdPath;
                    if (thirdSeed * thirdFactor % thirdDivisor != 0) {
                        // Slot 2's alternative text comes from subSequence rather than
                        // CardDetailsHelper.endsWith. Either way, the chosen text then goes
                        // through subSequence again with key 106.
                        thirdPath = DaoStringTransformer.subSequence("", 40);
                    } else {
                        thirdPath = "";
                    }
                    String thirdNumber;
                    int thirdStep;
                    if (Integer.parseInt("") != 0) {
                        thirdNumber = "";
                        thirdStep = 15;
                    } else {
                        thirdPath = DaoStringTransformer.subSequence(thirdPath, 106);
                        thirdNumber = "";
                        thirdStep = 9;
                    }
                    if (thirdStep != 0) {
                        pathSlots[2] = thirdPath;
                        thirdNumber = "";
                        pathSlots = paths;
                    }
                    int fourthSeed;
                    int fourthDivisor;
                    int fourthFactor;
                    if (Integer.parseInt(thirdNumber) != 0) {
                        fourthSeed = 1;
                        fourthDivisor = 1;
                        fourthFactor = 1;
                    } else {
                        fourthSeed = DaoStringTransformer.subSequence();
                        fourthDivisor = fourthSeed;
                        fourthFactor = 5;
                    }
                    String fourthPath;
                    if (fourthSeed * fourthFactor % fourthDivisor != 0) {
                        fourthPath = CardDetailsHelper.endsWith(37, "");
                    } else {
                        fourthPath = "";
                    }
                    int fourthStep;
                    String fourthNumber;
                    if (Integer.parseInt("") != 0) {
                        fourthStep = 12;
                        fourthNumber = "";
                    } else {
                        fourthPath = DaoStringTransformer.subSequence(fourthPath, 3);
                        fourthNumber = "";
                        fourthStep = 7;
                    }
                    if (fourthStep != 0) {
                        // Slot 3 reuses key 3, like slots 0 and 7. The texts chosen by the seed
                        // tests differ, so equal keys do not by themselves give equal paths.
                        pathSlots[3] = fourthPath;
                        fourthNumber = "";
                        pathSlots = paths;
                    }
                    int fifthSeed;
                    int fifthDivisor;
                    int fifthFactor;
                    if (Integer.parseInt(fourthNumber) != 0) {
                        fifthSeed = 1;
                        fifthDivisor = 1;
                        fifthFactor = 1;
                    } else {
                        fifthSeed = DaoStringTransformer.subSequence();
                        fifthDivisor = fifthSeed;
                        fifthFactor = 3;
                    }
                    String fifthPath;
                    if (fifthSeed * fifthFactor % fifthDivisor == 0) {
                        fifthPath = "";
                    } else {
                        fifthPath = DaoStringTransformer.subSequence("", 123);
                    }
                    String fifthNumber;
                    int fifthStep;
                    if (Integer.parseInt("") != 0) {
                        fifthNumber = "";
                        fifthStep = 15;
                    } else {
                        fifthPath = DaoStringTransformer.subSequence(fifthPath, 59);
                        fifthNumber = "";
                        fifthStep = 5;
                    }
                    if (fifthStep != 0) {
                        // Slot 4 is stored after the key-59 call. Its seed test picks the empty
                        // text on a zero remainder, the reverse arrangement from slot 3.
                        pathSlots[4] = fifthPath;
                        fifthNumber = "";
                        pathSlots = paths;
                    }
                    int sixthSeed;
                    int sixthDivisor;
                    int sixthFactor;
                    if (Integer.parseInt(fifthNumber) != 0) {
                        sixthSeed = 1;
                        sixthDivisor = 1;
                        sixthFactor = 1;
                    } else {
                        sixthSeed = DaoStringTransformer.subSequence();
                        sixthFactor = 2;
                        sixthDivisor = sixthSeed;
                    }
                    String sixthPath;
                    if (sixthSeed * sixthFactor % sixthDivisor != 0) {
                        sixthPath = DaoStringTransformer.subSequence("",
                                32);
                    } else {
                        sixthPath = "";
                    }
                    String sixthNumber;
                    int sixthStep;
                    if (Integer.parseInt("") != 0) {
                        sixthNumber = "";
                        sixthStep = 8;
                    } else {
                        sixthPath = DaoStringTransformer.subSequence(sixthPath, 5);
                        sixthNumber = "";
                        sixthStep = 11;
                    }
                    if (sixthStep != 0) {
                        // Slot 5 uses factor 2 and key 5. After the store, pathSlots points back
                        // at paths for slot 6.
                        pathSlots[5] = sixthPath;
                        sixthNumber = "";
                        pathSlots = paths;
                    }
                    int seventhSeed;
                    int seventhDivisor;
                    int seventhFactor;
                    if (Integer.parseInt(sixthNumber) != 0) {
                        seventhSeed = 1;
                        seventhDivisor = 1;
                        seventhFactor = 1;
                    } else {
                        seventhSeed = DaoStringTransformer.subSequence();
                        seventhDivisor = seventhSeed;
                        seventhFactor = 4;
                    }
                    String seventhPath;
                    if (seventhSeed * seventhFactor % seventhDivisor == 0) {
                        seventhPath = "";
                    } else {
                        seventhPath = CardDetailsHelper.endsWith(17, "");
                    }
                    String seventhNumber;
                    int seventhStep;
                    if (Integer.parseInt("") != 0) {
                        seventhNumber = "";
                        seventhStep = 10;
                    } else {
                        seventhPath = DaoStringTransformer.subSequence(seventhPath, 21);
                        seventhNumber = "";
                        seventhStep = 11;
                    }
                    if (seventhStep != 0) {
                        // Slot 6 is the last slot written through pathSlots with a separate
                        // Integer.parseInt guard around the store.
                        pathSlots[6] = seventhPath;
                        seventhNumber = "";
                        pathSlots = paths;
                    }
                    int eighthSeed;
                    int eighthDivisor;
                    int eighthFactor;
                    if (Integer.parseInt(seventhNumber) != 0) {
                        eighthSeed = 1;
                        eighthDivisor = 1;
                        eighthFactor = 1;
                    } else {
                        eighthSeed = DaoStringTransformer.subSequence();
                        eighthDivisor = eighthSeed;
                        eighthFactor = 3;
                    }
                    String eighthPath;
                    if (eighthSeed * eighthFactor % eighthDivisor == 0) {
                        eighthPath = "";
                    } else {
                        eighthPath = CardDetailsHelper.endsWith(33, "");
                    }
                    // Slot 7 is filled in one conditional expression. It holds the key-3
                    // subSequence result when the parseInt test yields zero and the raw text
                    // otherwise.
                    pathSlots[7] = Integer.parseInt("") == 0 ? DaoStringTransformer.subSequence(eighthPath, 3) : eighthPath;
                    int ninthSeed;
                    int ninthDivisor;
                    int ninthFactor;
                    if (Integer.parseInt("") != 0) {
                        ninthSeed = 1;
                        ninthDivisor = 1;
                        ninthFactor = 1;
                    } else {
                        ninthSeed = DaoStringTransformer.subSequence();
                        ninthDivisor = ninthSeed;
                        ninthFactor = 5;
                    }
                    String ninthPath;
                    if (ninthSeed * ninthFactor % ninthDivisor != 0) {
                        ninthPath = DaoStringTransformer.subSequence("", 107);
                    } else {
                        ninthPath = "";
                    }
                    String ninthNumber;
                    int ninthStep;
                    if (Integer.parseInt("") != 0) {
                        ninthNumber = "";
                        ninthStep = 8;
                    } else {
                        ninthPath = DaoStringTransformer.subSequence(ninthPath, 675);
                        ninthNumber = "";
                        ninthStep = 15;
                    }
                    if (ninthStep != 0) {
                        // From slot 8 on, the values go straight into paths instead of pathSlots.
                        // Both names refer to the same array, so the loop sees these stores.
                        paths[8] = ninthPath;
                        ninthNumber = "";
                    }
                    int tenthSeed;
                    int tenthDivisor;
                    int tenthFactor;
                    if (Integer.parseInt(ninthNumber) != 0) {
                        tenthSeed = 1;
                        tenthDivisor = 1;
                        tenthFactor = 1;
                    } else {
                        tenthSeed = DaoStringTransformer.subSequence();
                        tenthFactor = 2;
                        tenthDivisor = tenthSeed;
                    }
                    String tenthPath;
                    if (tenthSeed * tenthFactor % tenthDivisor == 0) {
                        tenthPath = "";
                    } else {
                        tenthPath = CardDetailsHelper.endsWith(69, "");
                    }
                    // Slot 9 completes the array. If any slot were still null, new File would
                    // throw NullPointerException and the catch would end the whole path check with
                    // weight 0.0.
                    paths[9] = Integer.parseInt("") == 0 ? DaoStringTransformer.subSequence(tenthPath, 6) : tenthPath;
                    // Tests the paths in order and stops at the first hit, so paths after a
                    // matching one are never examined.
                    for (int index = 0; index < 10; index++) {
                        String path = paths[index];
                        File file = new File(path);
                        int fileCheckSeed;
                        int fileCheckDivisor;
                        int fileCheckFactor;
                        if (Integer.parseInt("") != 0) {
                            fileCheckSeed = 1;
                            fileCheckDivisor = 1;
                            fileCheckFactor = 1;
                        } else {
                            fileCheckSeed = DaoStringTransformer.subSequence();
                            fileCheckFactor = 3;
                            fileCheckDivisor = fileCheckSeed;
                        }
                        // The class and its method are looked up again on every iteration, each
                        // with a fresh seed. Key 61 builds the class name and key 60 the method
                        // name. The method takes no arguments and is invoked on the File, so it
                        // has to be an instance method returning Boolean.
                        Class<?> fileCheckClass = Class.forName(DaoStringTransformer.subSequence(fileCheckSeed * fileCheckFactor % fileCheckDivisor == 0
                                ? "" : CardDetailsHelper.endsWith(70, ""), 61));
                        // fileCheckMethodSeed is drawn separately from fileCheckSeed, so the class
                        // name and the method name each come from their own seed.
                        int fileCheckMethodSeed = DaoStringTransformer.subSequence();
                        if ((Boolean) fileCheckClass.getMethod(DaoStringTransformer.subSequence(fileCheckMethodSeed * 3 % fileCheckMethodSeed == 0
                                ? "" : DaoStringTransformer.subSequence("", 54), 60)).invoke(file)) {
                            // This is the first probe to set weight, so it assigns rather than
                            // adds. Later probes only add, and each of their values also lies just
                            // above 100.
                            weight = 100.125;
                            break pathCheck;
                        }
                    }
                } catch (Exception ignored) {
                }
                // Reached when no path hits or when any step throws. An exception on one path ends
                // the loop, so the remaining paths go unchecked and the weight stays 0.0.
                weight = 0.0;
            }
            // Directory probe. A static no-argument method yields a source object. A one-argument
            // method, looked up on a second class, is invoked on that object with a built key. The
            // String result is split into directory entries.
            try {
                int sourceClassSeed = DaoStringTransformer.subSequence();
                Class<?> sourceClass = Class.forName(DaoStringTransformer.subSequence(sourceClassSeed * 2 % sourceClassSeed != 0
                        ? DaoStringTransformer.subSequence("", 24) : "", 123));
                int sourceMethodSeed = DaoStringTransformer.subSequence();
                Method sourceMethod = sourceClass.getMethod(DaoStringTransformer.subSequence(sourceMethodSeed * 2 % sourceMethodSeed == 0 ? ""
                        : CardDetailsHelper.endsWith(102, ""), 3));
                // invoke(null) again requires a static method. Its result becomes the receiver of
                // the lookup call below.
                Object source = Integer.parseInt("") != 0 ? null : sourceMethod.invoke(null);
                int lookupClassSeed = DaoStringTransformer.subSequence();
                Class<?> lookupClass = Class.forName(DaoStringTransformer.subSequence(lookupClassSeed * 3 % lookupClassSeed != 0
                        ? CardDetailsHelper.endsWith(20, "")
                        : "", 21));
                int lookupNameSeed = DaoStringTransformer.subSequence();
                // lookupName is a plain method name for getMethod. Its parameter type is itself
                // loaded by name with key 875, so getMethod succeeds only if that class resolves
                // and matches.
                String lookupName = DaoStringTransformer.subSequence(lookupNameSeed * 3 % lookupNameSeed == 0 ? ""
                        : DaoStringTransformer.subSequence("", 2), 7);
                Class[] lookupTypes = new Class[1];
                int lookupTypeSeed = DaoStringTransformer.subSequence();
                String lookupTypeName;
                if (lookupTypeSeed * 4 % lookupTypeSeed == 0) {
                    lookupTypeName = "";
                } else {
                    lookupTypeName = DaoStringTransformer.subSequence("", 63);
                }
                lookupTypes[0] = Class.forName(DaoStringTransformer.subSequence(lookupTypeName, 875));
                Method lookupMethod = lookupClass.getMethod(lookupName, lookupTypes);
                int lookupKeySeed = DaoStringTransformer.subSequence();
                // The argument is built with key 1025. A null result makes split throw
                // NullPointerException, and the catch ignores it and leaves weight as it was.
                Object lookupResult = lookupMethod.invoke(source,
                        DaoStringTransformer.subSequence(lookupKeySeed * 5 % lookupKeySeed != 0
                                ? DaoStringTransformer.subSequence("", 77) : "", 1025));
                String dirList;
                String separator;
                int splitStep;
                if (Integer.parseInt("") != 0) {
                    dirList = null;
                    separator = null;
                    splitStep = 15;
                } else {
                    dirList = (String) lookupResult;
                    separator = "";
                    splitStep = 14;
                }
                String[] dirs;
                int dirCount;
                if (splitStep != 0) {
                    // String.split treats the separator as a regular expression. Splitting an
                    // empty string gives one empty entry, which is still tested.
                    dirs = dirList.split(separator);
                    dirCount = dirs.length;
                } else {
                    dirs = null;
                    dirCount = 1;
                }
                int dirIndex = 0;
                // dirIndex advances only when both file tests fail. A hit on either form adds
                // weight and ends the loop.
                while (dirIndex < dirCount) {
                    // Entries are read by index up to dirCount. An empty entry between two
                    // adjacent separators is tested like any other.
                    String dir = dirs[dirIndex];
                    int suffixSeed = DaoStringTransformer.subSequence();
                    // The built suffix (key 5) is appended with concat, and no separator is
                    // inserted between the entry and the suffix.
                    String candidate = dir.concat(DaoStringTransformer.subSequence(suffixSeed * 5 % suffixSeed != 0
                            ? CardDetailsHelper.endsWith(33, "") : "",
                            5));
                    File candidateFile = new File(candidate);
                    int fileCheckFactor;
                    int fileCheckSeed;
                    if (Integer.parseInt("") != 0) {
                        fileCheckFactor = 1;
                        fileCheckSeed = 1;
                    } else {
                        fileCheckSeed = DaoStringTransformer.subSequence();
                        fileCheckFactor = 3;
                    }
                    // The class for the Boolean test is loaded again for each entry. Its seed test
                    // divides by fileCheckSeed itself, with factor 3.
                    Class<?> fileCheckClass = Class.forName(DaoStringTransformer.subSequence(fileCheckSeed * fileCheckFactor % fileCheckSeed != 0
                            ? CardDetailsHelper.endsWith(68, "") : "",
                            5));
                    int fileCheckMethodSeed = DaoStringTransformer.subSequence();
                    // The reflected Boolean test first runs on the full candidate. The trimmed
                    // form is tried only when that result is false.
                    if (!(Boolean) fileCheckClass.getMethod(DaoStringTransformer.subSequence(fileCheckMethodSeed * 5 % fileCheckMethodSeed == 0
                            ? ""
                            : CardDetailsHelper.endsWith(33, ""), 42)).invoke(candidateFile)) {
                        // Drops the last two characters of candidate. If candidate is shorter than
                        // two characters, substring throws and the catch abandons the remaining
                        // entries with no weight added. Example: a 5-character entry plus a
                        // 3-character suffix gives an 8-character candidate, and the trimmed path
                        // keeps its first 6 characters.
                        String trimmed = candidate.substring(0, candidate.length() - 2);
                        File trimmedFile = new File(trimmed);
                        int trimmedSeed;
                        int trimmedFactor;
                        int trimmedDivisor;
                        if (Integer.parseInt("") != 0) {
                            trimmedSeed = 1;
                            trimmedFactor = 1;
                            trimmedDivisor = 1;
                        } else {
                            trimmedSeed = DaoStringTransformer.subSequence();
                            trimmedDivisor = trimmedSeed;
                            trimmedFactor = 2;
                        }
                        // The trimmed form has its own class and method lookups, built with keys
                        // 73 and 61, separate from the test on the full candidate.
                        Class<?> trimmedClass = Class.forName(DaoStringTransformer.subSequence(trimmedSeed * trimmedFactor % trimmedDivisor != 0
                                ? DaoStringTransformer.subSequence("",
                                42) : "", 73));
                        int trimmedMethodSeed = DaoStringTransformer.subSequence();
                        if (!(Boolean) trimmedClass.getMethod(DaoStringTransformer.subSequence(trimmedMethodSeed * 5 % trimmedMethodSeed == 0
                                ? "" : CardDetailsHelper.endsWith(58, ""),
                                61)).invoke(trimmedFile)) {
                            dirIndex++;
                            continue;
                        }
                    }
                    // A hit on either form adds 100.0625 and ends the loop, so several matching
                    // entries still count only once.
                    weight += 100.0625;
                    break;
                }
            } catch (Exception ignored) {
            }
            // Marker probe. Unlike the two probes above it has no catch of its own, so any
            // exception here ends execute through sneakyThrow.
            int markerSeed = DaoStringTransformer.subSequence();
            String markerPath;
            if (markerSeed * 4 % markerSeed == 0) {
                markerPath = "";
            } else {
                markerPath = CardDetailsHelper.endsWith(38, "");
            }
            // Key 58 turns the chosen text into the marker path, and key 1479 below builds the
            // class name for the test.
            String decodedMarkerPath = Integer.parseInt("") == 0 ? DaoStringTransformer.subSequence(markerPath, 58) : markerPath;
            File markerFile = new File(decodedMarkerPath);
            int markerClassSeed = DaoStringTransformer.subSequence();
            Class<?> markerClass = Class.forName(DaoStringTransformer.subSequence(markerClassSeed * 5 % markerClassSeed != 0
                    ? CardDetailsHelper.endsWith(42, "") : "",
                    1479));
            int markerMethodSeed = DaoStringTransformer.subSequence();
            // Weight is added when the Boolean test on the marker file returns false, the reverse
            // of the path and directory probes. Example: a false result raises a weight of 0.0 to
            // 100.03125, which is enough on its own for onRooted to throw.
            if (!(Boolean) markerClass.getMethod(DaoStringTransformer.subSequence(markerMethodSeed * 2 % markerMethodSeed == 0 ? ""
                    : DaoStringTransformer.subSequence("", 124), 106)).invoke(markerFile)) {
                weight += 100.03125;
            }
            // Build-tag probe. A class loaded by name supplies a public static field, and the
            // field's value is split into tags. There is no catch here either, so a missing class
            // or field ends execute with that exception.
            int buildSeed = DaoStringTransformer.subSequence();
            String buildClassName;
            if (buildSeed * 4 % buildSeed == 0) {
                buildClassName = "";
            } else {
                buildClassName = CardDetailsHelper.endsWith(81, "");
            }
            int buildStep;
            if (Integer.parseInt("") != 0) {
                buildStep = 4;
            } else {
                // Key 6 builds the class name. The field name below is built with key 5 inside the
                // getField call.
                buildClassName = DaoStringTransformer.subSequence(buildClassName, 6);
                buildStep = 2;
            }
            int tagsSeed;
            Class buildClass;
            int tagsDivisor;
            if (buildStep != 0) {
                Class loadedClass = Class.forName(buildClassName);
                tagsSeed = DaoStringTransformer.subSequence();
                buildClass = loadedClass;
                tagsDivisor = tagsSeed;
            } else {
                tagsDivisor = 1;
                tagsSeed = 1;
                buildClass = null;
            }
            String tagsFieldName;
            if (tagsSeed * 4 % tagsDivisor == 0) {
                tagsFieldName = "";
            } else {
                tagsFieldName = DaoStringTransformer.subSequence("", 7);
            }
            // get(null) reads a static field. A non-String value fails the cast below, and a null
            // value makes split throw NullPointerException.
            Object tagsValue = buildClass.getField(Integer.parseInt("") == 0 ? DaoStringTransformer.subSequence(tagsFieldName, 5) : tagsFieldName).get(null);
            String tags;
            String tagSeparator;
            if (Integer.parseInt("") != 0) {
                tags = null;
                tagSeparator = null;
            } else {
                tags = (String) tagsValue;
                tagSeparator = "";
            }
            // The separator is a regular expression for String.split.
            String[] tagList = tags.split(tagSeparator);
            // Starts at 1 and drops to 0 once any tag equals the text built with key 9. Repeats of
            // that tag change nothing.
            int missingReleaseTag = 1;
            for (String tag : tagList) {
                int releaseSeed = DaoStringTransformer.subSequence();
                // The tags are compared with String.equals, so case and any surrounding spaces
                // count.
                if (tag.equals(DaoStringTransformer.subSequence(releaseSeed * 5 % releaseSeed != 0
                        ? DaoStringTransformer.subSequence("", 105) : "", 9))) {
                    missingReleaseTag = 0;
                }
            }
            // Example: tags that split into three entries, none equal to the built text, keep
            // missingReleaseTag at 1, and 100.015625 is added.
            if (missingReleaseTag != 0) {
                weight += 100.015625;
            }
            // Ten package names are filled with the same seed-and-key scheme as the path slots. In
            // slot order the keys are 6, 224, -103, 513, 1225, 4, 931, 4, 200 and 63.
            String[] suspectPackages = new String[10];
            int firstSuspectSeed;
            int firstSuspectIndex;
            String[] suspectSlots;
            if (Integer.parseInt("") != 0) {
                firstSuspectSeed = 1;
                firstSuspectIndex = 1;
                suspectSlots = null;
            } else {
                firstSuspectSeed = DaoStringTransformer.subSequence();
                firstSuspectIndex = 0;
                suspectSlots = suspectPackages;
            }
            String firstSuspect;
            if (firstSuspectSeed * 2 % firstSuspectSeed != 0) {
                firstSuspect = CardDetailsHelper.endsWith(117, "");
            } else {
                firstSuspect = "";
            }
            String firstSuspectNumber;
            int firstSuspectStep;
            if (Integer.parseInt("") != 0) {
                firstSuspectNumber = "";
                firstSuspectStep = 15;
            } else {
                firstSuspect = DaoStringTransformer.subSequence(firstSuspect, 6);
                firstSuspectNumber = "";
                firstSuspectStep = 13;
            }
            if (firstSuspectStep != 0) {
                // The first name goes through suspectSlots at firstSuspectIndex. Later names go to
                // fixed indices or to the slot counters set below.
                suspectSlots[firstSuspectIndex] = firstSuspect;
                firstSuspectNumber = "";
                suspectSlots = suspectPackages;
            }
            int secondSuspectFactor;
            int secondSuspectSeed;
            if (Integer.parseInt(firstSuspectNumber) != 0) {
                secondSuspectFactor = 1;
                secondSuspectSeed = 1;
            } else {
                secondSuspectSeed = DaoStringTransformer.subSequence();
                secondSuspectFactor = 3;
            }
            String secondSuspect;
            if (secondSuspectSeed * secondSuspectFactor % secondSuspectSeed == 0) {
                secondSuspect = "";
            } else {
                secondSuspect = CardDetailsHelper.endsWith(46, "");
            }
            String secondSuspectNumber;
            int secondSuspectStep;
            if (Integer.parseInt("") != 0) {
                secondSuspectNumber = "";
                secondSuspectStep = 5;
            } else {
                secondSuspect = DaoStringTransformer.subSequence(secondSuspect, 224);
                secondSuspectNumber = "";
                secondSuspectStep = 11;
            }
            if (secondSuspectStep != 0) {
                suspectSlots[1] = secondSuspect;
                secondSuspectNumber = "";
                suspectSlots = suspectPackages;
            }
            int thirdSuspectFactor;
            int thirdSuspectSeed;
            if (Integer.parseInt(secondSuspectNumber) != 0) {
                thirdSuspectFactor = 1;
                thirdSuspectSeed = 1;
            } else {
                thirdSuspectSeed = DaoStringTransformer.subSequence();
                thirdSuspectFactor = 4;
            }
            String thirdSuspect;
            if (thirdSuspectSeed * thirdSuspectFactor % thirdSuspectSeed == 0) {
                thirdSuspect = "";
            } else {
                thirdSuspect = CardDetailsHelper.endsWith(109, "");
            }
            // Slot 2 is stored in one conditional expression with key -103.
            suspectSlots[2] = Integer.parseInt("") == 0 ? DaoStringTransformer.subSequence(thirdSuspect, -103) : thirdSuspect;
            int fourthSuspectFactor;
            int fourthSuspectSeed;
            if (Integer.parseInt("") != 0) {
                fourthSuspectFactor = 1;
                fourthSuspectSeed = 1;
            } else {
                fourthSuspectSeed = DaoStringTransformer.subSequence();
                fourthSuspectFactor = 3;
            }
            String fourthSuspect;
            if (fourthSuspectSeed * fourthSuspectFactor % fourthSuspectSeed == 0) {
                fourthSuspect = "";
            } else {
                fourthSuspect = DaoStringTransformer.subSequence("", 57);
            }
            String fourthSuspectNumber;
            int fourthSuspectStep;
            if (Integer.parseInt("") != 0) {
                fourthSuspectNumber = "";
                fourthSuspectStep = 11;
            } else {
                fourthSuspect = DaoStringTransformer.subSequence(fourthSuspect, 513);
                fourthSuspectNumber = "";
                fourthSuspectStep = 4;
            }
            // slot tracks the next free index for the fourth to sixth names. When the stores run,
            // it becomes 4 after index 3 is written and 5 after the fifth name, so the sixth name
            // lands at index 5.
            int slot;
            if (fourthSuspectStep != 0) {
                suspectPackages[3] = fourthSuspect;
                fourthSuspectNumber = "";
                slot = 4;
            } else {
                slot = 3;
            }
            int fifthSuspectFactor;
            int fifthSuspectSeed;
            if (Integer.parseInt(fourthSuspectNumber) != 0) {
                fifthSuspectFactor = 1;
                fifthSuspectSeed = 1;
            } else {
                fifthSuspectSeed = DaoStringTransformer.subSequence();
                fifthSuspectFactor = 3;
            }
            String fifthSuspect;
            if (fifthSuspectSeed * fifthSuspectFactor % fifthSuspectSeed != 0) {
                fifthSuspect = CardDetailsHelper.endsWith(126, "");
            } else {
                fifthSuspect = "";
            }
            String fifthSuspectNumber;
            int fifthSuspectStep;
            if (Integer.parseInt("") != 0) {
                fifthSuspectNumber = "";
                fifthSuspectStep = 7;
            } else {
                fifthSuspect = DaoStringTransformer.subSequence(fifthSuspect, 1225);
                fifthSuspectNumber = "";
                fifthSuspectStep = 8;
            }
            if (fifthSuspectStep != 0) {
                suspectPackages[slot] = fifthSuspect;
                fifthSuspectNumber = "";
                slot = 5;
            }
            int sixthSuspectFactor;
            int sixthSuspectSeed;
            if (Integer.parseInt(fifthSuspectNumber) != 0) {
                sixthSuspectFactor = 1;
                sixthSuspectSeed = 1;
            } else {
                sixthSuspectSeed = DaoStringTransformer.subSequence();
                sixthSuspectFactor = 4;
            }
            String sixthSuspect;
            if (sixthSuspectSeed * sixthSuspectFactor % sixthSuspectSeed == 0) {
                sixthSuspect = "";
            } else {
                sixthSuspect = CardDetailsHelper.endsWith(18, "");
            }
            String sixthSuspectNumber;
            int sixthSuspectStep;
            if (Integer.parseInt("") != 0) {
                sixthSuspectNumber = "";
                sixthSuspectStep = 14;
            } else {
                sixthSuspect = DaoStringTransformer.subSequence(sixthSuspect, 4);
                sixthSuspectNumber = "";
                sixthSuspectStep = 6;
            }
            if (sixthSuspectStep != 0) {
                suspectPackages[slot] = sixthSuspect;
                sixthSuspectNumber = "";
            }
            int seventhSuspectSeed;
            int seventhSuspectFactor;
            int seventhSuspectDivisor;
            if (Integer.parseInt(sixthSuspectNumber) != 0) {
                seventhSuspectSeed = 1;
                seventhSuspectFactor = 1;
                seventhSuspectDivisor = 1;
            } else {
                seventhSuspectSeed = DaoStringTransformer.subSequence();
                seventhSuspectDivisor = seventhSuspectSeed;
                seventhSuspectFactor = 2;
            }
            String seventhSuspect;
            if (seventhSuspectSeed * seventhSuspectFactor % seventhSuspectDivisor != 0) {
                seventhSuspect = DaoStringTransformer.subSequence("", 115);
            } else {
                seventhSuspect = "";
            }
            String seventhSuspectNumber;
            int seventhSuspectStep;
            if (Integer.parseInt("") != 0) {
                seventhSuspectNumber = "";
                seventhSuspectStep = 4;
            } else {
                seventhSuspect = DaoStringTransformer.subSequence(seventhSuspect, 931);
                seventhSuspectNumber = "";
                seventhSuspectStep = 9;
            }
            // eighthSlot is 7 when the seventh name is stored and 6 otherwise, so the eighth name
            // goes straight after the seventh.
            int eighthSlot;
            if (seventhSuspectStep != 0) {
                suspectPackages[6] = seventhSuspect;
                seventhSuspectNumber = "";
                eighthSlot = 7;
            } else {
                eighthSlot = 6;
            }
            int eighthSuspectSeed;
            int eighthSuspectFactor;
            int eighthSuspectDivisor;
            if (Integer.parseInt(seventhSuspectNumber) != 0) {
                eighthSuspectSeed = 1;
                eighthSuspectFactor = 1;
                eighthSuspectDivisor = 1;
            } else {
                eighthSuspectSeed = DaoStringTransformer.subSequence();
                eighthSuspectDivisor = eighthSuspectSeed;
                eighthSuspectFactor = 2;
            }
            String eighthSuspect;
            if (eighthSuspectSeed * eighthSuspectFactor % eighthSuspectDivisor == 0) {
                eighthSuspect = "";
            } else {
                eighthSuspect = DaoStringTransformer.subSequence("", 81);
            }
            String eighthSuspectNumber;
            int eighthSuspectStep;
            if (Integer.parseInt("") != 0) {
                eighthSuspectNumber = "";
                eighthSuspectStep = 13;
            } else {
                eighthSuspect = DaoStringTransformer.subSequence(eighthSuspect, 4);
                eighthSuspectNumber = "";
                eighthSuspectStep = 14;
            }
            if (eighthSuspectStep != 0) {
                suspectPackages[eighthSlot] = eighthSuspect;
                eighthSuspectNumber = "";
            }
            int ninthSuspectFactor;
            int ninthSuspectSeed;
            if (Integer.parseInt(eighthSuspectNumber) != 0) {
                ninthSuspectFactor = 1;
                ninthSuspectSeed = 1;
            } else {
                ninthSuspectSeed = DaoStringTransformer.subSequence();
                ninthSuspectFactor = 5;
            }
            String ninthSuspect;
            if (ninthSuspectSeed * ninthSuspectFactor % ninthSuspectSeed != 0) {
                ninthSuspect = CardDetailsHelper.endsWith(94,
                        "");
            } else {
                ninthSuspect = "";
            }
            String ninthSuspectNumber;
            int ninthSuspectStep;
            if (Integer.parseInt("") != 0) {
                ninthSuspectNumber = "";
                ninthSuspectStep = 6;
            } else {
                ninthSuspect = DaoStringTransformer.subSequence(ninthSuspect, 200);
                ninthSuspectNumber = "";
                ninthSuspectStep = 10;
            }
            if (ninthSuspectStep != 0) {
                suspectPackages[8] = ninthSuspect;
                ninthSuspectNumber = "";
            }
            int tenthSuspectFactor;
            int tenthSuspectSeed;
            if (Integer.parseInt(ninthSuspectNumber) != 0) {
                tenthSuspectFactor = 1;
                tenthSuspectSeed = 1;
            } else {
                tenthSuspectSeed = DaoStringTransformer.subSequence();
                tenthSuspectFactor = 5;
            }
            // The tenth name is built in one expression with key 63, and no Integer.parseInt guard
            // surrounds this store.
            suspectPackages[9] = DaoStringTransformer.subSequence(tenthSuspectSeed * tenthSuspectFactor % tenthSuspectSeed != 0
                    ? CardDetailsHelper.endsWith(112, "") : "", 63);
            // packageChecks wraps both package probes. Breaking out of it jumps straight to
            // onRooted with whatever weight has built up so far.
            packageChecks: {
                Exception failure;
                try {
                    // First package probe. Each name is looked up through the package manager, and
                    // any lookup that returns counts as a hit.
                    PackageManager packageManager = getApplicationContext().getPackageManager();
                    int candidateIndex = 0;
                    // Looks the names up in order. An InvocationTargetException moves on to the
                    // next name, and a normal return adds weight and stops the loop.
                    while (candidateIndex < 10) {
                        String candidatePackage = suspectPackages[candidateIndex];
                        // The try covers one name at a time and catches only
                        // InvocationTargetException. Any other exception leaves the loop through
                        // the outer catch, so no further names are looked up and nothing is added.
                        try {
                            int invokeSeed;
                            Class<Method> methodClass;
                            if (Integer.parseInt("") != 0) {
                                invokeSeed = 1;
                                methodClass = null;
                            } else {
                                // The lookup is not called directly. Method.class is asked for a
                                // method, named with key 64, with parameters (Object, Object[]),
                                // and that method is then invoked with the package manager's
                                // lookup Method as its receiver.
                                methodClass = Method.class;
                                invokeSeed = DaoStringTransformer.subSequence();
                            }
                            String invokeName;
                            if (invokeSeed * 5 % invokeSeed != 0) {
                                invokeName = CardDetailsHelper.endsWith(16, "");
                            } else {
                                invokeName = "";
                            }
                            String number;
                            int step;
                            if (Integer.parseInt("") != 0) {
                                number = "";
                                step = 8;
                            } else {
                                invokeName = DaoStringTransformer.subSequence(invokeName, 64);
                                number = "";
                                step = 7;
                            }
                            Class[] invokeTypes;
                            Class[] invokeSlots;
                            if (step != 0) {
                                // invokeTypes gets Object.class at index 0 and Object[].class at
                                // index 1. getMethod on Method.class has to match exactly this
                                // parameter list.
                                Class[] createdTypes = new Class[2];
                                number = "";
                                invokeTypes = createdTypes;
                                invokeSlots = invokeTypes;
                                step = 0;
                            } else {
                                step += 4;
                                invokeTypes = null;
                                invokeSlots = null;
                            }
                            int typeIndex;
                            Class<Object> objectClass;
                            if (Integer.parseInt(number) != 0) {
                                step += 8;
                                typeIndex = 1;
                                objectClass = null;
                            } else {
                                step += 3;
                                typeIndex = 0;
                                objectClass = Object.class;
                                number = "";
                            }
                            int argsIndex;
                            if (step != 0) {
                                invokeSlots[typeIndex] = objectClass;
                                number = "";
                                step = 0;
                                invokeSlots = invokeTypes;
                                argsIndex = 1;
                            } else {
                                step += 9;
                                argsIndex = 0;
                            }
                            if (Integer.parseInt(number) != 0) {
                                step += 6;
                            } else {
                                invokeSlots[argsIndex] = Object[].class;
                                step += 4;
                                number = "";
                            }
                            Method invokeMethod;
                            Class managerClass;
                            if (step != 0) {
                                // managerClass is the runtime class of packageManager, so the
                                // lookup below searches that concrete class and its public
                                // supertypes.
                                invokeMethod = methodClass.getMethod(invokeName, invokeTypes);
                                managerClass = packageManager.getClass();
                                number = "";
                            } else {
                                invokeMethod = null;
                                managerClass = null;
                            }
                            int infoFactor;
                            int infoSeed;
                            if (Integer.parseInt(number) != 0) {
                                infoFactor = 1;
                                infoSeed = 1;
                            } else {
                                infoSeed = DaoStringTransformer.subSequence();
                                infoFactor = 3;
                            }
                            String infoMethodName;
                            if (infoSeed * infoFactor % infoSeed == 0) {
                                infoMethodName = "";
                            } else {
                                infoMethodName = DaoStringTransformer.subSequence("", 74);
                            }
                            String infoNumber;
                            int infoStep;
                            if (Integer.parseInt("") != 0) {
                                infoNumber = "";
                                infoStep = 5;
                            } else {
                                infoMethodName = DaoStringTransformer.subSequence(infoMethodName, 52);
                                infoNumber = "";
                                infoStep = 14;
                            }
                            Class[] infoTypes;
                            Class[] infoTypeSlots;
                            if (infoStep != 0) {
                                // infoTypes ends up as (String, int), which is the package name
                                // and an int flag. The method name is built with key 52.
                                infoTypes = new Class[2];
                                infoTypeSlots = infoTypes;
                                infoNumber = "";
                            } else {
                                infoTypes = null;
                                infoTypeSlots = null;
                            }
                            String infoText;
                            int infoTypeIndex;
                            int infoTypeStep;
                            Class<String> stringClass;
                            if (Integer.parseInt(infoNumber) != 0) {
                                infoText = infoNumber;
                                infoTypeIndex = 1;
                                infoTypeStep = 13;
                                stringClass = null;
                            } else {
                                infoText = "";
                                infoTypeIndex = 0;
                                stringClass = String.class;
                                infoTypeStep = 9;
                            }
                            if (infoTypeStep != 0) {
                                infoTypes[infoTypeIndex] = stringClass;
                                infoText = "";
                                infoTypes = infoTypeSlots;
                            }
                            Method infoMethod;
                            int argsStep;
                            if (Integer.parseInt(infoText) != 0) {
                                infoMethod = null;
                                argsStep = 15;
                            } else {
                                infoTypes[1] = int.class;
                                // getMethod finds only public methods, here on the runtime class
                                // of packageManager or a supertype. A missing method throws
                                // NoSuchMethodException into the outer catch.
                                infoMethod = managerClass.getMethod(infoMethodName, infoTypeSlots);
                                infoText = "";
                                argsStep = 11;
                            }
                            Object[] invokeArgs;
                            Object[] invokeArgSlots;
                            if (argsStep != 0) {
                                invokeArgs = new Object[2];
                                infoText = "";
                                invokeArgSlots = invokeArgs;
                            } else {
                                invokeArgs = null;
                                invokeArgSlots = null;
                            }
                            int managerStep;
                            if (Integer.parseInt(infoText) != 0) {
                                managerStep = 12;
                            } else {
                                // invokeArgs is the argument array for the outer call. Index 0 is
                                // the receiver of the inner call and index 1 is the inner call's
                                // own argument array.
                                invokeArgs[0] = packageManager;
                                infoText = "";
                                managerStep = 4;
                            }
                            Object[] outerArgs;
                            if (managerStep != 0) {
                                infoText = "";
                                outerArgs = invokeArgSlots;
                            } else {
                                outerArgs = null;
                            }
                            String argsText;
                            int innerStep;
                            Object[] infoArgs;
                            Object[] infoArgSlots;
                            if (Integer.parseInt(infoText) != 0) {
                                argsText = infoText;
                                innerStep = 10;
                                infoArgs = null;
                                infoArgSlots = null;
                            } else {
                                infoArgs = new Object[2];
                                argsText = "";
                                infoArgSlots = infoArgs;
                                innerStep = 7;
                            }
                            if (innerStep != 0) {
                                // infoArgs are the lookup's arguments: the candidate package name
                                // at index 0 and the flag at index 1.
                                infoArgs[0] = candidatePackage;
                                argsText = "";
                                infoArgs = infoArgSlots;
                            }
                            int flagStep;
                            Integer flags;
                            if (Integer.parseInt(argsText) != 0) {
                                flagStep = 5;
                                flags = null;
                            } else {
                                // The flag 1 is boxed because it travels inside an Object[]
                                // argument array.
                                Integer newFlags = new Integer(1);
                                argsText = "";
                                flags = newFlags;
                                flagStep = 14;
                            }
                            Object infoResult;
                            if (flagStep != 0) {
                                infoArgs[1] = flags;
                                outerArgs[1] = infoArgSlots;
                                // The outer reflected call runs the lookup on packageManager with
                                // infoArgs. Any exception from the inner call comes out of the
                                // outer one wrapped in InvocationTargetException, which is what
                                // the catch below counts as not found.
                                infoResult = invokeMethod.invoke(infoMethod, invokeArgSlots);
                                argsText = "";
                            } else {
                                infoResult = null;
                            }
                            if (Integer.parseInt(argsText) != 0) {
                                weight = 1.0;
                            } else {
                                // The returned PackageInfo is only cast and never read. A hit
                                // depends on the lookup returning at all. A result of another type
                                // would throw ClassCastException, which bypasses both the weight
                                // and the remaining names.
                                PackageInfo foundInfo = (PackageInfo) infoResult;
                            }
                            // A single found name adds 100.0078125. The break means no further
                            // names are looked up.
                            weight += 100.0078125;
                            break;
                        } catch (InvocationTargetException notInstalled) {
                            candidateIndex++;
                        }
                    }
                } catch (Exception ex) {
                    try {
                    } catch (Exception inner) {
                        failure = inner;
                        break packageChecks;
                    }
                }
                // Setup for the installed-package scan. These locals are assigned inside the try
                // below and read by the scan loop. Any failure here breaks packageChecks, so the
                // loop never runs with them unassigned.
                List installed;
                int installedCount;
                Pattern classNamePattern;
                Pattern principalPattern;
                Pattern packageNamePattern;
                int installedIndex;
                try {
                    Context applicationContext = getApplicationContext();
                    PackageManager manager;
                    int listClassSeed;
                    if (Integer.parseInt("") != 0) {
                        manager = null;
                        listClassSeed = 1;
                    } else {
                        manager = applicationContext.getPackageManager();
                        listClassSeed = DaoStringTransformer.subSequence();
                    }
                    // The listing method takes one int. Key 120 builds its class name and key 109
                    // its method name.
                    Class<?> managerClass = Class.forName(DaoStringTransformer.subSequence(listClassSeed * 5 % listClassSeed == 0
                            ? ""
                            : DaoStringTransformer.subSequence("", 109), 120));
                    int listNameSeed = DaoStringTransformer.subSequence();
                    String listName = DaoStringTransformer.subSequence(listNameSeed * 3 % listNameSeed != 0
                            ? CardDetailsHelper.endsWith(34, "") : "", 109);
                    Class[] listTypes = new Class[1];
                    listTypes[0] = int.class;
                    Method listMethod = managerClass.getMethod(listName, listTypes);
                    int listStep;
                    Object listResult;
                    if (Integer.parseInt("") != 0) {
                        listStep = 6;
                        listResult = null;
                    } else {
                        // The int 4160 is autoboxed for invoke. The result is cast to List without
                        // checking element types, so a wrong element type shows up only when an
                        // entry is cast to PackageInfo in the scan.
                        listResult = listMethod.invoke(manager, 4160);
                        listStep = 4;
                    }
                    int sizeClassSeed;
                    if (listStep != 0) {
                        List loaded = (List) listResult;
                        int seedValue = DaoStringTransformer.subSequence();
                        installed = loaded;
                        sizeClassSeed = seedValue;
                    } else {
                        sizeClassSeed = 1;
                        installed = null;
                    }
                    // The list size comes from a reflected no-argument method invoked on installed
                    // and unboxed to int. installedCount is the bound of the scan.
                    Class<?> listClass = Class.forName(DaoStringTransformer.subSequence(sizeClassSeed * 2 % sizeClassSeed == 0 ? ""
                            : CardDetailsHelper.endsWith(122, ""),
                            40));
                    int sizeMethodSeed = DaoStringTransformer.subSequence();
                    Method sizeMethod = listClass.getMethod(DaoStringTransformer.subSequence(sizeMethodSeed * 4 % sizeMethodSeed == 0
                            ? "" : DaoStringTransformer.subSequence("", 103), 897));
                    String sizeText;
                    int sizeStep;
                    Object sizeResult;
                    if (Integer.parseInt("") != 0) {
                        sizeText = "";
                        sizeStep = 4;
                        sizeResult = null;
                    } else {
                        Object sizeValue = sizeMethod.invoke(installed);
                        sizeText = "";
                        sizeResult = sizeValue;
                        sizeStep = 7;
                    }
                    if (sizeStep != 0) {
                        // A null or non-Integer size result throws here, which breaks
                        // packageChecks and skips the scan.
                        int count = (Integer) sizeResult;
                        sizeText = "";
                        installedCount = count;
                    } else {
                        installedCount = 1;
                    }
                    int patternSeed;
                    int patternFactor;
                    int patternDivisor;
                    if (Integer.parseInt(sizeText) != 0) {
                        patternSeed = 1;
                        patternFactor = 1;
                        patternDivisor = 1;
                    } else {
                        patternSeed = DaoStringTransformer.subSequence();
                        patternDivisor = patternSeed;
                        patternFactor = 2;
                    }
                    // Three patterns are compiled through reflected static methods that take a
                    // String. classNamePattern is matched against application class names,
                    // principalPattern against certificate principal names, and packageNamePattern
                    // against package names.
                    Class<?> patternClass = Class.forName(DaoStringTransformer.subSequence(patternSeed * patternFactor % patternDivisor != 0
                            ? DaoStringTransformer.subSequence("", 14) : "", 44));
                    int compileNameSeed = DaoStringTransformer.subSequence();
                    String compileName = DaoStringTransformer.subSequence(compileNameSeed * 4 % compileNameSeed == 0 ? ""
                            : CardDetailsHelper.endsWith(7, ""), 5);
                    Class[] compileTypes = new Class[1];
                    compileTypes[0] = String.class;
                    Method compileMethod = patternClass.getMethod(compileName, compileTypes);
                    int classNameRegexSeed = DaoStringTransformer.subSequence();
                    // The class-name regex is built with key 6. A syntax error in any of the three
                    // built regexes throws inside invoke and breaks packageChecks.
                    Object classNameCompiled = compileMethod.invoke(null,
                            DaoStringTransformer.subSequence(classNameRegexSeed * 3 % classNameRegexSeed != 0
                                    ? CardDetailsHelper.endsWith(96, "") : "", 6));
                    int principalPatternSeed;
                    if (Integer.parseInt("") != 0) {
                        classNamePattern = null;
                        principalPatternSeed = 1;
                    } else {
                        classNamePattern = (Pattern) classNameCompiled;
                        principalPatternSeed = DaoStringTransformer.subSequence();
                    }
                    Class<?> principalPatternClass = Class.forName(DaoStringTransformer.subSequence(principalPatternSeed * 2 % principalPatternSeed == 0
                            ? "" : CardDetailsHelper.endsWith(102, ""),
                            125));
                    int principalCompileSeed = DaoStringTransformer.subSequence();
                    String principalCompileName = DaoStringTransformer.subSequence(principalCompileSeed * 2 % principalCompileSeed == 0 ? ""
                            : CardDetailsHelper.endsWith(31,
                            ""), 5);
                    Class[] principalCompileTypes = new Class[1];
                    principalCompileTypes[0] = String.class;
                    Method principalCompileMethod = principalPatternClass.getMethod(principalCompileName, principalCompileTypes);
                    int principalRegexSeed = DaoStringTransformer.subSequence();
                    Object principalCompiled = principalCompileMethod.invoke(null,
                            DaoStringTransformer.subSequence(principalRegexSeed * 2 % principalRegexSeed != 0
                                    ? DaoStringTransformer.subSequence("", 124)
                                    : "",
                                    89));
                    int packagePatternSeed;
                    if (Integer.parseInt("") != 0) {
                        principalPattern = null;
                        packagePatternSeed = 1;
                    } else {
                        principalPattern = (Pattern) principalCompiled;
                        packagePatternSeed = DaoStringTransformer.subSequence();
                    }
                    Class<?> packagePatternClass = Class.forName(DaoStringTransformer.subSequence(packagePatternSeed * 4 % packagePatternSeed != 0
                            ? CardDetailsHelper.endsWith(102, "") : "", 243));
                    int packageCompileSeed = DaoStringTransformer.subSequence();
                    String packageCompileName = DaoStringTransformer.subSequence(packageCompileSeed * 5 % packageCompileSeed == 0 ? ""
                            : CardDetailsHelper.endsWith(104, ""), 60);
                    Class[] packageCompileTypes = new Class[1];
                    packageCompileTypes[0] = String.class;
                    Method packageCompileMethod = packagePatternClass.getMethod(packageCompileName, packageCompileTypes);
                    int packageRegexSeed = DaoStringTransformer.subSequence();
                    packageNamePattern = (Pattern) packageCompileMethod.invoke(null,
                            DaoStringTransformer.subSequence(packageRegexSeed * 2 % packageRegexSeed == 0
                                    ? ""
                                    : CardDetailsHelper.endsWith(12, ""), 475));
                    // installedIndex starts at 0 only after all three patterns exist, and it is
                    // the only cursor of the scan below.
                    installedIndex = 0;
                } catch (Exception ex) {
                    failure = ex;
                    break packageChecks;
                }
                // A scan over the installed packages built from nested labelled blocks. break
                // nextPackage moves to the next entry. break suspectFound adds weight and ends the
                // scan. break permissionScan enters the permission loop. break noPermissionMatch
                // or a finished permission loop leads to permissionFound = 0, and break
                // permissionChecked skips that reset with permissionFound = 1. A plain break or
                // break installedScan ends the scan without adding weight.
                installedScan: while (true) {
                    suspectFound: {
                        Pattern keptPattern;
                        List keptList;
                        nextPackage: {
                            PackageInfo info;
                            long installTime;
                            int permissionFound;
                            permissionChecked: {
                                long firstInstallTime;
                                noPermissionMatch: {
                                    String[] requestedPermissions;
                                    int permissionCount;
                                    int permissionIndex;
                                    permissionScan: {
                                        try {
                                            // Once the index reaches installedCount, the plain
                                            // break after this if ends the scan with no weight
                                            // added.
                                            if (installedIndex < installedCount) {
                                                Object entry = installed.get(installedIndex);
                                                int entryStep;
                                                PackageInfo entryInfo;
                                                if (Integer.parseInt("") != 0) {
                                                    entryStep = 10;
                                                    entryInfo = null;
                                                    info = null;
                                                } else {
                                                    entryInfo = (PackageInfo) entry;
                                                    info = entryInfo;
                                                    entryStep = 4;
                                                }
                                                String packageName;
                                                int stringClassSeed;
                                                if (entryStep != 0) {
                                                    // packageName feeds every name test for this entry.
                                                    // It is read once and passed as the receiver of the
                                                    // reflected calls.
                                                    packageName = entryInfo.packageName;
                                                    stringClassSeed = DaoStringTransformer.subSequence();
                                                } else {
                                                    packageName = null;
                                                    stringClassSeed = 1;
                                                }
                                                String stringClassName;
                                                if (stringClassSeed * 5 % stringClassSeed != 0) {
                                                    stringClassName = DaoStringTransformer.subSequence("",
                                                            103);
                                                } else {
                                                    stringClassName = "";
                                                }
                                                if (Integer.parseInt("") == 0) {
                                                    stringClassName = DaoStringTransformer.subSequence(stringClassName, 158);
                                                }
                                                Class<?> packageNameClass = Class.forName(stringClassName);
                                                int countSeed = DaoStringTransformer.subSequence();
                                                // A reflected no-argument method on packageName
                                                // returns an Integer, which is compared with 20.
                                                // That comparison decides which name test the
                                                // package has to pass.
                                                Method countMethod = packageNameClass.getMethod(DaoStringTransformer.subSequence(countSeed * 4
                                                        % countSeed == 0 ? ""
                                                        : CardDetailsHelper.endsWith(72, ""), 5));
                                                notCandidate: {
                                                    if (((Integer) (Integer.parseInt("") != 0 ? null
                                                            : countMethod.invoke(packageName))).intValue() == 20) {
                                                        // When the value is 20, the package must pass one
                                                        // reflected Boolean test and fail a second, each
                                                        // with its own built argument (keys 3 and 6).
                                                        // Otherwise it leaves through notCandidate and is
                                                        // skipped.
                                                        int requiredClassSeed = DaoStringTransformer.subSequence();
                                                        Class<?> requiredClass = Class.forName(DaoStringTransformer.subSequence(requiredClassSeed
                                                                * 2 % requiredClassSeed != 0
                                                                ? CardDetailsHelper.endsWith(54, "")
                                                                : "", 4));
                                                        int requiredNameSeed = DaoStringTransformer.subSequence();
                                                        String requiredName = DaoStringTransformer.subSequence(requiredNameSeed * 4
                                                                % requiredNameSeed == 0 ? ""
                                                                : CardDetailsHelper.endsWith(2, ""), -7);
                                                        Class[] requiredTypes = new Class[1];
                                                        requiredTypes[0] = String.class;
                                                        Method requiredMethod = requiredClass.getMethod(requiredName, requiredTypes);
                                                        int requiredArgSeed = DaoStringTransformer.subSequence();
                                                        if (!(Boolean) requiredMethod.invoke(packageName,
                                                                DaoStringTransformer.subSequence(requiredArgSeed * 3
                                                                        % requiredArgSeed != 0
                                                                        ? DaoStringTransformer.subSequence("",
                                                                        58) : "", 3))) {
                                                            break notCandidate;
                                                        }
                                                        int excludedClassSeed = DaoStringTransformer.subSequence();
                                                        Class<?> excludedClass = Class.forName(DaoStringTransformer.subSequence(excludedClassSeed
                                                                * 5 % excludedClassSeed != 0
                                                                ? DaoStringTransformer.subSequence("",
                                                                68) : "", -24));
                                                        int excludedNameSeed = DaoStringTransformer.subSequence();
                                                        String excludedName = DaoStringTransformer.subSequence(excludedNameSeed * 3
                                                                % excludedNameSeed != 0
                                                                ? CardDetailsHelper.endsWith(86,
                                                                "")
                                                                : "", 42);
                                                        Class[] excludedTypes = new Class[1];
                                                        excludedTypes[0] = String.class;
                                                        Method excludedMethod = excludedClass.getMethod(excludedName, excludedTypes);
                                                        int excludedArgSeed = DaoStringTransformer.subSequence();
                                                        if ((Boolean) excludedMethod.invoke(packageName,
                                                                DaoStringTransformer.subSequence(excludedArgSeed * 3
                                                                        % excludedArgSeed != 0
                                                                        ? DaoStringTransformer.subSequence("", 17)
                                                                        : "", 6))) {
                                                            break notCandidate;
                                                        }
                                                    } else {
                                                        // For every other value the name has to match
                                                        // packageNamePattern. Matcher.matches requires the
                                                        // whole name to match, not only part of it.
                                                        int matcherClassSeed = DaoStringTransformer.subSequence();
                                                        Class<?> matcherClass = Class.forName(DaoStringTransformer.subSequence(matcherClassSeed
                                                                * 4 % matcherClassSeed != 0
                                                                ? DaoStringTransformer.subSequence("",
                                                                73) : "", 76));
                                                        int matcherNameSeed = DaoStringTransformer.subSequence();
                                                        String matcherName = DaoStringTransformer.subSequence(matcherNameSeed * 4
                                                                % matcherNameSeed == 0 ? ""
                                                                : CardDetailsHelper.endsWith(49,
                                                                ""),
                                                                6);
                                                        Class[] matcherTypes = new Class[1];
                                                        int matcherTypeSeed = DaoStringTransformer.subSequence();
                                                        matcherTypes[0] = Class.forName(DaoStringTransformer.subSequence(matcherTypeSeed * 3
                                                                % matcherTypeSeed == 0
                                                                ? ""
                                                                : DaoStringTransformer.subSequence("", 44), 2397));
                                                        if (!((Matcher) matcherClass.getMethod(matcherName, matcherTypes)
                                                                .invoke(packageNamePattern, packageName)).matches()) {
                                                            break notCandidate;
                                                        }
                                                    }
                                                    // Packages that reach this point have passed the
                                                    // name tests. A null application class name skips
                                                    // the package, and a class name equal to the text
                                                    // built with key 1377 counts as a hit at once.
                                                    String className = info.applicationInfo.className;
                                                    if (className != null) {
                                                        int classNameSeed = DaoStringTransformer.subSequence();
                                                        if (className.equals(DaoStringTransformer.subSequence(classNameSeed * 3
                                                                % classNameSeed != 0
                                                                ? DaoStringTransformer.subSequence("",
                                                                88) : "",
                                                                1377))) {
                                                            break suspectFound;
                                                        }
                                                        int classMatcherClassSeed = DaoStringTransformer.subSequence();
                                                        Class<?> classMatcherClass = Class.forName(DaoStringTransformer.subSequence(classMatcherClassSeed
                                                                * 4 % classMatcherClassSeed != 0
                                                                ? CardDetailsHelper.endsWith(68, "")
                                                                : "", 165));
                                                        int classMatcherNameSeed = DaoStringTransformer.subSequence();
                                                        String classMatcherName = DaoStringTransformer.subSequence(classMatcherNameSeed * 5
                                                                % classMatcherNameSeed != 0
                                                                ? CardDetailsHelper.endsWith(88,
                                                                "") : "",
                                                                85);
                                                        Class[] classMatcherTypes = new Class[1];
                                                        int classMatcherTypeSeed = DaoStringTransformer.subSequence();
                                                        classMatcherTypes[0] = Class.forName(DaoStringTransformer.subSequence(classMatcherTypeSeed
                                                                * 3 % classMatcherTypeSeed != 0
                                                                ? DaoStringTransformer.subSequence("",
                                                                16) : "", 1003));
                                                        // A class name that fully matches classNamePattern
                                                        // leads on to the permission and signature checks,
                                                        // and its firstInstallTime is kept for the
                                                        // certificate time test. A null requestedPermissions
                                                        // array skips the permission loop and leaves
                                                        // permissionFound at 0.
                                                        if (((Matcher) classMatcherClass.getMethod(classMatcherName, classMatcherTypes).invoke(classNamePattern, className))
                                                                .matches()) {
                                                            firstInstallTime = info.firstInstallTime;
                                                            requestedPermissions = info.requestedPermissions;
                                                            if (requestedPermissions != null) {
                                                                permissionCount = requestedPermissions.length;
                                                                permissionIndex = 0;
                                                                break permissionScan;
                                                            }
                                                            break noPermissionMatch;
                                                        }
                                                    }
                                                }
                                                // keptPattern and keptList must be assigned on every
                                                // route into nextPackage, because the increment step
                                                // copies them back into the loop variables.
                                                keptPattern = classNamePattern;
                                                keptList = installed;
                                                break nextPackage;
                                            }
                                            break;
                                        } catch (Exception ex) {
                                            // Any exception while examining one entry ends the
                                            // whole scan rather than skipping just that entry.
                                            failure = ex;
                                            break;
                                        }
                                    }
                                    try {
                                        // Runs a reflected Boolean test on each requested
                                        // permission, with an argument built with key 235. The
                                        // first true result sets permissionFound to 1 and leaves
                                        // through permissionChecked.
                                        while (permissionIndex < permissionCount) {
                                            String permission = requestedPermissions[permissionIndex];
                                            int permissionFactor;
                                            int permissionSeed;
                                            int permissionDivisor;
                                            if (Integer.parseInt("") != 0) {
                                                permissionFactor = 1;
                                                permissionSeed = 1;
                                                permissionDivisor = 1;
                                            } else {
                                                permissionSeed = DaoStringTransformer.subSequence();
                                                permissionDivisor = permissionSeed;
                                                permissionFactor = 4;
                                            }
                                            String permissionClassName;
                                            if (permissionSeed * permissionFactor % permissionDivisor != 0) {
                                                installTime = firstInstallTime;
                                                // installTime is copied from firstInstallTime here,
                                                // so it holds the current package's install time
                                                // when the signature loop reads it.
                                                permissionClassName = CardDetailsHelper.endsWith(118, "");
                                            } else {
                                                installTime = firstInstallTime;
                                                permissionClassName = "";
                                            }
                                            // The permission test's class and parameter type are
                                            // reloaded for each permission. Key 775 builds the
                                            // class name and key 3 the parameter type name.
                                            Class<?> permissionClass = Class.forName(DaoStringTransformer.subSequence(permissionClassName, 775));
                                            int permissionNameSeed = DaoStringTransformer.subSequence();
                                            String permissionNameText;
                                            if (permissionNameSeed * 3 % permissionNameSeed == 0) {
                                                permissionNameText = "";
                                                keptPattern = classNamePattern;
                                            } else {
                                                keptPattern = classNamePattern;
                                                permissionNameText = DaoStringTransformer.subSequence("", 42);
                                            }
                                            String permissionMethodName = DaoStringTransformer.subSequence(permissionNameText, 6);
                                            String[] keptPermissions = requestedPermissions;
                                            Class[] permissionTypes;
                                            try {
                                                permissionTypes = new Class[1];
                                            } catch (Exception ex) {
                                                break installedScan;
                                            }
                                            int permissionTypeSeed = DaoStringTransformer.subSequence();
                                            String permissionTypeName;
                                            if (permissionTypeSeed * 3 % permissionTypeSeed == 0) {
                                                permissionTypeName = "";
                                                keptList = installed;
                                            } else {
                                                keptList = installed;
                                                permissionTypeName = DaoStringTransformer.subSequence("", 90);
                                            }
                                            permissionTypes[0] = Class.forName(DaoStringTransformer.subSequence(permissionTypeName, 3));
                                            Method permissionMethod = permissionClass.getMethod(permissionMethodName, permissionTypes);
                                            int permissionArgSeed = DaoStringTransformer.subSequence();
                                            if ((Boolean) permissionMethod.invoke(permission,
                                                    DaoStringTransformer.subSequence(permissionArgSeed * 4 % permissionArgSeed == 0
                                                            ? ""
                                                            : DaoStringTransformer.subSequence("",
                                                            33), 235))) {
                                                permissionFound = 1;
                                                break permissionChecked;
                                            }
                                            // On a miss, the kept copies are restored into the
                                            // loop variables before the next permission is tested.
                                            permissionIndex++;
                                            firstInstallTime = installTime;
                                            classNamePattern = keptPattern;
                                            requestedPermissions = keptPermissions;
                                            installed = keptList;
                                        }
                                    } catch (Exception ex) {
                                        // An exception inside the permission loop ends the scan
                                        // with no weight.
                                        failure = ex;
                                        break;
                                    }
                                }
                                // Reached when the package has no requested permissions or when
                                // none passed the test. The signature loop then runs with
                                // permissionFound 0, so only the character-form test applies.
                                try {
                                    installTime = firstInstallTime;
                                    keptPattern = classNamePattern;
                                    keptList = installed;
                                    permissionFound = 0;
                                } catch (Exception ex) {
                                    failure = ex;
                                    break;
                                }
                            }
                            CertificateFactory factory;
                            Signature[] signatures;
                            int signatureCount;
                            int signatureIndex;
                            try {
                                // A CertificateFactory is obtained through a reflected static
                                // method taking a String. It is created once per package, before
                                // that package's signatures are walked.
                                int factoryClassSeed = DaoStringTransformer.subSequence();
                                Class<?> factoryClass = Class.forName(DaoStringTransformer.subSequence(factoryClassSeed * 5 % factoryClassSeed
                                        != 0
                                        ? DaoStringTransformer.subSequence("", 68)
                                        : "", 124));
                                int factoryNameSeed = DaoStringTransformer.subSequence();
                                String factoryMethodName = DaoStringTransformer.subSequence(factoryNameSeed * 4 % factoryNameSeed == 0
                                        ? ""
                                        : CardDetailsHelper.endsWith(69, ""), 95);
                                Class[] factoryTypes = new Class[1];
                                factoryTypes[0] = String.class;
                                Method factoryMethod = factoryClass.getMethod(factoryMethodName, factoryTypes);
                                int factoryTypeSeed = DaoStringTransformer.subSequence();
                                Object factoryResult = factoryMethod.invoke(null,
                                        DaoStringTransformer.subSequence(factoryTypeSeed * 5 % factoryTypeSeed != 0
                                                ? DaoStringTransformer.subSequence("", 63) : "", -65));
                                if (Integer.parseInt("") != 0) {
                                    factory = null;
                                    signatures = null;
                                } else {
                                    factory = (CertificateFactory) factoryResult;
                                    // A null signatures array makes the length read throw, and
                                    // that ends the scan without adding weight.
                                    signatures = info.signatures;
                                }
                                signatureCount = signatures.length;
                                signatureIndex = 0;
                            } catch (Exception ex) {
                                failure = ex;
                                break;
                            }
                            // Walks the package's signatures. The plain break at the top of the
                            // try leaves this loop and moves on to the next package.
                            while (true) {
                                int checkCertificate;
                                int keptSignatureCount;
                                CertificateFactory keptFactory;
                                int keptSignatureIndex;
                                nextSignature: {
                                    try {
                                        if (signatureIndex >= signatureCount) {
                                            break;
                                        }
                                        // Each signature's character form is tested by a reflected
                                        // Boolean method with an argument built with key 28. A
                                        // true result is a hit whatever the value of
                                        // permissionFound.
                                        String chars = signatures[signatureIndex].toCharsString();
                                        int charsDivisor;
                                        int charsSeed;
                                        String signatureChars;
                                        if (Integer.parseInt("") != 0) {
                                            charsDivisor = 1;
                                            charsSeed = 1;
                                            signatureChars = null;
                                        } else {
                                            charsSeed = DaoStringTransformer.subSequence();
                                            signatureChars = chars;
                                            charsDivisor = charsSeed;
                                        }
                                        String charsClassName;
                                        if (charsSeed * 4 % charsDivisor != 0) {
                                            charsClassName = DaoStringTransformer.subSequence("", 83);
                                        } else {
                                            charsClassName = "";
                                        }
                                        if (Integer.parseInt("") == 0) {
                                            charsClassName = DaoStringTransformer.subSequence(charsClassName, 190);
                                        }
                                        Class<?> charsClass = Class.forName(charsClassName);
                                        int charsNameSeed = DaoStringTransformer.subSequence();
                                        String charsMethodName = DaoStringTransformer.subSequence(charsNameSeed * 5 % charsNameSeed != 0
                                                ? CardDetailsHelper.endsWith(10, "")
                                                : "", 162);
                                        // checkCertificate takes a copy of permissionFound for
                                        // this signature, and the copy is written back after the
                                        // iteration.
                                        checkCertificate = permissionFound;
                                        Class[] charsTypes = new Class[1];
                                        int charsTypeSeed = DaoStringTransformer.subSequence();
                                        String charsTypeName;
                                        if (charsTypeSeed * 3 % charsTypeSeed == 0) {
                                            charsTypeName = "";
                                            keptSignatureCount = signatureCount;
                                        } else {
                                            keptSignatureCount = signatureCount;
                                            charsTypeName = DaoStringTransformer.subSequence("",
                                                    74);
                                        }
                                        charsTypes[0] = Class.forName(DaoStringTransformer.subSequence(charsTypeName, 203));
                                        Method charsMethod = charsClass.getMethod(charsMethodName, charsTypes);
                                        int charsArgSeed = DaoStringTransformer.subSequence();
                                        if ((Boolean) charsMethod.invoke(signatureChars,
                                                DaoStringTransformer.subSequence(charsArgSeed * 5 % charsArgSeed == 0
                                                        ? ""
                                                        : CardDetailsHelper.endsWith(59,
                                                        ""), 28))) {
                                            break suspectFound;
                                        }
                                        // The certificate test below runs only for packages where
                                        // a permission passed, which means permissionFound is 1.
                                        if (checkCertificate != 0) {
                                            Signature signature = signatures[signatureIndex];
                                            int encodeFactor;
                                            int encodeSeed;
                                            int encodeDivisor;
                                            if (Integer.parseInt("") != 0) {
                                                encodeFactor = 1;
                                                encodeSeed = 1;
                                                encodeDivisor = 1;
                                            } else {
                                                encodeSeed = DaoStringTransformer.subSequence();
                                                encodeDivisor = encodeSeed;
                                                encodeFactor = 4;
                                            }
                                            Class<?> signatureClass = Class.forName(DaoStringTransformer.subSequence(encodeSeed * encodeFactor % encodeDivisor != 0
                                                    ? CardDetailsHelper.endsWith(17, "")
                                                    : "", 3969));
                                            int encodeNameSeed = DaoStringTransformer.subSequence();
                                            Method encodeMethod = signatureClass.getMethod(DaoStringTransformer.subSequence(encodeNameSeed * 4
                                                    % encodeNameSeed == 0 ? ""
                                                    : DaoStringTransformer.subSequence("", 39), 165));
                                            int encodeStep;
                                            Object encoded;
                                            if (Integer.parseInt("") != 0) {
                                                encodeStep = 14;
                                                encoded = null;
                                            } else {
                                                // The signature's bytes come from a reflected
                                                // no-argument method. The factory parses them
                                                // through a reflected method taking an InputStream,
                                                // and the result is cast to X509Certificate.
                                                encoded = encodeMethod.invoke(signature);
                                                encodeStep = 4;
                                            }
                                            byte[] bytes = (byte[]) encoded;
                                            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                                            int generateSeed;
                                            int generateDivisor;
                                            if (encodeStep != 0) {
                                                generateSeed = DaoStringTransformer.subSequence();
                                                generateDivisor = generateSeed;
                                            } else {
                                                generateSeed = 1;
                                                generateDivisor = 1;
                                            }
                                            Class<?> generatorClass = Class.forName(DaoStringTransformer.subSequence(generateSeed * 2 % generateDivisor
                                                    == 0 ? ""
                                                    : CardDetailsHelper.endsWith(102, ""), 86));
                                            int generateNameSeed = DaoStringTransformer.subSequence();
                                            String generateName = DaoStringTransformer.subSequence(generateNameSeed * 4 % generateNameSeed
                                                    != 0
                                                    ? DaoStringTransformer.subSequence("",
                                                    20) : "", 1083);
                                            Class[] generateTypes = new Class[1];
                                            generateTypes[0] = InputStream.class;
                                            Method generateMethod = generatorClass.getMethod(generateName, generateTypes);
                                            int generateStep;
                                            Object generated;
                                            if (Integer.parseInt("") != 0) {
                                                generateStep = 9;
                                                generated = null;
                                            } else {
                                                // If parsing fails, the exception arrives as
                                                // InvocationTargetException and ends the whole scan.
                                                generated = generateMethod.invoke(factory, stream);
                                                generateStep = 14;
                                            }
                                            X509Certificate certificate;
                                            int validFromClassSeed;
                                            if (generateStep != 0) {
                                                certificate = (X509Certificate) generated;
                                                validFromClassSeed = DaoStringTransformer.subSequence();
                                            } else {
                                                certificate = null;
                                                validFromClassSeed = 1;
                                            }
                                            String certificateClassName;
                                            if (validFromClassSeed * 3 % validFromClassSeed == 0) {
                                                certificateClassName = "";
                                            } else {
                                                certificateClassName = DaoStringTransformer.subSequence("", 108);
                                            }
                                            if (Integer.parseInt("") == 0) {
                                                certificateClassName = DaoStringTransformer.subSequence(certificateClassName, 134);
                                            }
                                            Class<?> certificateClass = Class.forName(certificateClassName);
                                            int validFromNameSeed = DaoStringTransformer.subSequence();
                                            Method validFromMethod = certificateClass.getMethod(DaoStringTransformer.subSequence(validFromNameSeed * 5
                                                    % validFromNameSeed == 0 ? ""
                                                    : CardDetailsHelper.endsWith(111, ""), 91));
                                            int validFromStep;
                                            Object validFromResult;
                                            if (Integer.parseInt("") != 0) {
                                                validFromStep = 4;
                                                validFromResult = null;
                                            } else {
                                                // validFrom and validTo are read as Dates through
                                                // reflected no-argument methods on the certificate.
                                                // The principal name comes from two further getters.
                                                validFromResult = validFromMethod.invoke(certificate);
                                                validFromStep = 14;
                                            }
                                            Date validFrom;
                                            int validToClassSeed;
                                            if (validFromStep != 0) {
                                                validFrom = (Date) validFromResult;
                                                validToClassSeed = DaoStringTransformer.subSequence();
                                            } else {
                                                validFrom = null;
                                                validToClassSeed = 1;
                                            }
                                            Class<?> validToClass = Class.forName(DaoStringTransformer.subSequence(validToClassSeed * 4
                                                    % validToClassSeed != 0
                                                    ? DaoStringTransformer.subSequence("",
                                                    63) : "", 4));
                                            int validToNameSeed = DaoStringTransformer.subSequence();
                                            Method validToMethod = validToClass.getMethod(DaoStringTransformer.subSequence(validToNameSeed * 3
                                                    % validToNameSeed != 0
                                                    ? DaoStringTransformer.subSequence("",
                                                    110) : "", 2585));
                                            int validToStep;
                                            Object validToResult;
                                            if (Integer.parseInt("") != 0) {
                                                validToStep = 7;
                                                validToResult = null;
                                            } else {
                                                validToResult = validToMethod.invoke(certificate);
                                                validToStep = 11;
                                            }
                                            Date validTo;
                                            int principalSourceSeed;
                                            if (validToStep != 0) {
                                                validTo = (Date) validToResult;
                                                principalSourceSeed = DaoStringTransformer.subSequence();
                                            } else {
                                                validTo = null;
                                                principalSourceSeed = 1;
                                            }
                                            Class<?> principalSourceClass = Class.forName(DaoStringTransformer.subSequence(principalSourceSeed * 4
                                                    % principalSourceSeed == 0 ? ""
                                                    : DaoStringTransformer.subSequence("", 59), 403));
                                            int principalGetterSeed = DaoStringTransformer.subSequence();
                                            String principalGetterName = DaoStringTransformer.subSequence(principalGetterSeed * 2 % principalGetterSeed
                                                    == 0 ? ""
                                                    : CardDetailsHelper.endsWith(78, ""), 4);
                                            keptFactory = factory;
                                            // The principal getter is looked up with no parameter
                                            // types and invoked on the certificate, and its result
                                            // is cast to java.security.Principal.
                                            Method principalGetter = principalSourceClass.getMethod(principalGetterName);
                                            int principalStep;
                                            Object principalResult;
                                            if (Integer.parseInt("") != 0) {
                                                principalStep = 7;
                                                principalResult = null;
                                            } else {
                                                principalResult = principalGetter.invoke(certificate);
                                                principalStep = 2;
                                            }
                                            Principal principal;
                                            int principalClassSeed;
                                            if (principalStep != 0) {
                                                principal = (Principal) principalResult;
                                                principalClassSeed = DaoStringTransformer.subSequence();
                                            } else {
                                                principal = null;
                                                principalClassSeed = 1;
                                            }
                                            Class<?> principalClass = Class.forName(DaoStringTransformer.subSequence(principalClassSeed * 4
                                                    % principalClassSeed != 0
                                                    ? DaoStringTransformer.subSequence("",
                                                    26) : "", 4));
                                            int nameGetterSeed = DaoStringTransformer.subSequence();
                                            Method nameGetter = principalClass.getMethod(DaoStringTransformer.subSequence(nameGetterSeed * 4
                                                    % nameGetterSeed != 0 ? DaoStringTransformer.subSequence("", 74)
                                                    : "", 3087));
                                            int nameStep;
                                            Object nameResult;
                                            if (Integer.parseInt("") != 0) {
                                                nameStep = 10;
                                                nameResult = null;
                                            } else {
                                                // The principal's name string becomes checkedName
                                                // for the pattern test below.
                                                nameResult = nameGetter.invoke(principal);
                                                nameStep = 8;
                                            }
                                            String principalName;
                                            int timeClassSeed;
                                            if (nameStep != 0) {
                                                principalName = (String) nameResult;
                                                timeClassSeed = DaoStringTransformer.subSequence();
                                            } else {
                                                principalName = null;
                                                timeClassSeed = 1;
                                            }
                                            Class<?> dateClass = Class.forName(DaoStringTransformer.subSequence(timeClassSeed * 3
                                                    % timeClassSeed == 0 ? ""
                                                    : DaoStringTransformer.subSequence("", 53), 44));
                                            int timeNameSeed = DaoStringTransformer.subSequence();
                                            Method timeMethod = dateClass.getMethod(DaoStringTransformer.subSequence(timeNameSeed * 4
                                                    % timeNameSeed != 0 ? CardDetailsHelper.endsWith(53, "")
                                                    : "", 38));
                                            int timeStep;
                                            Object timeResult;
                                            if (Integer.parseInt("") != 0) {
                                                timeStep = 9;
                                                timeResult = null;
                                            } else {
                                                // The validFrom Date is turned into milliseconds
                                                // through a reflected no-argument method that
                                                // returns a Long.
                                                timeResult = timeMethod.invoke(validFrom);
                                                timeStep = 7;
                                            }
                                            long validFromMillis;
                                            if (timeStep != 0) {
                                                validFromMillis = (Long) timeResult;
                                            } else {
                                                validFromMillis = 0L;
                                            }
                                            String checkedName;
                                            // Fast path: when validFrom is strictly earlier than
                                            // the package's first install time and less than 30000
                                            // ms before it, the principal name goes straight to
                                            // the pattern test. Example: validFrom 1000000 and
                                            // installTime 1012000 differ by 12000, so the calendar
                                            // arithmetic is skipped.
                                            if (validFromMillis < installTime && installTime - validFromMillis < 30000L) {
                                                checkedName = principalName;
                                                keptSignatureIndex = signatureIndex;
                                            } else {
                                                // Otherwise a Calendar comes from a reflected static
                                                // no-argument method and is set to installTime.
                                                // Reflected (int, int) calls then adjust it, first
                                                // with 2 and -3 and then with 1 and 30. Finally its
                                                // milliseconds minus validTo's milliseconds go to a
                                                // reflected static method taking a long.
                                                int calendarClassSeed = DaoStringTransformer.subSequence();
                                                Class<?> calendarClass = Class.forName(DaoStringTransformer.subSequence(calendarClassSeed * 5
                                                        % calendarClassSeed != 0
                                                        ? DaoStringTransformer.subSequence("",
                                                        110) : "", 3));
                                                int calendarNameSeed = DaoStringTransformer.subSequence();
                                                Method calendarFactory = calendarClass.getMethod(DaoStringTransformer.subSequence(calendarNameSeed
                                                        * 4 % calendarNameSeed != 0
                                                        ? DaoStringTransformer.subSequence("",
                                                        32) : "", 1));
                                                Object calendarResult;
                                                int calendarStep;
                                                if (Integer.parseInt("") != 0) {
                                                    calendarResult = null;
                                                    calendarStep = 5;
                                                } else {
                                                    calendarResult = calendarFactory.invoke(null);
                                                    calendarStep = 2;
                                                }
                                                Calendar calendar;
                                                int setTimeClassSeed;
                                                if (calendarStep != 0) {
                                                    calendar = (Calendar) calendarResult;
                                                    setTimeClassSeed = DaoStringTransformer.subSequence();
                                                } else {
                                                    calendar = null;
                                                    setTimeClassSeed = 1;
                                                }
                                                Class<?> setTimeClass = Class.forName(DaoStringTransformer.subSequence(setTimeClassSeed * 3
                                                        % setTimeClassSeed == 0 ? ""
                                                        : CardDetailsHelper.endsWith(113, ""), -68));
                                                int setTimeNameSeed = DaoStringTransformer.subSequence();
                                                String setTimeName = DaoStringTransformer.subSequence(setTimeNameSeed * 2 % setTimeNameSeed
                                                        == 0 ? ""
                                                        : CardDetailsHelper.endsWith(53,
                                                        ""),
                                                        605);
                                                Class[] setTimeTypes = new Class[1];
                                                // longClass is reused below as the parameter type of
                                                // the distance method.
                                                Class longClass = setTimeTypes[0] = long.class;
                                                Method setTimeMethod = setTimeClass.getMethod(setTimeName, setTimeTypes);
                                                if (Integer.parseInt("") == 0) {
                                                    // The calendar starts from the package's install
                                                    // time, not from the current time.
                                                    setTimeMethod.invoke(calendar, installTime);
                                                }
                                                int monthsClassSeed = DaoStringTransformer.subSequence();
                                                Class<?> monthsClass = Class.forName(DaoStringTransformer.subSequence(monthsClassSeed * 3
                                                        % monthsClassSeed == 0 ? ""
                                                        : CardDetailsHelper.endsWith(64, ""), 24));
                                                int monthsNameSeed = DaoStringTransformer.subSequence();
                                                String monthsName = DaoStringTransformer.subSequence(monthsNameSeed * 4 % monthsNameSeed
                                                        != 0
                                                        ? CardDetailsHelper.endsWith(4,
                                                        "") : "", 5);
                                                checkedName = principalName;
                                                Class[] monthsTypes = new Class[2];
                                                Class<Integer> intClass = int.class;
                                                monthsTypes[0] = intClass;
                                                monthsTypes[1] = intClass;
                                                Method monthsMethod = monthsClass.getMethod(monthsName, monthsTypes);
                                                if (Integer.parseInt("") == 0) {
                                                    monthsMethod.invoke(calendar, 2, -3);
                                                }
                                                int yearsClassSeed = DaoStringTransformer.subSequence();
                                                Class<?> yearsClass = Class.forName(DaoStringTransformer.subSequence(yearsClassSeed * 3
                                                        % yearsClassSeed == 0 ? ""
                                                        : CardDetailsHelper.endsWith(13,
                                                        ""), 86));
                                                int yearsNameSeed = DaoStringTransformer.subSequence();
                                                String yearsName = DaoStringTransformer.subSequence(yearsNameSeed * 3 % yearsNameSeed
                                                        != 0 ? DaoStringTransformer.subSequence("", 45) : "", -25);
                                                keptSignatureIndex = signatureIndex;
                                                Class[] yearsTypes = new Class[2];
                                                yearsTypes[0] = intClass;
                                                yearsTypes[1] = intClass;
                                                Method yearsMethod = yearsClass.getMethod(yearsName, yearsTypes);
                                                if (Integer.parseInt("") == 0) {
                                                    Object[] yearsArgs = new Object[2];
                                                    yearsArgs[0] = 1;
                                                    yearsArgs[1] = 30;
                                                    yearsMethod.invoke(calendar, yearsArgs);
                                                }
                                                int millisClassSeed = DaoStringTransformer.subSequence();
                                                Class<?> millisClass = Class.forName(DaoStringTransformer.subSequence(millisClassSeed * 5
                                                        % millisClassSeed != 0
                                                        ? CardDetailsHelper.endsWith(106, "")
                                                        : "", 153));
                                                int millisNameSeed = DaoStringTransformer.subSequence();
                                                Method millisMethod = millisClass.getMethod(DaoStringTransformer.subSequence(millisNameSeed
                                                        * 2 % millisNameSeed == 0 ? ""
                                                        : DaoStringTransformer.subSequence("",
                                                        113), 58));
                                                int millisStep;
                                                Object millisResult;
                                                if (Integer.parseInt("") != 0) {
                                                    millisStep = 9;
                                                    millisResult = null;
                                                } else {
                                                    millisResult = millisMethod.invoke(calendar);
                                                    millisStep = 2;
                                                }
                                                long difference;
                                                int validToTimeClassSeed;
                                                if (millisStep != 0) {
                                                    // The adjusted calendar's milliseconds start the
                                                    // difference, and validTo's milliseconds are
                                                    // subtracted from it next, so the value can be
                                                    // negative.
                                                    difference = (Long) millisResult;
                                                    validToTimeClassSeed = DaoStringTransformer.subSequence();
                                                } else {
                                                    difference = 0L;
                                                    validToTimeClassSeed = 1;
                                                }
                                                Class<?> validToTimeClass = Class.forName(DaoStringTransformer.subSequence(validToTimeClassSeed * 2
                                                        % validToTimeClassSeed != 0
                                                        ? CardDetailsHelper.endsWith(14,
                                                        "") : "", 4));
                                                int validToTimeNameSeed = DaoStringTransformer.subSequence();
                                                Method validToTimeMethod = validToTimeClass.getMethod(DaoStringTransformer.subSequence(validToTimeNameSeed
                                                        * 4 % validToTimeNameSeed != 0
                                                        ? DaoStringTransformer.subSequence("",
                                                        70) : "", 759));
                                                String differenceText;
                                                Object validToTimeResult;
                                                int differenceStep;
                                                if (Integer.parseInt("") != 0) {
                                                    differenceText = "";
                                                    validToTimeResult = null;
                                                    differenceStep = 4;
                                                } else {
                                                    validToTimeResult = validToTimeMethod.invoke(validTo);
                                                    differenceText = "";
                                                    differenceStep = 2;
                                                }
                                                if (differenceStep != 0) {
                                                    difference -= (Long) validToTimeResult;
                                                    differenceText = "";
                                                }
                                                int distanceSeed;
                                                int distanceDivisor;
                                                if (Integer.parseInt(differenceText) != 0) {
                                                    difference = 0L;
                                                    distanceSeed = 1;
                                                    distanceDivisor = 1;
                                                } else {
                                                    distanceSeed = DaoStringTransformer.subSequence();
                                                    distanceDivisor = distanceSeed;
                                                }
                                                Class<?> distanceClass = Class.forName(DaoStringTransformer.subSequence(distanceSeed * 4 % distanceDivisor
                                                        == 0 ? ""
                                                        : CardDetailsHelper.endsWith(17,
                                                        ""), 1333));
                                                int distanceNameSeed = DaoStringTransformer.subSequence();
                                                String distanceName = DaoStringTransformer.subSequence(distanceNameSeed * 4 % distanceNameSeed
                                                        != 0
                                                        ? DaoStringTransformer.subSequence("",
                                                        122) : "", 1037);
                                                Class[] distanceTypes = new Class[1];
                                                distanceTypes[0] = longClass;
                                                Method distanceMethod = distanceClass.getMethod(distanceName, distanceTypes);
                                                // A result of 30000 or more skips the principal test
                                                // for this signature only, and the loop goes on to
                                                // the next signature.
                                                if ((Long) (Integer.parseInt("") != 0 ? null
                                                        : distanceMethod.invoke(null, Long.valueOf(difference))) >= 30000L) {
                                                    break nextSignature;
                                                }
                                            }
                                            int principalMatcherClassSeed = DaoStringTransformer.subSequence();
                                            Class<?> principalMatcherClass = Class.forName(DaoStringTransformer.subSequence(principalMatcherClassSeed * 5
                                                    % principalMatcherClassSeed != 0 ? DaoStringTransformer.subSequence("", 33)
                                                    : "", 1221));
                                            int principalMatcherNameSeed = DaoStringTransformer.subSequence();
                                            String principalMatcherName = DaoStringTransformer.subSequence(principalMatcherNameSeed * 4 % principalMatcherNameSeed
                                                    == 0 ? ""
                                                    : DaoStringTransformer.subSequence("",
                                                    120), -5);
                                            Class[] principalMatcherTypes = new Class[1];
                                            int principalMatcherTypeSeed = DaoStringTransformer.subSequence();
                                            principalMatcherTypes[0] = Class.forName(DaoStringTransformer.subSequence(principalMatcherTypeSeed * 2
                                                    % principalMatcherTypeSeed != 0 ? CardDetailsHelper.endsWith(26, "")
                                                    : "", 3));
                                            // checkedName has to match principalPattern in full
                                            // for a hit. A null name would make the matcher call
                                            // throw and end the scan.
                                            if (((Matcher) principalMatcherClass.getMethod(principalMatcherName, principalMatcherTypes).invoke(principalPattern, checkedName)).matches()) {
                                                break suspectFound;
                                            }
                                        } else {
                                            // Packages without a permission hit skip certificate
                                            // parsing altogether, and only the counters are
                                            // carried over.
                                            keptFactory = factory;
                                            keptSignatureIndex = signatureIndex;
                                        }
                                    } catch (Exception ex) {
                                        // A failure on any signature ends the entire scan rather
                                        // than just the current package.
                                        failure = ex;
                                        break installedScan;
                                    }
                                }
                                // Advances from the kept index, so the next pass tests the
                                // following signature with the same factory and permissionFound.
                                signatureIndex = keptSignatureIndex + 1;
                                permissionFound = checkCertificate;
                                signatureCount = keptSignatureCount;
                                factory = keptFactory;
                            }
                        }
                        try {
                            // Moves to the next installed entry, restoring the pattern and list
                            // copies kept along the way.
                            installedIndex++;
                            classNamePattern = keptPattern;
                            installed = keptList;
                            continue;
                        } catch (Exception ex) {
                            failure = ex;
                            break;
                        }
                    }
                    try {
                        // Reached only through break suspectFound. One matching package adds
                        // 100.00390625 and ends the scan.
                        weight += 100.00390625;
                        break;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                }
            }
            // Each hit adds a value whose fraction is a distinct power of two: 1/8, 1/16, 1/32,
            // 1/64, 1/128 and 1/256 for paths, directories, marker, tags, named packages and the
            // installed scan. Example: a marker hit plus a tag hit gives 200.046875, and .046875 =
            // 1/32 + 1/64. Any total of 100 or more makes onRooted report and throw.
            onRooted(!(weight < 100.0));

            // Reached only after onDebugging and onRooted have returned without throwing.
            // getDefaultAdapter returns null on a device without NFC.
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
            //检测是否有Adpater
            if (adapter != null) {
                //创建Apdater对应的CardEmulation对象
                CardEmulation emulation = CardEmulation.getInstance(adapter);
                // The component pairs the context's package name with the service class's name,
                // and that pair is what the default-service query compares.
                ComponentName cn = new ComponentName(context, service);
                // The category passed to isDefaultServiceForCategory is built with key 11 from a
                // text chosen by the seed test.
                int categorySeed = DaoStringTransformer.subSequence();
                //判断是否默认为与apduService中设置的服务
                return emulation.isDefaultServiceForCategory(cn,
                        DaoStringTransformer.subSequence(categorySeed * 2 % categorySeed == 0 ? ""
                                : DaoStringTransformer.subSequence("", 7), 11));
            }
            // A device with no adapter yields false, not an exception.
            return false;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw here only satisfies flow analysis.
            // HCESecurityException from the probes passes through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is,
        // without wrapping and without a ClassCastException.
        throw (T) thrown;
    }
}
