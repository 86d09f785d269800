/*
 * Sends the user somewhere to rate or review the app. It tries, in order, the Play in-app review
 * flow, then store apps chosen by RomSettingsHelper checks and their installed version codes, then
 * an intent not tied to any package, and shows a toast if nothing opens. Almost every store
 * attempt goes through launchStoreIntent, which builds a view intent from a URL, optionally pins
 * it to one package and reports whether an activity started. openStoreOrWeb can instead take a
 * signed path: it formats parameters with a nonce, signs them with hmacHex, encrypts the hex
 * signature in RSA chunks, Base64- and URL-encodes it, and opens the result. All members are
 * static, and the constants are decoded once when the class loads.
 */
package app.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import com.altatro.R;
import com.altatro.utils.EuUtil;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Enumeration;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

import com.google.android.play.core.review.ReviewManager;

public class AppRater {
    static final String huaweiStorePackage = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String defaultStorePackage = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String secondaryStorePackage = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String tertiaryStorePackage = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String primaryStorePackage = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String alternateStorePackage = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String placeholder = null;

    /**
     * launchRating compares the installed version code of defaultStorePackage against this value
     * to pick between its two URL forms; a missing package reports -1 and so takes the second
     * form.
     */
    static final long minPlayVersionCode = 160036301L;

    /**
     * launchRating uses this minimum for both tertiaryStorePackage and secondaryStorePackage;
     * tryOpenInstalledStore checks only that a package is enabled, not its version.
     */
    static final int legacyMinVersionCode = 84_000;

    public static final String marketUrl = StringDecoder.decode(new byte[]{}, new byte[]{});


    static final String secondaryStoreKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    private static final int rsaKeyBits = 2048;
    /**
     * 256 bytes is 2048 bits divided by 8, one full RSA block, so decryption consumes the
     * ciphertext one block at a time.
     */
    private static final int rsaBlockSize = 256;
    /**
     * The plaintext chunk for encryption is 11 bytes smaller than the 256-byte block, leaving that
     * room in each block the cipher produces.
     */
    private static final int encryptBlockSize = 245;

    /**
     * Masking with 255 turns a signed byte into 0..255 before conversion, so byte -1 becomes "ff",
     * and byte 10 gives "a", which is padded to "0a". A null or empty array yields an empty
     * string.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        int len = bytes == null ? 0 : bytes.length;
        for (int i = 0; i < len; i++) {
            String hex = Integer.toHexString(255 & bytes[i]);
            if (hex.length() == 1) sb.append('0');
            sb.append(hex);
        }
        return sb.toString().toLowerCase();
    }

    // RSA can only process one block at a time, so the data is fed in chunks.
    private static byte[] doFinalInChunks(byte[] data, Cipher cipher, int chunkSize)
            throws Exception {
        // Each doFinal call resets the cipher to its initialized state, so the same instance can
        // process the next chunk. For example, 600 bytes with chunkSize 245 are processed as 245,
        // 245 and 110 bytes, and the outputs are concatenated. Empty input returns an empty array
        // without touching the cipher.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int offset = 0;
        while (offset < data.length) {
            int len = Math.min(chunkSize, data.length - offset);
            output.write(cipher.doFinal(data, offset, len));
            offset += len;
        }
        return output.toByteArray();
    }

    /**
     * This is the counterpart of encryptWithPrivateKey. Input is cut into 256-byte pieces, so only
     * ciphertext whose length is a multiple of 256 lines up with whole blocks.
     */
    public static byte[] decryptWithPublicKey(byte[] encrypted, PublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return doFinalInChunks(encrypted, cipher, rsaBlockSize);
    }

    public static byte[] encryptWithPrivateKey(byte[] plain, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, privateKey);
        return doFinalInChunks(plain, cipher, encryptBlockSize);
    }

    /**
     * The nonce joins a random 64-bit value and the count of whole minutes since the epoch,
     * separated by a decoded string. For example, 120000 ms gives a minute part of 2. The int cast
     * keeps only the low 32 bits of that count.
     */
    public static String buildNonce() {
        SecureRandom random = new SecureRandom();
        long first = random.nextLong();
        int second = (int) (System.currentTimeMillis() / 60000);
        return first + StringDecoder.decode(new byte[]{}, new byte[]{}) + second;
    }

    // Returns -1 when the context is missing or the package is not installed.
    private static long getVersionCode(Context context, String packageName) {
        if (context == null) {
            return -1;
        }
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            // From API 28, getLongVersionCode also carries the major version in its high bits;
            // older releases only have the int versionCode field.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? pi.getLongVersionCode() : (long) pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }


    /**
     * The alias argument is used as the keystore and key password, not as an alias name. A null or
     * blank value loads with a null password. Only the first alias in the store is read; an empty
     * store leaves keyAlias null when the key is looked up.
     */
    public static PrivateKey loadPrivateKeyFromStore(InputStream in, String alias) throws Exception {
        try {
            KeyStore ks = KeyStore.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            char[] password = null;
            if (!(alias == null || alias.trim().equals(""))) {
                password = alias.toCharArray();
            }
            ks.load(in, password);
            Enumeration<String> it = ks.aliases();
            String keyAlias = null;
            if (it.hasMoreElements()) keyAlias = it.nextElement();
            return (PrivateKey) ks.getKey(keyAlias, password);
        } finally {
            // The stream is closed whether loading succeeded or threw; a failure to close is only
            // printed, so the original exception or result is kept.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Expects the Base64 form of a PKCS#8 encoded key. Malformed text fails in Base64.decode, and
     * a wrong key structure fails in generatePrivate; both propagate to the caller.
     */
    public static PrivateKey parsePrivateKey(String keyBase64) throws Exception {
        byte[] keyBytes = Base64.decode(keyBase64, Base64.DEFAULT);
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory kf = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return kf.generatePrivate(spec);
    }

    /**
     * The intent names no package, so any app that handles the URI may open it. When none exists,
     * the user sees the no-market toast and false is returned.
     */
    public static boolean openAppListing(Activity activity) {
        String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                activity.getApplication().getPackageName();
        Uri uri = Uri.parse(sb);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException exception) {
            EuUtil.showToast(activity, R.string.no_market_app);
            return false;
        }
    }

    /**
     * Unlike openAppListing, this delegates to launchStoreIntent pinned to defaultStorePackage, so
     * it shows no toast on failure.
     */
    public static boolean openDefaultStore(Activity activity) {
        String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName();
        return launchStoreIntent(activity, sb, defaultStorePackage);
    }

    public static boolean launchRating(Activity activity) {
        if (activity == null) return false;
        String packageName = activity.getPackageName();
        // A true result here means only that the review request was submitted. Its outcome arrives
        // later, and requestInAppReview's callbacks handle failure themselves, so no other store
        // is tried afterwards.
        if (EuUtil.supportsInAppReview(activity)
                && requestInAppReview(activity, packageName)) {
            return true;
        }
        // isStoreVersionSupported requires huaweiStorePackage at version 5020 or higher; otherwise
        // this branch is skipped without launching anything.
        if (RomSettingsHelper.isRomX4() && isStoreVersionSupported(activity)) {
            if (launchStoreIntent(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    huaweiStorePackage
            )) {
                return true;
            }
        }
        if (RomSettingsHelper.isVendorX3()) {
            String pkg = defaultStorePackage;
            String url;
            if (getVersionCode(activity, pkg) >= minPlayVersionCode) {
                url = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + packageName;
            } else {
                url = StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName;
            }

            if (launchStoreIntent(activity, url, pkg)) {
                return true;
            }
        }
        if (RomSettingsHelper.isRomX5() || RomSettingsHelper.hasPropertyX()
        ) {
            String url =
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName;
            String tertiaryPkg = tertiaryStorePackage;
            // The tertiary store is tried before the secondary one. Each needs a version code of
            // at least 84,000, and an absent package reports -1, so it is skipped rather than
            // launched.
            if (getVersionCode(activity, tertiaryPkg) >= legacyMinVersionCode
                    && launchStoreIntent(activity, url, tertiaryPkg)) {
                return true;
            }
            String secondaryPkg = secondaryStorePackage;
            if (getVersionCode(activity, secondaryPkg) >= legacyMinVersionCode
                    && launchStoreIntent(activity, url, secondaryPkg)) {
                return true;
            }
        }

        String fallbackUrl =
                StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName;

        // A null package leaves the choice of handler to the system. This is the last attempt
        // before the failure toast.
        if (launchStoreIntent(activity, fallbackUrl, null)) return true;

        EuUtil.showToast(activity, R.string.rate_app_failed);
        return false;
    }

    public static boolean openStoreUrl(Activity activity, String url) {
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException exception) {
            // After a failed launch, if url equals the decoded value, marketUrl is opened instead.
            // That second startActivity is outside the try, so a missing handler there throws. The
            // method returns false even when the fallback opens.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(url)) {
                activity.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(marketUrl)));
            } else {
                EuUtil.showToast(activity, R.string.no_market_app);
            }
            return false;
        }
    }

    public static boolean openStore(Activity activity, String url) {
        return openStoreOrWeb(activity, url, false);
    }

    public static boolean openStoreOrWeb(Activity activity, String url, boolean webOnly) {
        // On the signed path, true is returned regardless of outcome, because sendSignedRequest
        // swallows its own failures.
        if (!webOnly && RomSettingsHelper.isBrandMatch()) {
            sendSignedRequest(activity, url);
            return true;
        }
        if (openStoreUrl(activity, url)) return true;
        return false;
    }

    // Signs the request parameters with an HMAC, encrypts the signature with RSA
    // and opens the resulting URL.
    public static void sendSignedRequest(Context context, String url) {
        String hmacKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        String pkg = context.getPackageName();
        int type = 1;


        // The same formatted parameter string is both signed and placed in the final URL, so a
        // receiver can rebuild it and compare signatures. type is always 1 here.
        String params =
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), action, type, url, buildNonce(), pkg);
        String signature = hmacHex(params, hmacKey);

        try {
            PrivateKey privateKey = parsePrivateKey("");

            byte[] signedData = encryptWithPrivateKey(signature.getBytes(), privateKey);
            // Base64.DEFAULT inserts line breaks, and URL encoding then escapes them along with
            // '+', '/' and '='.
            String encryptedData = Base64.encodeToString(signedData, Base64.DEFAULT);
            String encodedSignature = URLEncoder.encode(encryptedData, StringDecoder.decode(new byte[]{}, new byte[]{}));
            String requestUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    params +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    encodedSignature;

            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(requestUrl));
            context.startActivity(intent);
        } catch (Exception e) {
            e.toString();
        }
    }

    public static boolean tryOpenInstalledStore(Activity activity) {
        // The secondary store is checked before the tertiary one, the reverse of launchRating's
        // order. A package that is not installed makes getApplicationInfo throw; that is caught,
        // and the loop moves on. Disabled apps are skipped.
        for (String pkg : new String[]{secondaryStorePackage, tertiaryStorePackage}) {
            try {
                if (activity.getPackageManager().getApplicationInfo(pkg, 0).enabled) {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName()));
                    intent.setPackage(pkg);
                    // The intent is started for a result with request code 1, so the calling
                    // activity receives the outcome in onActivityResult.
                    activity.startActivityForResult(intent, 1);
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    public static boolean launchReview(Activity activity) {
        // The first matching ROM check decides the result. No branch falls through to another, and
        // false is returned when none match.
        if (RomSettingsHelper.isVendorX2()) {
            return launchStoreIntent(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName(),
                    primaryStorePackage);

        }

        if (RomSettingsHelper.isNonStandardRom()) {
            return openDefaultStore(activity);
        }

        if (RomSettingsHelper.isBrandMatch()) {
            return openPackageStore(activity);
        }

        if (RomSettingsHelper.isRomX4()) {
            return openHuaweiStore(activity);
        }

        if (RomSettingsHelper.isRomX5()
                || RomSettingsHelper.hasPropertyX()
        ) {
            return tryOpenInstalledStore(activity);
        }


        return false;
    }

    public static boolean openHuaweiStore(Activity activity) {
        try {
            // The URI gets two query parameters, the app's package name and a decoded constant,
            // before being pinned to huaweiStorePackage. Any exception, including a missing
            // activity, gives false.
            Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .buildUpon()
                    .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{})
                            , activity.getPackageName())
                    .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build();



            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);

            intent.setPackage(huaweiStorePackage);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }

    public static boolean openPackageStore(Activity activity) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName()));
            // The intent is pinned to alternateStorePackage; if that app is missing or refuses the
            // intent, the catch returns false.
            intent.setPackage(alternateStorePackage);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }

    public static boolean isStoreVersionSupported(Context context) {
        // A missing package reports -1 and so fails this test, just like a version below 5020.
        return getVersionCode(context, huaweiStorePackage) >= 5020L;

    }

    // Starts the in-app review flow; falls back to the store pages when it fails.
    private static boolean requestInAppReview(Activity activity, String packageName) {
        try {
            ReviewManager manager = ReviewManagerFactory.create(activity);
            manager.requestReviewFlow().addOnCompleteListener(task -> {
                // This callback can run after the activity has closed. It stops then, so no
                // activity is started from a finished one.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (task.isSuccessful()) {
                    manager.launchReviewFlow(activity, task.getResult()).addOnCompleteListener(flowTask -> {
                        // A successful flow only means the Play dialog flow completed; the API
                        // does not say whether a review was left, so no fallback follows.
                        if (flowTask.isSuccessful()) {
                            return;
                        }
                        if (activity.isFinishing() || activity.isDestroyed()) {

                            return;
                        }

                        String rateUrl =
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName;

                        String source = secondaryStoreKey;
                        // The fallback chain is the rate URL pinned to secondaryStoreKey, then a
                        // second URL with no package, then the failure toast. The same chain
                        // repeats below when the review request itself fails.
                        if (!launchStoreIntent(activity, rateUrl, source)) {
                            String rateUrl2 =
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName;
                            if (!launchStoreIntent(activity, rateUrl2, null)) {
                                EuUtil.showToast(activity, R.string.rate_app_failed);
                            }
                        }
                    });
                } else {
                    String rateUrl =
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName;

                    String source = secondaryStoreKey;
                    if (!launchStoreIntent(activity, rateUrl, source)) {
                        String rateUrl2 =
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName;
                        if (!launchStoreIntent(activity, rateUrl2, null)) {

                            EuUtil.showToast(activity, R.string.rate_app_failed);
                        }
                    }
                }
            });
            return true;
        } catch (RuntimeException e) {
            String rateUrl =
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName;

            String source = secondaryStoreKey;
            return launchStoreIntent(activity, rateUrl, source);

        }
    }


    public static String hmacHex(String data, String key) {
        try {
            String algorithm =
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            Mac mac = Mac.getInstance(algorithm);
            // key.getBytes and data.getBytes use the platform default charset. Any failure, such
            // as an unknown algorithm or an invalid key, returns an empty string instead of
            // throwing.
            SecretKeySpec spec = new SecretKeySpec(key.getBytes(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            mac.init(spec);
            byte[] hash = mac.doFinal(data.getBytes());
            return toHex(hash);
        } catch (Exception e) {
            e.toString();
            return "";
        }
    }

    private static boolean launchStoreIntent(Activity activity, String url, String packageName) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
        // Adding a category narrows which activities match, so a handler must declare both the
        // action and this category.
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (packageName != null) {
            intent.setPackage(packageName);
        }

        try {
            activity.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException | SecurityException e) {
        }

        return false;
    }

}
