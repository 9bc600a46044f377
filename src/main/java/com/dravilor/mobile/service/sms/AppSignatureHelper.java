package com.dravilor.mobile.service.sms;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Helper class that builds the app hash to be included in an SMS message.
 * Call getAppSignatures to get the hash.
 */
public class AppSignatureHelper extends ContextWrapper {

  public static final String TAG = "AppSignatureHelper";

  private static final String HASH_TYPE = "SHA-256";
  /**
   * SHA-256 yields 32 bytes. Keeping the first 9 gives 72 bits, which Base64 turns into exactly 12
   * characters with no padding.
   */
  public static final int NUM_HASHED_BYTES = 9;
  /**
   * Cutting the 12 Base64 characters to 11 keeps 66 bits of the digest.
   */
  public static final int NUM_BASE64_CHAR = 11;

  public AppSignatureHelper(Context context) {
    super(context);
  }

  private static String hash(String packageName, String signature) {
    // Package name and signature are joined by a single space. Any other separator gives a
    // different hash.
    String appInfo = packageName + " " + signature;
    try {
      MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
      messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
      byte[] hashSignature = messageDigest.digest();

      // the hash signature is truncated to NUM_HASHED_BYTES bytes
      hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES);

      // the hash signature is encoded in a base64 representation
      String base64Hash = Base64.encodeToString(hashSignature,
          Base64.NO_PADDING | Base64.NO_WRAP);

      // the hash signature in a base64 representation is just a subset of NUM_BASE64_CHAR characters of the computed string
      base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR);

      return base64Hash;
    } catch (NoSuchAlgorithmException e) {
      Log.e(TAG, "No Such Algorithm Exception", e);
    }
    // Reached only when SHA-256 is unavailable; getAppSignatures skips the null.
    return null;
  }

  public ArrayList<String> getAppSignatures() {
    ArrayList<String> appCodes = new ArrayList<>();

    try {
      // get all package signatures for the current package
      String packageName = getPackageName();
      PackageManager packageManager = getPackageManager();
      Signature[] signatures = packageManager.getPackageInfo(packageName,
          PackageManager.GET_SIGNATURES).signatures;

      // for each signature create a compatible hash
      for (Signature signature : signatures) {
        String hash = hash(packageName, signature.toCharsString());
        if (hash != null) {
          appCodes.add(String.format("%s", hash));
        }
      }
    } catch (Exception e) {
      // Any failure, including an unknown package, is logged and the list built so far is
      // returned. It may be empty but is never null.
      Log.e(TAG, "Package not found", e);
    }
    return appCodes;
  }
}
