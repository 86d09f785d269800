/*
 * Builds a shareable card from the fragment arguments and shares it as an image. When the root
 * view is first laid out, bindShareInfo fills the activity's footer view with names, detail texts,
 * dates, a QR code and two Picasso images, and a preview bitmap is captured from the activity's
 * share card view 350 ms later. A background thread waits on the latch, which each successful
 * image load counts down, and then schedules a second capture so the preview can include the
 * downloaded images. shareWebLink captures the same view on demand and passes it to shareImage.
 */
package app.prefs3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.activity.ShareActivity;
import com.altatro.dict.AccountManager;
import com.altatro.dict.ui.widget.CircleImageView;
import com.altatro.fragment.ShareFragment;
import com.altatro.utils.EuUtil;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import app.media.QrBitmaps;
import app.prefs.BaseApplication;
import app.ui.HostCheck;

import strings.StringDecoder;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ShareCardFragment extends ShareFragment {

    /**
     * Starts at 2, matching the two Picasso loads in bindShareInfo (avatar and cover) that report
     * to imageLoadListener; await returns only after both of them have succeeded.
     */
    private CountDownLatch latch = new CountDownLatch(2);
    /**
     * Shared by both image loads; only onSuccess counts the latch down.
     */
    private Callback imageLoadListener = new Callback() {
        @Override
        public void onSuccess() {
            latch.countDown();
        }

        @Override
        public void onError() {

        }
    };

    @Override
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public void shareWebLink() {
        // Captures the card as it is rendered at this moment; nothing is shared when the fragment
        // has no activity and capture returns null.
        Bitmap bitmap = getShareBitmap();
        if (bitmap != null) shareImage(bitmap);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_share_playlist_image, container, false);
        // Posted so the work runs after the root view is attached, when the activity's footer view
        // can be looked up and a delayed refresh can be scheduled on the preview image view.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                final ImageView img = (ImageView)rootView.findViewById(R.id.previewImage);
                View contentView = ((ShareActivity)getActivity()).getFooterView();
                bindShareInfo(contentView, 10, 10);
                // First preview, captured before the images may have arrived.
                refreshImageDelayed(img, 350);

                // We have to use another thread to wait for the download to be completed
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Blocks this worker thread, not the UI thread, until both image loads
                            // have succeeded.
                            latch.await();
                            // postDelayed hands the capture back to the UI thread, 100 ms after
                            // the latch opens.
                            refreshImageDelayed(img, 100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });

        return rootView;
    }

    /**
     * Each call captures a fresh bitmap on the UI thread after the delay and replaces the preview
     * image, so the later refresh overwrites the first one.
     */
    private void refreshImageDelayed(final ImageView img, int delay) {
        img.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = getShareBitmap();
                setImageWithBorder(img, bitmap);
            }
        }, delay);

    }

    private void setImageWithBorder(ImageView img, Bitmap bitmap) {
        // Leaves the preview unchanged when the capture returned null.
        if (img != null && bitmap != null) {
            img.setImageBitmap(addBorder(bitmap, Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        }
    }

    /**
     * Set in bindShareInfo and read later by the posted QR lambda, so that lambda sees the value
     * already doubled in test mode.
     */
    int avatarSize = 0;
    private void bindShareInfo(View contentView, int padding, int QR_code_padding) {
        final CircleImageView avatarView = (CircleImageView) contentView.findViewById(R.id.avatarView);

        // Counts toward the latch when it succeeds.
        Picasso.with(getContext()).load(AccountManager.getCurrentUserId()).into(avatarView, imageLoadListener);
        TextView brandView = (TextView) contentView.findViewById(R.id.brandView);
        brandView.setText(R.string.stringResourceShareTitle);

        final Bundle args = getArguments();
        String txtHeadline, txtFirstDetail, txtSecondDetail, txtThirdDetail, txtFourthDetail, txtFifthDetail, txtFootnote, txtNote;
        String txtName, txtTitle;
        String url, qrCodeLink;
        RelativeLayout androidVersionView = (RelativeLayout)contentView.findViewById(R.id.androidVersionView);

        // Without arguments no texts, cover or QR code are bound; only the screen-height layout
        // step at the end runs.
        if (args != null) {
            txtName = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            txtTitle = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            qrCodeLink = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            txtHeadline = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            txtFirstDetail = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            txtSecondDetail = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            txtThirdDetail = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            txtFourthDetail = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            txtFifthDetail = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            txtFootnote = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            txtNote = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Second of the two loads counted by the latch.
            Picasso.with(getContext()).load(url).into((ImageView) contentView.findViewById(R.id.coverView), imageLoadListener);

            final View content = contentView.findViewById(R.id.infoContent);
            ImageView QR_code = (ImageView) contentView.findViewById(R.id.qrCodeView);

            // 60 dp converted to pixels, then doubled in test mode; for example 60 dp at density 2
            // gives 120 px, which becomes 240 px.
            avatarSize = EuUtil.dipToPx(getContext(), 60.0);
            if (BaseApplication.isTestMode) {
                avatarSize = avatarSize * 2;
            }
            // Test mode enlarges the info block to 180 dp (90 dp doubled) and sizes the QR view to
            // the enlarged avatar size.
            if (BaseApplication.isTestMode) {
                RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) content.getLayoutParams();
                contentParams.height = EuUtil.dipToPx(90.0) * 2;
                content.setLayoutParams(contentParams);

                RelativeLayout.LayoutParams QRParams = (RelativeLayout.LayoutParams) QR_code.getLayoutParams();
                QRParams.width = avatarSize;
                QRParams.height = avatarSize;
                QR_code.setLayoutParams(QRParams);
            }

            if (!TextUtils.isEmpty(qrCodeLink)) {
                if (BaseApplication.isTestMode) {
                    // In test mode the code is built only after the view has taken its new layout,
                    // only while the activity is still alive, and 6 px smaller than the view; with
                    // 240 px that is a 234 px code.
                    QR_code.post(() -> {
                        if (!HostCheck.isActivityAlive(getActivity()))
                            return;
                        int size = avatarSize - 6;
                        Bitmap bitmap = QrBitmaps.createQrCodeDefault(qrCodeLink, size, size, 0, false);

                        QR_code.setImageBitmap(bitmap);
                    });
                } else {
                    // Outside test mode the code is generated at once at the full avatar size.
                    Bitmap bitmap = QrBitmaps.createQrCodeDefault(qrCodeLink, avatarSize, avatarSize, 0, false);
                    QR_code.setImageBitmap(bitmap);
                }
            }


            final TextView viewTitleLabel = (TextView) contentView.findViewById(R.id.titleView);
            // Title and name views are hidden when their value is empty; the other labels below
            // are set whatever their value.
            if (TextUtils.isEmpty(txtTitle)) {
                viewTitleLabel.setVisibility(View.GONE);
            } else {
                viewTitleLabel.setText(txtTitle);
            }

            final TextView viewNameLabel = (TextView) contentView.findViewById(R.id.nameView);
            if (TextUtils.isEmpty(txtName)) {
                viewNameLabel.setVisibility(View.GONE);
            } else {
                viewNameLabel.setText(txtName);
            }

            TextView viewHeadlineLabel = (TextView) contentView.findViewById(R.id.headlineView);
            viewHeadlineLabel.setText(txtHeadline);

            TextView viewFootnoteLabel = (TextView) contentView.findViewById(R.id.footnoteView);
            viewFootnoteLabel.setText(txtFootnote);

            // When the note is empty the note view keeps the text it has in the layout.
            if (!TextUtils.isEmpty(txtNote)) {
                TextView viewIntroLabel = (TextView) contentView.findViewById(R.id.noteView);
                viewIntroLabel.setText(txtNote);
            }

            TextView firstDetailView = (TextView) contentView.findViewById(R.id.firstDetailView);
            // The first, third and fifth details get styled text; buildStyledText returns null for
            // values shorter than two characters.
            SpannableString firstDetailString = buildStyledText(txtFirstDetail);
            firstDetailView.setText(firstDetailString);

            TextView secondDetailView = (TextView) contentView.findViewById(R.id.secondDetailView);
            secondDetailView.setText(txtSecondDetail);

            TextView thirdDetailView = (TextView) contentView.findViewById(R.id.thirdDetailView);
            SpannableString thirdDetailString = buildStyledText(txtThirdDetail);
            thirdDetailView.setText(thirdDetailString);

            TextView fourthDetailView = (TextView) contentView.findViewById(R.id.fourthDetailView);
            fourthDetailView.setText(txtFourthDetail);

            TextView fifthDetailView = (TextView) contentView.findViewById(R.id.fifthDetailView);
            SpannableString fifthDetailString = buildStyledText(txtFifthDetail);
            fifthDetailView.setText(fifthDetailString);

            Date now = new Date();

            // Both date labels format the same Date using the locale from getLocale, so the date
            // parts follow the app's resource language.
            String dateFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
            TextView updatedLabel = (TextView) contentView.findViewById(R.id.updatedDateView);
            updatedLabel.setText(String.format(getLocale(), dateFormat, now));

            String qrCodeDateFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
            TextView rqCodeLabel = (TextView) contentView.findViewById(R.id.qrCodeDateView);
            // The same Date is passed twice as two format arguments.
            rqCodeLabel.setText(String.format(getLocale(), qrCodeDateFormat, now, now));
        }

        // Runs whether or not arguments exist: stretches this view to the full screen height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) androidVersionView.getLayoutParams();
        layoutParams.height = EuUtil.getScreenHeight(getActivity());
        androidVersionView.setLayoutParams(layoutParams);
    }

    /**
     * Returns a copy 4 px wider and taller, filled with color, with src drawn at (2, 2), giving a
     * 2 px frame on each side; a 100x50 src becomes 104x54. On any exception or OutOfMemoryError
     * the unframed src is returned instead.
     */
    private Bitmap addBorder(Bitmap src, int color) {
        if (src == null) return null;
        try {
            int height = src.getHeight();
            int width = src.getWidth();
            int space = 4;
            Bitmap bitmap = Bitmap.createBitmap(width + space, height + space, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(color);
            canvas.drawRect(new Rect(0, 0, width + space, height + space), paint);
            // The halved term is always zero because width + space - width - space cancels, so the
            // offset is exactly 2 on both axes.
            canvas.drawBitmap(src, 2 + (float)(width + space - width - space) / 2, (float)2 + (float)(height + space - height - space) / 2, null);
            canvas.save();
            canvas.restore();
            return bitmap;
        } catch (Exception e) {

            e.printStackTrace();
            return src;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return src;
        }
    }

    /**
     * Maps the app's locale string resource to a Locale by comparing it with decoded constants in
     * order; the first match wins and any other value falls back to English.
     */
    private Locale getLocale() {
        String languageId = getString(R.string.stringResourceLocale);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(languageId)) {
            return new Locale(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(languageId)) {
            return Locale.FRENCH;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(languageId)) {
            return Locale.GERMAN;
        } else {
            return Locale.ENGLISH;
        }
    }

    /**
     * Splits off the last character, puts a space before it, colors everything before that last
     * character and draws the last character at 12 dp; "12%" becomes "12 %", colored over 0..3 and
     * sized over 3..4. Null, empty or one-character input gives null.
     */
    private SpannableString buildStyledText(String txt) {
        if (!TextUtils.isEmpty(txt) && txt.length() >= 2) {

            String prefixStr = txt.substring(0, txt.length() - 1);
            String unitSive = txt.substring(txt.length() - 1);
            String prefixTxt = prefixStr + " " + unitSive;

            SpannableString s = new SpannableString(prefixTxt);   //要改变的字符串

            AbsoluteSizeSpan sp2 = new AbsoluteSizeSpan(12, true);

            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));   //设置字体颜色

            s.setSpan(fcs, 0, prefixTxt.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            s.setSpan(sp2, prefixTxt.length() - 1, prefixTxt.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return s;
        } else {
            return null;
        }
    }

    /**
     * Captures the share card view from the activity layout, not from this fragment's own root, so
     * the preview and the shared image come from the same view.
     */
    private Bitmap getShareBitmap() {
        ShareActivity activity = (ShareActivity) getActivity();
        if (activity == null) return null;
        return ShareActivity.captureView(activity.findViewById(R.id.shareCardView));
    }
}
