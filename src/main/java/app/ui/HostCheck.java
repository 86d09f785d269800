/*
 * Static helpers for an Android app's screens, grouped by task: bitmap darkening, rotation,
 * scaling and JPEG compression; launching picker, camera, crop and share activities; turning
 * inline markup into HTML or styled spans; filling placeholder tokens in URLs from session, device
 * and language values; and network, Wi-Fi lock and device checks. Most methods stand alone, but a
 * few chain: requestCaptureToFile starts startCaptureToFile once permission is granted,
 * compressInPlace rewrites a file through compressImageFile, and fillUrlParams calls getClientType
 * and encodeUrl. Shared static state is the main-thread Handler used by the post methods, the
 * lazily built commonmark parser and renderer, one Wi-Fi lock, and four precompiled patterns that
 * processText and formatMarkup both rely on.
 */
package app.ui;

import android.app.Activity;

import com.altatro.dict.UserSessionApi;
import com.altatro.dict.activity.login.LoginActivity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.altatro.R;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.AccountManager;
import com.altatro.dict.ui.widget.VerticalImageSpan;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.util.Pair;


import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.AppConstants;
import app.codec.DictLookup;
import app.codec.BaseCallback;

import callbacks.ResultCallback;

import app.media.DateUtils;
import app.media.LanguageSettings;
import app.media.PermissionRequester;
import app.media.StorageFileUtils;

import app.speech.TtsManager;

import androidx.core.content.ContextCompat;

import actions.ActionCallback;
import actions.ActionCodes;

import org.commonmark.parser.Parser;

import org.commonmark.renderer.html.HtmlRenderer;

import org.commonmark.node.Node;

public class HostCheck {

	/**
	 * Compiled once when the class loads. formatMarkup depends on their groups: boldPattern and
	 * italicPattern must capture the inner text as group 1, and highlightPattern must have group 1
	 * starting at the opening marker and group 2 covering the highlighted text, or the span
	 * offsets land in the wrong place.
	 */
	private static final Pattern boldPattern = Pattern.compile(StringDecoder.decode(new byte[] {}, new byte[] {}));
	private static final Pattern italicPattern = Pattern.compile(StringDecoder.decode(new byte[] {}, new byte[] {}));
	private static final Pattern highlightPattern = Pattern.compile(StringDecoder.decode(new byte[] {}, new byte[] {}));
	private static final Pattern tagPattern = Pattern.compile(StringDecoder.decode(new byte[] {}, new byte[] {}));
	/**
	 * Bound to the main Looper, so the post methods below always run their callbacks on the UI
	 * thread, whatever thread the caller is on.
	 */
	private static Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Null and "" come back unchanged. Only the first character is upper-cased, in the default
	 * locale, and the rest is left as is: "apple pie" becomes "Apple pie".
	 */
	public static String capitalize(String s) {
		return (s == null || s.length() < 1) ? s : s.substring(0, 1).toUpperCase() + s.substring(1);
	}

	/**
	 * Uses alpha 60 out of 255, a black layer of about 24% opacity.
	 */
	public static Bitmap darkenBitmap(Bitmap source) {
		return darkenBitmap(source, 60);
	}

	/**
	 * Works on a mutable ARGB_8888 copy, so the source bitmap is never changed and the caller owns
	 * both bitmaps. drawPaint fills the whole canvas with black at the given alpha and blends it
	 * over every pixel.
	 */
	public static Bitmap darkenBitmap(Bitmap source, int alpha) {
		if (source == null) return null;
		Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setAlpha(alpha);
		canvas.drawPaint(paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		return result;
	}

	/**
	 * Sets WebSettings cache mode 2, which WebSettings defines as LOAD_NO_CACHE, only when both
	 * EuUtil checks pass. Any exception is swallowed, so the call is best effort and reports
	 * nothing.
	 */
	public static void enableWebCache(WebView webView) {
		try {
			if (EuUtil.isModernDevice()) {
				if (EuUtil.isWebSettingsSupported()) {
					webView.getSettings().setCacheMode(2);
				}
			}
		} catch (Exception e) {}
	}

	/**
	 * Appends a separator and extra only when the current user agent does not already contain
	 * extra, so repeated calls leave one copy. A null or empty extra changes nothing.
	 */
	public static void appendUserAgent(WebView webView, String extra) {
		if (!TextUtils.isEmpty(extra)) {
			String current = webView.getSettings().getUserAgentString();
			if (!current.contains(extra)) {
				webView.getSettings().setUserAgentString(
					current + StringDecoder.decode(new byte[] {}, new byte[] {}) + extra);
			}
		}
	}

	/**
	 * Returns false only when the stored flag is true and Wi-Fi is not connected. The flag
	 * defaults to false when absent, and in that case the result is true before Wi-Fi is checked.
	 */
	public static boolean isNetworkBlocked(Context context) {
		if (!BaseApplication.preferences.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false)) {
			return true;
		}
		if (isWifiConnected(context)) {
			return true;
		}
		return false;
	}

	/**
	 * When not focused, shows the bare URL. When focused, it prepends three spaces: the icon span
	 * covers the first of them, and LinkSpan covers the whole text, the URL plus 3 characters.
	 * LinkMovementMethod must be set for clicks to reach LinkSpan. The icon is 14dp square; in
	 * dark mode it is tinted with linkColor, otherwise any old tint is cleared.
	 */
	public static void setLinkText(TextView textView, String linkUrl, boolean focused, boolean isDark) {
		if (textView == null || TextUtils.isEmpty(linkUrl)) return;
		Context ctx = textView.getContext();
		if (!focused) {
			textView.setText(linkUrl);
			return;
		}
		SpannableString sp = new SpannableString("   " + linkUrl);
		Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.linkIcon);
		if (drawable != null) {
			drawable.setBounds(0, 0, EuUtil.dpToPx(ctx, 14.0), EuUtil.dpToPx(ctx, 14.0));
			if (isDark) {
				drawable.setColorFilter(ContextCompat.getColor(ctx, R.color.linkColor), PorterDuff.Mode.SRC_IN);
			} else {
				drawable.clearColorFilter();
			}
		}
		sp.setSpan(new VerticalImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		sp.setSpan(new LinkSpan(textView, linkUrl, ctx), 0, linkUrl.length() + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		textView.setText(sp);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * String.matches needs the entire text to match the two joined pattern pieces, not just part
	 * of it. Null or empty text returns false before any matching, and the result is printed to
	 * stdout either way.
	 */
	public static boolean isMatchedText(String text) {
		if (TextUtils.isEmpty(text)) return false;
		boolean matched = text.matches(
			StringDecoder.decode(new byte[] {}, new byte[] {}) +
			StringDecoder.decode(new byte[] {}, new byte[] {})
		);
		if (matched) {
			System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
		} else {
			System.out.println(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return matched;
	}

	/**
	 * Request code 105 tells the activity's onActivityResult that a pick finished. The read and
	 * persistable grant flags let the app keep using the returned URI.
	 */
	public static void pickImage(Activity activity) {
		Intent it = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
		it.addCategory(StringDecoder.decode(new byte[] {}, new byte[] {}));
		it.setType(StringDecoder.decode(new byte[] {}, new byte[] {}));
		it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
		activity.startActivityForResult(it, 105);
	}
	/**
	 * Same as the three-argument form with no output URI, so no output extra is added.
	 */
	public static void startCapture(Activity activity, int requestCode) {
		startCapture(activity, requestCode, null);
	}

	public static void startCapture(Activity activity, int requestCode, Uri outputUri) {
		Intent it = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
		it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
		// The output extra is added only when a URI is given; without it nothing tells the capture
		// activity where to write.
		if (outputUri != null) {
			it.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), outputUri);
		}
		activity.startActivityForResult(it, requestCode);
	}

	/**
	 * Asks for the STORAGE permission group with one retry and the given title and message. Only
	 * the granted callback starts the capture, with request code 102; a denial starts nothing.
	 */
	public static void requestCaptureToFile(final Activity activity, final File file) {
		PermissionRequester.create()
				.setGrantedCallback(new ActionCallback<List<String>>() {
					@Override
					public void onAction(List<String> data) {
						HostCheck.startCaptureToFile(activity, file, 102);
					}
				})
				.setRetryCount(1)
				.setTitle(activity.getString(R.string.permissionTitle))
				.setMessage(activity.getString(R.string.permissionMessage))
				.requestPermissions(activity, ActionCodes.PermissionLists.STORAGE);
	}

	/**
	 * Deletes any old file first so the result can't be mistaken for stale output. Any exception,
	 * for example from getUriForFile when no provider matches the authority, is swallowed, and
	 * then no activity starts.
	 */
	public static void startCaptureToFile(Activity activity, File file, int requestCode) {
		try {
			file.delete();
			Intent it = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
			Uri uri = null;
			if (Build.VERSION.SDK_INT >= 24) {
				uri = FileProvider.getUriForFile(activity, HostCheck.getFileProviderAuthority(activity), file);
			} else {
				uri = Uri.fromFile(file);
			}
			if (uri == null) {
				ToastHelper.showToast(activity, activity.getString(R.string.errorFileUri), Toast.LENGTH_SHORT);
				return;
			}
			it.putExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), uri);
			activity.startActivityForResult(it, requestCode);
		} catch (Exception e) {}
	}

	/**
	 * Result comes back to the activity under request code 106.
	 */
	public static void pickDocument(Activity activity) {
		Intent it = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}));
		it.addCategory(StringDecoder.decode(new byte[] {}, new byte[] {}));
		it.setType(StringDecoder.decode(new byte[] {}, new byte[] {}));
		activity.startActivityForResult(it, 106);
	}

	/**
	 * Returns JPEG bytes, or null when the file can't be decoded. The EXIF orientation becomes a
	 * rotation of 90, 180 or 270 degrees. An IOException reading EXIF is printed and leaves the
	 * rotation at 0.
	 */
	public static ByteArrayOutputStream compressImageFile(String filePath) {
		int degree = 0;
		try {
			ExifInterface exif = new ExifInterface(filePath);
			int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[] {}, new byte[] {}), ExifInterface.ORIENTATION_NORMAL);
			if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degree = 180;
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degree = 90;
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degree = 270;
		} catch (IOException e) { e.printStackTrace(); }

		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode reads only the dimensions into options, without allocating pixels, so
		// the sample size can be picked before the real decode.
		options.inJustDecodeBounds = true;
		options.inSampleSize = 1;
		BitmapFactory.decodeFile(filePath, options);

		// For 90 and 270 the dimensions are swapped, so the 1080 by 1920 limit is checked against
		// the image as it will be shown.
		if ((degree == 90) || (degree == 270)) {
			int tmp = options.outWidth;
			options.outWidth = options.outHeight;
			options.outHeight = tmp;
		}

		// Doubles the sample size while both scaled sides are still over the limit, and stops as
		// soon as either side fits. Example: 4000x3000 rotated 90 gives 3000x4000; at 2 it is
		// 1500x2000, still over, so 4; 750 fits, so sampling stays at 4 and the decode is about
		// 1000x750.
		while ((options.outWidth / options.inSampleSize) > 1080 && (options.outHeight / options.inSampleSize) > 1920) {
			options.inSampleSize = options.inSampleSize * 2;
		}

		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
		if (bitmap == null) {
			return null;
		}

		// Starts at quality 100 and drops by 10 while the output is over 1 MiB (1,048,576 bytes).
		// The check after compressing stops the loop at 50, so 50 is the lowest quality used, even
		// if the result is still over 1 MiB.
		int quality = 100;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		while (baos.size() > 1048576) {
			baos.reset();
			quality -= 10;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			if (quality <= 50) break;
		}

		if (degree == 0) return baos;

		// The rotation is applied to the decoded pixels. The rotated bitmap is compressed once
		// more at the quality already chosen, without checking its size again. Both bitmaps are
		// recycled, so the returned bytes are the only output.
		Matrix m = new Matrix();
		m.postRotate(degree, bitmap.getWidth()/2, bitmap.getHeight()/2);
		Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
		bitmap.recycle();

		baos.reset();
		rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		rotatedBitmap.recycle();
		return baos;
	}
	/**
	 * A single transferFrom call copies inChannel.size() bytes starting at position 0. The finally
	 * block closes both channels even when opening the destination fails.
	 */
	public static void copyFile(File src, File dst) throws IOException {
		FileChannel inChannel = new FileInputStream(src).getChannel();
		FileChannel outChannel = null;
		try {
			outChannel = new FileOutputStream(dst).getChannel();
			outChannel.transferFrom(inChannel, 0, inChannel.size());
		}
		finally { if (inChannel != null) inChannel.close(); if (outChannel != null) outChannel.close(); }
	}

	/**
	 * Copies in 8 KiB chunks until read returns -1, then closes both streams, so callers must not
	 * use them afterwards. If an exception is thrown, neither stream is closed here.
	 */
	public static void copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		int n = 0;
		while ((n=in.read(buf)) != -1) out.write(buf, 0, n);
		in.close(); out.close();
	}

	/**
	 * Creates missing parent directories before writing. Returns false after printing the stack
	 * trace on any IOException, and true once both streams have been closed.
	 */
	public static boolean saveStreamToFile(InputStream in, File file) {
		try {
			file.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0) out.write(buf, 0, len);
			in.close(); out.close();
		} catch (IOException e) { e.printStackTrace(); return false; }
		return true;
	}


	/**
	 * Counts exact char matches with no case folding: "a b c" with ' ' gives 2.
	 */
	public static int countChar(String str, char ch) {
		int count = 0;
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == ch) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Uses the drop in length after removing every occurrence, divided by the needle length.
	 * Removal runs left to right with no overlaps, so "aaa" with "aa" gives (3 - 1) / 2 = 1. An
	 * empty needle returns 0, which avoids dividing by zero.
	 */
	public static int countSubstring(String value, String needle) {
		if (TextUtils.isEmpty(needle)) return 0;
		return (value.length() - value.replace(needle, "").length()) / needle.length();
	}

	/**
	 * Removes the same four tokens from both strings, then compares ignoring case, so "Hello
	 * World" and "helloworld" are equal. Order matters only within each chain, and both sides use
	 * the same chain.
	 */
	public static boolean isSameText(String originalText, String otherText) {
		return originalText.replace(" ", "").replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "").replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "").replace(" ", "")
				.equalsIgnoreCase(otherText.replace(" ", "").replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "").replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "").replace(" ", ""));
	}
	/**
	 * Returns group 1 of the first match after decodeUrl, or "" when nothing matches. The pattern
	 * must define group 1, or group(1) throws.
	 */
	public static String extractDecodedMatch(String rawHtml) {
		Matcher m = Pattern.compile(StringDecoder.decode(new byte[] {}, new byte[] {})).matcher(rawHtml);
		if (m.find()) {
			return decodeUrl(m.group(1));
		}
		return "";
	}

	/**
	 * Removes every match of the pattern. Null or empty input gives "" rather than null.
	 */
	public static String removeMatches(String rawHtml) {
		if (TextUtils.isEmpty(rawHtml)) return "";
		return rawHtml.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
	}

	/**
	 * Each literal replace works on the previous output, so the order of the chain decides which
	 * sequences become spaces, CRLF or tab-space. The last step removes every regex match before
	 * trimming. Null or empty gives "".
	 */
	public static String normalizeWhitespace(String text) {
		if (TextUtils.isEmpty(text)) return "";
		return text.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), " ")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), " ")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), " ")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "\r\n")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "\r\n")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "\r\n")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "\r\n")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "\t ")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "\r\n")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "\r\n")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "\r\n")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "\r\n")
				.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), "").trim();
	}

	/**
	 * A shorter version of normalizeWhitespace: three literal replacements with a space, then
	 * regex removal and a trim. Null or empty gives "".
	 */
	public static String normalizeSpaces(String text) {
		if (TextUtils.isEmpty(text)) return "";
		return text.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), " ")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), " ")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), " ")
				.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), "").trim();
	}

	/**
	 * Removes every regex match, then trims the ends.
	 */
	public static String stripWhitespace(String text) {
		return text.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), "").trim();
	}

	/**
	 * find looks for a boldPattern match anywhere in the text, not a match of the whole text.
	 */
	public static boolean containsMarkup(String text) {
		return boldPattern.matcher(text).find();
	}
	/**
	 * Built together on the first processText call with useTokenizer and then reused for later
	 * calls.
	 */
	private static Parser tokenizer;
	private static HtmlRenderer converter;
	public static TextView targetTextView;
	public static String pendingText;
	/**
	 * The only Wi-Fi lock. acquireWifiLock creates it and releaseWifiLock frees it.
	 */
	private static WifiManager.WifiLock wifiLock;
	/**
	 * Null or empty text is returned unchanged. With useTokenizer, one token becomes a newline and
	 * regex matches are removed before the text is parsed as CommonMark and rendered to HTML.
	 * Otherwise the markup is rewritten with the precompiled patterns.
	 */
	public static String processText(String text, int versionCode, boolean useTokenizer) {
    	if (TextUtils.isEmpty(text)) return text;
		if (useTokenizer) {
			if (tokenizer == null) {
				tokenizer = Parser.builder().build();
				converter = HtmlRenderer.builder().build();
			}
			String source = text.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), "\n").replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
			Node nodes = tokenizer.parse(source);
			String result = converter.render(nodes);
			return result;
		} else {
			// Tags are swapped for a placeholder while the remaining markup is rewritten, then put back in order.
			String replaceStr = StringDecoder.decode(new byte[] {}, new byte[] {});
			// Holds each matched tag in the order found; the restore loop below takes them back in
			// that same order.
			List<String> tags = new ArrayList<String>();
			if (text.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				Matcher ma = tagPattern.matcher(text);
				StringBuffer sb = new StringBuffer();
				while(ma.find()) {
					tags.add(ma.group(0));
					ma.appendReplacement(sb, replaceStr);
				}
				ma.appendTail(sb);
				text = sb.toString();
			}
			// The highlight rewrite runs only when its marker appears, which avoids a regex pass
			// on plain text.
			if (text.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				text = highlightPattern.matcher(text).replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			// Bold is rewritten before italic, the same order formatMarkup uses.
			if (text.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
		    	text = boldPattern.matcher(text).replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}));
		    	text = italicPattern.matcher(text).replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}));
			}
			// Each placeholder gets the next saved tag, with tagPattern matches inside it replaced
			// and the result trimmed. replaceFirst treats replaceStr as a regex and the tag as a
			// replacement string, where $ and backslash have special meaning. The input must not
			// already contain the placeholder, because each occurrence uses up one saved tag.
			int replaceCount = 0;
			while (text.contains(replaceStr)) {
				text = text.replaceFirst(replaceStr, tags.get(replaceCount).replaceAll(tagPattern.toString(), StringDecoder.decode(new byte[] {}, new byte[] {})).trim());
				replaceCount++;
			}
			// Runs last, so newlines inside restored tags are converted as well.
			text = text.replace("\n", StringDecoder.decode(new byte[] {}, new byte[] {}));
			return text;
		}
	}

	/**
	 * -1 means no colour span. -1 is also the int value of opaque white, so white can't be
	 * requested as a highlight colour.
	 */
	public static Spannable formatMarkup(String text) {
		return formatMarkup(text, -1);
	}

	/**
	 * Each loop makes a new matcher after every edit, because deleting from the builder shifts
	 * indices and invalidates the old match. The loop ends when no match is left. Spans are set
	 * before the markers are deleted, and SpannableStringBuilder moves them along with the text.
	 */
	public static Spannable formatMarkup(String text, int highlightColor) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		for (Matcher m = highlightPattern.matcher(builder); m.find(); m = highlightPattern.matcher(builder)) {
			int start = m.start(2);
			int end = m.end(2);
			builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			if (highlightColor != -1) {
				builder.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			builder.setSpan(new RelativeSizeSpan(1.1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Only the characters from the start of group 1 to the start of group 2 are removed
			// here.
			builder.delete(m.start(1), m.start(2));
		}
		// Bold markers are two characters wide on each side, italic markers one.
		for (Matcher m = boldPattern.matcher(builder); m.find(); m = boldPattern.matcher(builder)) {
			builder.setSpan(new StyleSpan(Typeface.BOLD), m.start(1), m.end(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// The trailing marker is deleted first, so the leading marker's indices stay valid.
			// Example: "a **b** c" matches 2 to 7 with group 1 at 4 to 5; removing 5 to 7, then 2
			// to 4, gives "a b c" with bold on index 2.
			builder.delete(m.end() - 2, m.end());
			builder.delete(m.start(), m.start() + 2);
		}
		for (Matcher m = italicPattern.matcher(builder); m.find(); m = italicPattern.matcher(builder)) {
			builder.setSpan(new StyleSpan(Typeface.ITALIC), m.start(1), m.end(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			builder.delete(m.end() - 1, m.end());
			builder.delete(m.start(), m.start() + 1);
		}
		return builder;
	}

	/**
	 * Replaces placeholder tokens one after another with String.replace. A value inserted early
	 * that happens to contain a later token is replaced as well. The client type is looked up only
	 * when its token is present. Depending on FeatureFlags, one token reflects either sign-in
	 * state or night mode. User and word values go through encodeUrl. String.replace throws
	 * NullPointerException on a null replacement, so every value read here must be non-null.
	 */
	public static String fillUrlParams(String url) {
		if (TextUtils.isEmpty(url)) return url;
		if (url.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			String clientType = getClientType();
			url = url.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), clientType);
		}
		return (FeatureFlags.isEnabled(BaseApplication.appContext)
				? url.replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
						AccountManager.isSignedIn ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {}))
				: url.replace(StringDecoder.decode(new byte[] {}, new byte[] {}),
						BaseApplication.isNightMode ? StringDecoder.decode(new byte[] {}, new byte[] {}) : StringDecoder.decode(new byte[] {}, new byte[] {})))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), DateUtils.currentTimestamp())
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), AppConstants.PRODUCT_ID)
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), AccountManager.getUserId())
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), encodeUrl(AccountManager.getAccessToken()))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), BaseApplication.appContext.getString(R.string.clientName))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), encodeUrl(DictApiClient.getInstance().getCurrentWord()))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), encodeUrl(DictApiClient.getInstance().getCurrentWord()))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), EuUtil.getVersionName(BaseApplication.appContext))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), Build.MODEL)
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), EuUtil.getChannel(BaseApplication.appContext))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), BaseApplication.appContext.getString(R.string.appKey))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), LanguageSettings.getSourceLanguage())
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), LanguageSettings.getTargetLanguage());
	}

	/**
	 * Uses the given word in place of the current lookup word, and fills only a subset of tokens:
	 * no user id, access token, device, version, channel or language values.
	 */
	public static String fillUrlParams(String url, String word) {
		if (TextUtils.isEmpty(url)) return url;
		if (url.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			String clientType = getClientType();
			url = url.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), clientType);
		}
		return url.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), DateUtils.currentTimestamp())
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), AppConstants.PRODUCT_ID)
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), BaseApplication.appContext.getString(R.string.clientName))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), encodeUrl(word))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), encodeUrl(word))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), BaseApplication.appContext.getString(R.string.appKey));
	}

	/**
	 * Handler.post queues the call for a later pass of the main loop, even when called on the main
	 * thread, so the failure is never delivered synchronously.
	 */
	public static <T> void postFailure(final BaseCallback<T> listener, final int code, final Exception error) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onFailure(code, error);
			}
		});
	}

	/**
	 * Delivers value on the main thread on a later loop pass. The listener is captured, so it must
	 * still be valid when the Runnable runs.
	 */
	public static <T> void postResult(final BaseCallback<T> listener, final T value) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				listener.onResult(value);
			}
		});
	}

	/**
	 * Same queued main-thread delivery, carrying a success flag and a message.
	 */
	public static void postBooleanResult(final ResultCallback callback, final boolean success, final String message) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				callback.onResult(success, message);
			}
		});
	}
	/**
	 * The preference defaults to true when never set. Even when enabled, the result is false while
	 * Wi-Fi is connected.
	 */
	public static boolean isPromptEnabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true) && !isWifiConnected(context);
	}
    /**
     * Releases only a lock that is held. The lock object is kept so acquireWifiLock can use it
     * again.
     */
    public static void releaseWifiLock() {
        if (wifiLock != null && wifiLock.isHeld())
            wifiLock.release();
    }
	/**
	 * Sets cache mode 0, LOAD_NORMAL in WebSettings, under the same two EuUtil checks, swallowing
	 * any exception.
	 */
	public static void disableWebCache(WebView webView) {
		try {
			if (EuUtil.isModernDevice()) {
				if (EuUtil.isWebSettingsSupported()) {
					webView.getSettings().setCacheMode(0);
				}
			}
		} catch (Exception e) {}
	}

	/**
	 * Arithmetic shift by 32, then narrowing to int, gives the top word. For makeLong(5, -1) =
	 * 0x00000005FFFFFFFF, getHigh returns 5.
	 */
	public static int getHigh(long value) {
		return (int)(value >> 32);
	}

	/**
	 * Narrowing keeps the low 32 bits as signed: the same value gives -1.
	 */
	public static int getLow(long value) {
		return (int)value;
	}

	/**
	 * Translating to the centre, rotating, and translating back turns the image about its middle.
	 * createBitmap sizes the output to the rotated bounds, so a 100x50 image turned 90 degrees
	 * comes out 50x100, and other angles give a larger box. The source is not recycled.
	 */
	public static Bitmap rotateBitmap(Bitmap source, float angle) {
		Matrix transform = new Matrix();
		int cx = source.getWidth() / 2;
		int cy = source.getHeight() / 2;
		transform.postTranslate(-cx, -cy);
		transform.postRotate(angle);
		transform.postTranslate(cx, cy);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), transform, true);
	}

	/**
	 * Deletes the file and writes the compressed bytes in its place. If compressImageFile returns
	 * null, the file is left untouched. Exceptions are swallowed.
	 */
	public static void compressInPlace(File imageFile) {
		try {
			ByteArrayOutputStream baos = compressImageFile(imageFile.getPath());
			if (baos == null) return;
			imageFile.delete();
			FileOutputStream out = new FileOutputStream(imageFile);
			out.write(baos.toByteArray());
			out.flush(); out.close();
		} catch (Exception e) {}
	}

	/**
	 * Inserts a row into the external images collection: a path under Pictures, the file name, a
	 * fixed value, two timestamps in seconds, a third one 86,400 seconds later, and a flag of 1.
	 * The JPEG is then written at quality 80. 24*3600*1000 is 86,400,000, which fits in an int,
	 * and adding it to currentTimeMillis promotes the sum to long.
	 */
	public static boolean saveToGallery(Context context, Bitmap bmp, String fileName) {
		ContentValues values = new ContentValues();
		values.put(StringDecoder.decode(new byte[] {}, new byte[] {}), Environment.DIRECTORY_PICTURES + File.separator + StringDecoder.decode(new byte[] {}, new byte[] {}));
		values.put(StringDecoder.decode(new byte[] {}, new byte[] {}), fileName);
		values.put(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
		values.put(StringDecoder.decode(new byte[] {}, new byte[] {}), System.currentTimeMillis() / 1000);
		values.put(StringDecoder.decode(new byte[] {}, new byte[] {}), System.currentTimeMillis() / 1000);
		values.put(StringDecoder.decode(new byte[] {}, new byte[] {}), (System.currentTimeMillis() + 24*3600*1000) / 1000);
		values.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 1);
		ContentResolver resolver = context.getContentResolver();
		Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		try {
			try (OutputStream outStream = resolver.openOutputStream(uri)) {
				if (!bmp.compress(Bitmap.CompressFormat.JPEG, 80, outStream)) {
					throw new IOException(StringDecoder.decode(new byte[] {}, new byte[] {}));
				}
			}
			// Only after a successful write, one column is set to 0 and another to null, the row
			// is updated, and the toast is shown. A failed compress throws an IOException, so the
			// method returns false with no toast.
			values.clear();
			values.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
			values.putNull(StringDecoder.decode(new byte[] {}, new byte[] {}));
			resolver.update(uri, values, null, null);
			Toast.makeText(context, R.string.savedToGallery, Toast.LENGTH_SHORT).show();
			return true;
		} catch (IOException e) {
		}
		return false;
	}

	/**
	 * Only scales down, never up, by the smaller ratio so both sides fit. Example: a 1080x1920
	 * screen and a 2160x1920 image give min(0.5, 1.0) = 0.5, so the image becomes 1080x960. The
	 * rotation by degrees is added after the scale.
	 */
	public static Bitmap fitBitmapToScreen(Activity activity, Bitmap bitmap, int degrees) {
		int screenWidth = EuUtil.getScreenWidth(activity);
		int screenHeight = EuUtil.getScreenHeight(activity);
		int imageWidth = bitmap.getWidth();
		int imageHeight = bitmap.getHeight();
		Matrix matrix = new Matrix();
		float scale = 1.0f;
		if (imageWidth > screenWidth || imageHeight > screenHeight) {
			scale = Math.min((float) screenWidth / imageWidth, (float) screenHeight / imageHeight);
		}
		float xTranslation = Math.round((screenWidth - imageWidth * scale) * 0.5f);
		float yTranslation = Math.round((screenHeight - imageHeight * scale) * 0.5f);
		matrix.setScale(scale, scale);
		matrix.postTranslate(xTranslation, yTranslation);
		matrix.postRotate(degrees);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
	/**
	 * Uses the default copiedToClipboard message.
	 */
	public static void copyToClipboard(Context context, String text) {
		copyToClipboard(context, text, null);
	}
	/**
	 * Null or empty text does nothing, with no toast. A null message shows the default string, any
	 * other message is shown as given. The toast appears before the clip is set.
	 */
	public static void copyToClipboard(Context context, String text, String message) {
		if (!TextUtils.isEmpty(text)) {
			ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
			if (message == null) {
				EuUtil.showToast(context, context.getString(R.string.copiedToClipboard));
			} else {
				EuUtil.showToast(context, message);
			}
			ClipData clip = ClipData.newPlainText(StringDecoder.decode(new byte[] {}, new byte[] {}), text);
			clipboard.setPrimaryClip(clip);
		}
	}
	/**
	 * ActivityNotFoundException is ignored, so the call does nothing on devices with no handler.
	 */
	public static void openStoreListing(Activity activity) {
		try {
			activity.startActivity(new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}), Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {}))));
		} catch (ActivityNotFoundException e) { }
	}
	/**
	 * Passes type and filePath joined as one string to TtsManager with both flags false. An empty
	 * path returns at once and never calls the callback.
	 */
	public static void startDownload(String type, String filePath, ResultCallback callback) {
		if (TextUtils.isEmpty(filePath)) return;
		TtsManager.getInstance().speakTextWithCallback(type + filePath, false, false, JniApi.getAppContext(), callback);
	}

	/**
	 * Each separator character ends a sentence and stays with it. Pieces are trimmed and blanks
	 * dropped, and text after the last separator becomes the final sentence. If the separator set
	 * holds '|', "ab| |c" gives "ab|", "|" and "c". Null or empty gives an empty list.
	 */
	public static List<String> splitSentences(String text) {
		List<String> sentences = new ArrayList<String>();
		if (!TextUtils.isEmpty(text)) {
			int lastIndex = 0;
			for (int i=0; i<text.length(); i++) {
				char ch = text.charAt(i);
				if (isSeparator(ch)) {
					String sentence = text.substring(lastIndex, i+1).trim();
					if (!TextUtils.isEmpty(sentence)) {
						sentences.add(sentence);
					}
					lastIndex = i + 1;
				}
			}
			if (lastIndex < text.length()) {
				String sentence = text.substring(lastIndex).trim();
				if (!TextUtils.isEmpty(sentence)) {
					sentences.add(sentence);
				}
			}
		}
		return sentences;
	}
	/**
	 * Writes a JPEG at quality 80 to destFile, no larger than width by height. UCrop.start
	 * launches its crop activity, and the result comes back through the activity's
	 * onActivityResult. Any exception is printed and nothing starts.
	 */
	public static void cropImage(Activity activity, Uri sourceUri, File destFile, int width, int height) {
		try {
			Uri destUri = Uri.fromFile(destFile);
			UCrop.Options options = new UCrop.Options();
			options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
			options.setCompressionQuality(80);
			UCrop.of(sourceUri, destUri).withMaxResultSize(width, height)
			.withOptions(options).start(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null gives null. Otherwise every regex match is removed.
	 */
	public static String stripNonText(String text) {
		if (text == null) return null;
		return text.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
	}

	/**
	 * Stores count + 1 and returns it, so the first call returns 1. The first-launch time is
	 * written only while its stored value is still 0. Both edits use apply, which writes to disk
	 * in the background.
	 */
	public static int incrementLaunchCount() {
		SharedPreferences prefs = BaseApplication.preferences;
		int launchCount = prefs.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0) + 1;
		long firstTime = prefs.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
		if (firstTime == 0) {
			prefs.edit().putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), System.currentTimeMillis()).apply();
		}
		prefs.edit().putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), launchCount).apply();
		return launchCount;
	}

	/**
	 * URL-decodes with the named charset, then removes regex matches. Any exception, such as the
	 * IllegalArgumentException URLDecoder throws on a malformed % escape, returns the input
	 * unchanged.
	 */
	public static String decodeUrl(String input) {
		try {
			String decodedString = URLDecoder.decode(input, StringDecoder.decode(new byte[] {}, new byte[] {}));
			return decodedString.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return input;
	}

	/**
	 * URLEncoder writes form encoding, where a space becomes '+'; one token is then swapped for
	 * another. An unsupported charset returns the input unchanged.
	 */
	public static String encodeUrl(String input) {
		try {
			String encodedString = URLEncoder.encode(input, StringDecoder.decode(new byte[] {}, new byte[] {}));
			return encodedString.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
		} catch (UnsupportedEncodingException e) {}
		return input;
	}

	// Packs two ints into one long, the first as the high word.
	public static long makeLong(int high, int low) {
		// Masking low with 0xFFFFFFFFL stops sign extension: makeLong(1, -1) is 0x1FFFFFFFF, while
		// an unmasked -1 would set all 64 bits and hide high.
		return (low & 0xFFFFFFFFL) | (long) high << 32;
	}
	/**
	 * Unwraps ContextWrapper layers, such as theme wrappers, until an Activity appears. Returns
	 * null when the chain ends at a context that is neither an Activity nor a wrapper.
	 */
	public static Activity findActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
    /**
     * getDeclaredField looks only at fields declared on clazz itself, not its superclasses. A
     * missing or inaccessible field gives null. The cast to T is unchecked, so a wrong type throws
     * ClassCastException at the caller, not here.
     */
    public static <T> T getFieldValue(Object object, Class clazz, String fieldName) {
        Field field;
		T value = null;
        try {
			field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			value = (T)field.get(object);
		} catch (NoSuchFieldException | IllegalAccessException e) { }
		return value;
    }
    /**
     * Falls back to uri.getPath() when the query throws, returns null, or lacks the column. An
     * empty cursor gives "". The finally block always closes a non-null cursor.
     */
    public static String getPathFromUri(Uri uri) {
		String pathName = null;
        Cursor cursor = null;
		try {
			cursor = JniApi.getAppContext().getContentResolver().query(uri,null,null,null,null);
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (cursor == null) {
			pathName = uri.getPath();
		} else {
			try {
				if(cursor.moveToFirst()){
					pathName = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[] {}, new byte[] {})));
				} else {
					pathName = "";
				}
			} catch (Exception e) {
				e.printStackTrace();
				pathName = uri.getPath();
			} finally {
				cursor.close();
			}
		}
		return pathName;
    }

	/**
	 * Inserts the package name into a format string, so each build variant gets its own authority.
	 */
	public static String getFileProviderAuthority(Context context) {
		return String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), context.getPackageName());
	}

	/**
	 * From API 24 the call names FROM_HTML_MODE_LEGACY, which parses the same way as the older
	 * one-argument form used below that level.
	 */
	public static CharSequence fromHtml(String html) {
		if (Build.VERSION.SDK_INT >= 24) {
			return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
		}
		return Html.fromHtml(html);
	}

	/**
	 * Returns null when JniApi has no app context yet.
	 */
	public static String getAndroidId() {
		if (JniApi.getAppContext() == null) return null;
		return Settings.Secure.getString(JniApi.getAppContext().getContentResolver(), StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Null gives "". Newlines are converted first, then carriage returns and tabs become spaces,
	 * then three more replacements run in order.
	 */
	public static String escapeLineBreaks(String text) {
		if (text == null) return "";
		return text.replace("\n", StringDecoder.decode(new byte[] {}, new byte[] {}))
				.replace("\r", " ").replace("\t", " ")
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))
				.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * The first key, or DictLookup.useDefaultEntries, selects defaultEntries. Otherwise three keys
	 * map to their own arrays, and every other key gets fallbackEntries.
	 */
	public static int getEntriesArray(String key) {
		if (!key.equals(StringDecoder.decode(new byte[] {}, new byte[] {})) && !DictLookup.useDefaultEntries) {
			if (key.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				return R.array.primaryEntries;
			}
			if (key.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				return R.array.secondaryEntries;
			}
			if (key.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
				return R.array.extraEntries;
			}
			return R.array.fallbackEntries;
		}
		return R.array.defaultEntries;
	}

	/**
	 * Removes one token from each match of hashTagPattern, then reverses the list so the last tag
	 * in the text comes first. Null or empty gives a new empty list.
	 */
	public static List<String> findTagsReversed(String text) {
		if (TextUtils.isEmpty(text)) return new ArrayList<String>();
		Matcher m = AppConstants.hashTagPattern.matcher(text);
		List<String> tags = new ArrayList<String>();
		while (m.find()) {
			tags.add(m.group().replace(StringDecoder.decode(new byte[] {}, new byte[] {}), ""));
		}
		Collections.reverse(tags);
		return tags;
	}

	/**
	 * Any mode other than 1 or 2, including 0 and negative values, gives the default label.
	 */
	public static int getModeLabel(int mode) {
		if (mode == 1) return R.string.modeLabelFirst;
		if (mode == 2) return R.string.modeLabelSecond;
		return R.string.modeLabelDefault;
	}

	// Returns the first match, or "" when there is none or it covers the whole text.
	public static String extractPartialMatch(String text) {
		Matcher m = Pattern.compile(StringDecoder.decode(new byte[] {}, new byte[] {})).matcher(text);
		String match = m.find() ? m.group() : "";
		if (match.equals(text)) return "";
		return match;
	}

	/**
	 * Each regex match becomes one space. Null or empty is returned unchanged.
	 */
	public static String collapseSpaces(String text) {
		if (TextUtils.isEmpty(text)) return text;
		return text.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), " ");
	}

	/**
	 * Returns the text from index 1 up to the first closing marker, so the first character is
	 * dropped whatever it is. When the closing marker is at index 0, substring(1, 0) throws, the
	 * exception is printed, and the text is returned whole.
	 */
	public static String extractInner(String text) {
		if (TextUtils.isEmpty(text)) return "";
		if (text.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
			try {
				return text.substring(1, text.indexOf(StringDecoder.decode(new byte[] {}, new byte[] {})));
			} catch (Exception e) {
				e.printStackTrace();
				return text;
			}
		}
		return text;
	}

	/**
	 * When open is missing, indexOf gives -1, start becomes open.length() - 1, and the start check
	 * fails. end must be greater than start, so empty content gives "". Example: "a[bc]d" with "["
	 * and "]" has start 2 and end 4, giving "bc".
	 */
	public static String substringBetween(String text, String open, String close) {
		int start = text.indexOf(open) + open.length();
		int end = text.indexOf(close, start);
		if (end > start && start >= open.length()) {
			return text.substring(start, end);
		}
		return "";
	}

	/**
	 * Tablet is checked before large screen, so a device that passes both gets the tablet value.
	 */
	public static String getClientType() {
		if (EuUtil.isTablet()) {
			return StringDecoder.decode(new byte[] {}, new byte[] {});
		}
		if (EuUtil.isLargeScreen()) {
			return StringDecoder.decode(new byte[] {}, new byte[] {});
		}
		return StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	/**
	 * Collects every match in order, without overlaps. Null or empty text gives an empty list, and
	 * the pattern is compiled on each call.
	 */
	public static ArrayList<String> findAllMatches(String text) {
		ArrayList<String> matches = new ArrayList<String>();
		if (text != null && text.length() != 0) {
			Matcher m = Pattern.compile(StringDecoder.decode(new byte[] {}, new byte[] {})).matcher(text);
			while (m.find()) {
				matches.add(m.group());
			}
		}
		return matches;
	}

	/**
	 * Formats name with the current date in the English locale, then passes the result through
	 * StorageFileUtils.formatFileName.
	 */
	public static String buildTimestampedFileName(String name) {
		return StorageFileUtils.formatFileName(String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), name,
				new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}), Locale.ENGLISH).format(new Date())));
	}

	/**
	 * True when any one of the five markers appears anywhere in the text.
	 */
	public static boolean containsAnyMarker(String text) {
		return text.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))
				|| text.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))
				|| text.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))
				|| text.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))
				|| text.contains(StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * anyNull((Object[]) null) is true, and a call with no arguments is false.
	 */
	public static boolean anyNull(Object... values) {
		if (values == null) return true;
		for (Object value : values) {
			if (value == null) return true;
		}
		return false;
	}


	/**
	 * Creates the lock once, using the first call's tag; tags passed later are ignored. Turning
	 * off reference counting means one release frees it however many times it was acquired. The
	 * isHeld check skips a second acquire.
	 */
	public static void acquireWifiLock(Context context, String tag) {
		WifiManager manager = (WifiManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
		if (wifiLock == null) {
			wifiLock = manager.createWifiLock(WifiManager.WIFI_MODE_FULL, tag);
		}
		wifiLock.setReferenceCounted(false);
		if (!wifiLock.isHeld()) {
			wifiLock.acquire();
		}
	}

	/**
	 * Looks only at the mobile network, not the active one. CONNECTING counts as connected.
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager)context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
		NetworkInfo network = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo.State state = network.getState();
		return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING;
	}

	/**
	 * matches needs the whole target to match, not a substring.
	 */
	public static boolean isFullMatch(String target) {
		return target.matches(StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * isFinishing alone misses activities that are already destroyed, so both are checked.
	 */
	public static boolean isActivityAlive(Activity activity) {
		return activity != null && !activity.isFinishing() && !activity.isDestroyed();
	}

	/**
	 * True when some installed activity resolves the fixed action and URI. Nothing is started.
	 */
	public static boolean canOpenLink(Context context) {
		Uri website = Uri.parse(StringDecoder.decode(new byte[] {}, new byte[] {}));
		Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}), website);
		ComponentName componentName = intent.resolveActivity(context.getPackageManager());
		return componentName != null;
	}

	/**
	 * An array holding only a single null counts as empty, but one with two nulls does not.
	 */
	public static boolean isArrayEmptyOrNull(Object[] objArray) {
		if (objArray == null) return true;
		if (objArray.length == 0) return true;
		return objArray.length == 1 && objArray[0] == null;
	}

	/**
	 * Null gives false without calling into JniApi. Only the value 1 returned by getLineType
	 * counts.
	 */
	public static boolean isSingleLineType(String filePath) {
		if (filePath == null) return false;
		int valueDic = JniApi.getLineType(filePath);
		return valueDic == 1;
	}

	/**
	 * The active network must be both connected-or-connecting and in the CONNECTED state, so
	 * CONNECTING alone gives false. An exception shows its text in a toast and gives true.
	 */
	public static boolean isNetworkAvailable(Context context) {
        try {
			ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.isConnectedOrConnecting() && (info.getState() == NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } catch (Exception e) {
			ToastHelper.showToast(context, e.toString(), Toast.LENGTH_SHORT);
			return true;
        }
        return false;
    }

	/**
	 * Full-string match ignoring case, with the pattern compiled on each call.
	 */
	public static boolean matchesIgnoreCase(String filePath) {
		Pattern virusPattern = Pattern.compile(StringDecoder.decode(new byte[] {}, new byte[] {}), Pattern.CASE_INSENSITIVE);
		return virusPattern.matcher(filePath).matches();
	}

	/**
	 * Null or empty Android ID gives false. Otherwise the ID is checked for one fixed prefix.
	 */
	public static boolean hasMatchingSimPrefix() {
		String fakeImei = HostCheck.getAndroidId();
		if (TextUtils.isEmpty(fakeImei)) return false;
		return fakeImei.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Returns true only when the first line of the process output is non-empty. An IOException is
	 * printed and gives false, and the reader is closed in finally.
	 */
	public static boolean hasShellOutput(String command) {
		String[] commands = new String[] {};
		Process process = null;
		BufferedReader reader = null;
		try {
			process = Runtime.getRuntime().exec(commands);
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
			String line = reader.readLine();
			return !TextUtils.isEmpty(line);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}

	/**
	 * True when at least one activity resolves the intent. Nothing is started.
	 */
	public static boolean canHandleIntent(Context context, Intent intent) {
		return !context.getPackageManager()
				.queryIntentActivities(intent, 1).isEmpty();
	}

	/**
	 * Uses JniApi's app context, so no caller context is needed. A null active network gives
	 * false.
	 */
	public static boolean hasActiveNetwork() {
		ConnectivityManager cm = (ConnectivityManager)
				JniApi.getAppContext().getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnectedOrConnecting();
	}

	/**
	 * Three rules, checked in order: a single-line type longer than 5 characters, any text longer
	 * than 40, or more than two spaces, so "a b c d" with three spaces is long.
	 */
	public static boolean isLongText(String text) {
		if (isSingleLineType(text) && text.length() > 5) {
			return true;
		}
		if (text.length() > 40) {
			return true;
		}
		return countChar(text, ' ') > 2;
	}

	/**
	 * The separator string is decoded on every call; a character counts when indexOf finds it
	 * anywhere in that string.
	 */
	public static boolean isSeparator(char ch) {
		String separators = StringDecoder.decode(new byte[] {}, new byte[] {});
		return separators.indexOf(ch) >= 0;
	}

	/**
	 * Scans at most 100 running services and needs both the class name and this app's package to
	 * match. From API 26, getRunningServices reports only the caller's own services.
	 */
	public static boolean isServiceRunning(Context context, Class serviceClass) {
		List<ActivityManager.RunningServiceInfo> infos;
		ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
		if ((infos = activityManager.getRunningServices(100)).size() <= 0) {
			return false;
		}
		for (int i = 0; i < infos.size(); i++) {
			ComponentName serviceName = infos.get(i).service;
			if (serviceName.getClassName().equals(serviceClass.getName())
					&& context.getPackageName().equals(serviceName.getPackageName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The app id comes from JniApi.getApiKey using appKey, and a new IWXAPI client is created on
	 * each call to ask whether its app is installed.
	 */
	public static boolean isWeChatInstalled(Context context) {
		String weChatAppId = JniApi.getApiKey(context.getString(R.string.appKey), StringDecoder.decode(new byte[] {}, new byte[] {}));
		IWXAPI mWXapi = WXAPIFactory.createWXAPI(context, weChatAppId);
		if (mWXapi.isWXAppInstalled()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns false only when the Wi-Fi state was read and is neither CONNECTED nor CONNECTING. If
	 * reading it throws, the catch falls through to true. A missing ConnectivityManager gives
	 * false.
	 */
	public static boolean isWifiConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager)
				context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[] {}, new byte[] {}));
		if (connectivityManager != null) {
			NetworkInfo network;
			try {
				network = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				NetworkInfo.State state = network.getState();
				if (state != NetworkInfo.State.CONNECTED && state != NetworkInfo.State.CONNECTING) {
					return false;
				}
			} catch (Exception e) {
			}
			return true;
		}
		return false;
	}

	/**
	 * The first code builds a Locale from a language and country pair, the next two use French and
	 * German, and everything else, including null, uses English. Calling equals on the fixed
	 * string makes a null code safe.
	 */
	public static String formatDate(String languageCode, Date date, String pattern) {
		SimpleDateFormat formatter;
		if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(languageCode)) {
			formatter = new SimpleDateFormat(pattern, new Locale(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {})));
		} else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(languageCode)) {
			formatter = new SimpleDateFormat(pattern, Locale.FRENCH);
		} else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(languageCode)) {
			formatter = new SimpleDateFormat(pattern, Locale.GERMAN);
		} else {
			formatter = new SimpleDateFormat(pattern, Locale.ENGLISH);
		}
		return formatter.format(date);
	}

	/**
	 * Same as the three-argument form with a fixed default pattern.
	 */
	public static String formatDate(String languageCode, Date date) {
		return formatDate(languageCode, date, StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	/**
	 * Hashes the bytes of text in the platform default charset and turns each byte into unsigned
	 * hex: -1 becomes 255, which is "ff". One-digit values get a prefix, so each byte gives two
	 * characters. A missing algorithm returns "".
	 */
	public static String digestHex(String text) {
		try {
			MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[] {}, new byte[] {}));
			digest.update(text.getBytes());
			byte[] kBlock = digest.digest();
			StringBuffer buf = new StringBuffer();
			for (int offset = 0; offset < kBlock.length; offset++) {
				int i = kBlock[offset];
				if (i < 0) i += 256;
				String tmp = Integer.toHexString(i);
				if (tmp.length()==1) {
					tmp = StringDecoder.decode(new byte[] {}, new byte[] {}) + tmp;
				}
				buf.append(tmp);
			}
			return buf.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Null gives 0, an empty argument list gives Integer.MAX_VALUE, and sizes 3, 1 and 5 give 1.
	 */
	public static int minSize(List... collections) {
		if (collections == null) return 0;
		int minSize = Integer.MAX_VALUE;
		for (List list : collections) {
			if (list.size() < minSize) {
				minSize = list.size();
			}
		}
		return minSize;
	}

	/**
	 * Null when the text has no newline. "ab\ncd" gives (3, 5). A trailing newline, as in "ab\n",
	 * gives the empty range (3, 3).
	 */
	public static Pair<Integer, Integer> getLastLineRange(String text) {
		int lastStart = text.lastIndexOf("\n") + 1;
		if (lastStart == 0) return null;
		int lastEnd = text.length();
		return new Pair<Integer, Integer>(lastStart, lastEnd);
	}

	// Maps each opening marker position to the position of the closing marker that follows it.
	public static LinkedHashMap<Integer, Integer> findBracketPairs(String text) {
		int start = text.indexOf(StringDecoder.decode(new byte[] {}, new byte[] {}));
		LinkedHashMap<Integer, Integer> map = new LinkedHashMap<Integer, Integer>();
		while (start != -1) {
			// The search for the next opener resumes after end, so an opener nested inside a pair
			// is skipped: with [ and ], "[a[b]c]" gives only {0=4}. An opener with no closer ends
			// the scan.
			int end = text.indexOf(StringDecoder.decode(new byte[] {}, new byte[] {}), start);
			if (end == -1) {
				break;
			}
			map.put(start, end);
			start = text.indexOf(StringDecoder.decode(new byte[] {}, new byte[] {}), end + 1);
		}
		return map;
	}

	/**
	 * Null or empty gives "". Otherwise fromHtml parses the markup and only the plain text is
	 * kept.
	 */
	public static String htmlToText(String html) {
		if (TextUtils.isEmpty(html)) return "";
		return fromHtml(html).toString();
	}

	// Drops a markup tag that closes the text, e.g. "12.5<br>" -> "12.5".
	public static String removeTrailingTag(String text) {
		if (TextUtils.isEmpty(text)) return text;
		// Matches one tag with no angle brackets inside it, followed only by whitespace up to the
		// end. Only the last such tag is removed, so "a<b><br>" becomes "a<b>".
		return text.replaceAll("<[^<>]*>\\s*$", "").trim();
	}

	// True when a user is signed in; otherwise opens the sign-in screen.
	public static boolean isLoggedIn(Activity activity) {
		if (UserSessionApi.isLoggedIn()) return true;
		// The sign-in screen opens only from a live activity. From one that is finishing or
		// destroyed, the method just returns false.
		if (isActivityAlive(activity)) {
			activity.startActivity(new Intent(activity, LoginActivity.class));
		}
		return false;
	}

	public static void shareText(Context context, String text) {
		// The chooser has a null title, so the system's default chooser heading is used.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		Intent chooser = Intent.createChooser(intent, null);
		// Starting an activity from a context that is not an Activity without
		// FLAG_ACTIVITY_NEW_TASK throws AndroidRuntimeException, so the flag is added in that
		// case.
		if (!(context instanceof Activity)) {
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		// If no app can take the share, ActivityNotFoundException is caught and nothing is shown.
		try {
			context.startActivity(chooser);
		} catch (ActivityNotFoundException e) { }
	}
}
