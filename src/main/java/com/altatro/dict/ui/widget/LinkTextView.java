/*
 * Displays HTML text in a TextView with links that are not underlined and that respond to short
 * taps. stripUnderlines parses the text, and dealUnderLinesData lays a URLSpanNoUnderline over
 * each URLSpan both before and after Linkify adds its own links. RichLinkMovementMethod then
 * handles touches on those spans. A short tap calls URLSpanNoUnderline.onClick, which runs the URL
 * through makeWebUrl when it looks like a web address and starts an activity for it, or shows a
 * toast when nothing can handle it. A press held longer than 500 ms goes to plain text touch
 * handling instead.
 */
package com.altatro.dict.ui.widget;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringDecoder;

import app.ui.HostCheck;

public class LinkTextView {

    /**
     * Prefixes that makeWebUrl matches or prepends; the first entry is the one put in front when
     * nothing matches.
     */
    private static final String[] PROTOCOL = {};

    /**
     * Rebuilds the view's text with a URLSpanNoUnderline over the range of each URLSpan, carrying
     * that span's URL and the visible text of the range; text that is not Spannable is left as it
     * is.
     */
    private static void dealUnderLinesData(TextView view, Context context) {
        CharSequence text = view.getText();
        if (text instanceof Spannable) {
            view.setText("");
            SpannableStringBuilder style = new SpannableStringBuilder(text);

            int end = style.length();
            URLSpan[] spans = style.getSpans(0, end, URLSpan.class);
            for (URLSpan span : spans) {
                int start = style.getSpanStart(span);
                end = style.getSpanEnd(span);
                String clickTxt = style.subSequence(start, end).toString();
                style.setSpan(new URLSpanNoUnderline(context, span.getURL(), clickTxt), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The view was cleared before the copy was made, so appending leaves it holding only
            // the rebuilt text with the new spans.
            view.append(style);
        }
    }

    /**
     * Replaces each newline with a decoded string before HTML parsing; null or empty input gives
     * an empty string.
     */
    private static String filterHtmlTag(String src) {
        if (!TextUtils.isEmpty(src)) {
            Matcher matcher = Pattern.compile("\n").matcher(src);
            return matcher.find()
                    ? matcher.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    : src;
        }
        return "";
    }

    static class URLSpanNoUnderline extends ClickableSpan {
        private String url;
        private String clickText;
        private Context context;

        public URLSpanNoUnderline(Context context, String url, String clickText) {
            this.context = context;
            this.url = url;
            this.clickText = clickText;
        }

        @Override
        public void onClick(View view) {
            // An empty URL does nothing; any failure, such as an activity that cannot start, is
            // caught and printed.
            try {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    // The rewritten URL is stored back in the field, so later clicks on the same
                    // span use it directly.
                    url = makeWebUrl(url);
                }

                Intent intent = new Intent();
                Uri uri = Uri.parse(url);
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(uri);
                // HostCheck decides whether some activity can take the intent; if none can, a
                // short toast is shown instead.
                if (HostCheck.canHandleIntent(context, intent)) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, context.getString(R.string.no_app_found), Toast.LENGTH_SHORT)
                            .show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the normal link drawing, such as its color; only the underline is then
            // turned off.
            super.updateDrawState(ds);
            ds.setUnderlineText(false); // 去除下划线
        }
    }

    /**
     * Compares the start of the URL with each prefix, ignoring case. On the first match, a prefix
     * spelled in a different case is replaced by the listed spelling, and the loop stops. If
     * nothing matches, the first prefix is put in front. With an empty prefix list the URL comes
     * back unchanged.
     */
    public static final String makeWebUrl(@NonNull String orig) {
        String url = orig;
        boolean hasPrefix = false;
        for (int i = 0; i < PROTOCOL.length; i++) {
            if (url.regionMatches(true, 0, PROTOCOL[i], 0, PROTOCOL[i].length())) {
                hasPrefix = url.regionMatches(false, 0, PROTOCOL[i], 0, PROTOCOL[i].length());
                if (!hasPrefix) {
                    url = PROTOCOL[i] + url.substring(PROTOCOL[i].length());
                }
                hasPrefix = true;
                break;
            }
        }
        if (!hasPrefix && PROTOCOL.length > 0) {
            url = PROTOCOL[0] + url;
        }
        return url;

    }

    /**
     * 方法说明：去除下滑
     */
    public static void stripUnderlines(Context context, TextView textView, String text, final int mask) {
        Spanned htmlContents = Html.fromHtml(filterHtmlTag(text));
        textView.setText(htmlContents);
        // First pass wraps the links that came from the HTML: Linkify.addLinks removes existing
        // URLSpans from the text, but URLSpanNoUnderline is a ClickableSpan and is kept.
        dealUnderLinesData(textView, context);
        Linkify.addLinks(textView, mask);
        // Set after Linkify, so it takes the place of any movement method Linkify installed.
        textView.setMovementMethod(new RichLinkMovementMethod());
        // Second pass wraps the URLSpans Linkify just added; RichLinkMovementMethod reacts only to
        // URLSpanNoUnderline, so without it the auto-detected links would not respond to taps.
        dealUnderLinesData(textView, context);

    }

    /**
     * Highlights a link while it is pressed and tells a tap from a long press; start and end hold
     * the times of the last down and up on a link and are shared by all touches on this instance.
     */
    static class RichLinkMovementMethod extends LinkMovementMethod {
        private long start = 0;
        private long end = 0;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            try {
                int action = event.getAction();

                // Other actions, such as moves, skip this block and are reported as consumed.
                if (action == MotionEvent.ACTION_UP
                        || action == MotionEvent.ACTION_DOWN
                        || action == MotionEvent.ACTION_CANCEL) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Converts view coordinates into layout coordinates: a touch at x 120 with 20
                    // px of left padding and no scroll becomes 100.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    // Only spans that cover the touched character offset are found.
                    URLSpanNoUnderline[] link = buffer.getSpans(off, off, URLSpanNoUnderline.class);

                    if (link.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {

                            end = System.currentTimeMillis();
                            // Removes each BackgroundColorSpan in the text, not only the
                            // highlight. A press held over 500 ms goes to Touch instead of
                            // clicking the link.
                            if (end - start > 500) {// 长按
                                BackgroundColorSpan[] bgSpans = buffer.getSpans(0, buffer.length(), BackgroundColorSpan.class);
                                for (BackgroundColorSpan bgSpan : bgSpans) {
                                    buffer.removeSpan(bgSpan);
                                }
                                return Touch.onTouchEvent(widget, buffer, event);

                            } else {
                                BackgroundColorSpan[] bgSpans = buffer.getSpans(0, buffer.length(), BackgroundColorSpan.class);
                                // 去除背景色
                                for (BackgroundColorSpan bgSpan : bgSpans) {
                                    buffer.removeSpan(bgSpan);
                                }
                                link[0].onClick(widget);
                            }
                        } else if (action == MotionEvent.ACTION_DOWN) {
                            // Records the press time and highlights the whole link in the theme
                            // color, passed through adjustAlpha with a factor of 0.2.
                            start = System.currentTimeMillis();

                            int color = EuUtil.adjustAlpha(EuUtil.getThemeColor(widget.getContext()), 0.2f);
                            buffer.setSpan(new BackgroundColorSpan(color),
                                    buffer.getSpanStart(link[0]),
                                    buffer.getSpanEnd(link[0]),
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        } else {
                            BackgroundColorSpan[] bgSpans = buffer.getSpans(0, buffer.length(), BackgroundColorSpan.class);
                            // 去除背景色
                            for (BackgroundColorSpan bgSpan : bgSpans) {
                                buffer.removeSpan(bgSpan);
                            }
                        }
                        return true;
                    } else {
                        // A touch away from any link clears the highlight.
                        BackgroundColorSpan[] bgSpans = buffer.getSpans(0, buffer.length(), BackgroundColorSpan.class);
                        // 去除背景色
                        for (BackgroundColorSpan bgSpan : bgSpans) {
                            buffer.removeSpan(bgSpan);
                        }
                    }
                }
            } catch (Exception e) {
                // After an exception is printed, the event is still reported as consumed.
                e.printStackTrace();
            }
            return true;
        }
    }

}
