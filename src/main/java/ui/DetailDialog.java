package ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

/** Shows the detail of an entry the explain page links to: a title, its source and the content. */
public class DetailDialog extends AlertDialog {
    public DetailDialog(Context context) {
        super(context);
    }

    public void setContent(String title, String subtitle, String source, String content, String extra) {
        setTitle(TextUtils.isEmpty(subtitle) ? title : title + " " + subtitle);
        StringBuilder text = new StringBuilder(content);
        if (!TextUtils.isEmpty(extra)) {
            text.append("<br/>").append(extra);
        }
        setMessage(Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY));
    }
}
