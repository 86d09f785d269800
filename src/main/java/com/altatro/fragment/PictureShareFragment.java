/*
 * Shows a horizontally scrolling, page-snapping carousel of share cards and, when sharing is
 * requested, draws the selected card into a bitmap and passes it to the share methods inherited
 * from ShareFragment. onViewCreated builds the RecyclerView and reads the cached avatar bitmap,
 * and unless the argument flag is set it requests a share configuration. Its images plus the
 * locally configured images become items, and a second request appends TYPE_REMOTE items before
 * the list is refreshed and scrolled to a remembered image. Card sizes come from the RecyclerView
 * and screen dimensions, while text and spacing are scaled against a 1125-pixel reference width
 * through the dimensions table. shareWebLink refuses cards whose image is not yet in loadedImages,
 * fills a full-size view, then captures it after a 100 ms delay.
 */
package com.altatro.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.R;
import com.altatro.activity.ShareActivity;
import com.altatro.dict.AccountManager;
import com.altatro.dict.DictApiClient;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import strings.StringDecoder;

import app.base.BaseActivity;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.BaseCallback;

import app.device.JsonHelper;

import app.ui.HostCheck;

import app.media.AvatarHelper;
import app.media.DateUtils;
import app.media.MarkerAnnotation;

import com.google.gson.reflect.TypeToken;

import androidx.core.content.ContextCompat;

public class PictureShareFragment extends ShareFragment {
    /**
     * Backing list handed to the adapter, so the adapter reads this same list. rebuildItems clears
     * and refills it and loadRemoteItems appends to it; neither change shows on screen until
     * notifyDataSetChanged runs in loadRemoteItems.
     */
    final List<ShareItem> items = new ArrayList<>();
    /**
     * Pixel sizes for a card 1125 pixels wide, read by index through scaleDimen. Only keys 0 to 11
     * exist, and any other index would throw NullPointerException when the null Integer is
     * unboxed. Example: on a card measured at 750 pixels, index 10 gives (int)(606 * 750 / 1125) =
     * 404.
     */
    private final HashMap<Integer, Integer> dimensions = new HashMap<Integer, Integer>() {{
        put(0, 42);
        put(1, 102);
        put(2, 60);
        put(3, 42);

        put(4, 66);

        put(5, 36);
        put(6, 75);
        put(7, 84);
        put(8, 60);

        put(9, 66);

        put(10, 606);
        put(11, 30);
    }};
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    PagerSnapHelper snapHelper;
    RecyclerView.Adapter adapter;
    /**
     * Filled only by splitting share_images from a successful share-configuration response. It
     * stays null until then, and while it is null scrollToCurrentItem returns early.
     */
    private String[] shareImages;
    private Bundle argumentBundle;
    /**
     * Avatar decoded from AccountManager's avatar file in initAdapter. When it is non-null it
     * replaces the AvatarHelper load in bindShareContent and is drawn with Glide in
     * layoutShareItem.
     */
    private Bitmap shareBitmap;
    /**
     * The three item types each map to their own layout in SharePictureAdapter and decide which
     * full-size view showItemAt fills.
     */
    public static final int TYPE_POSTER = 0;
    public static final int TYPE_TEMPLATE = 1;
    public static final int TYPE_REMOTE = 2;
    // 保存已加载的图片
    private ArrayList<String> loadedImages = new ArrayList<>();
    /**
     * Full-size view filled by showItemAt. It is kept so the delayed capture in shareWebLink can
     * draw it, and it keeps its last value between shares.
     */
    private View previewView = null;
    /**
     * Null until fetchShareConfig parses a response. getShareTitle and buildShareContent fall back
     * to a string resource or the argument bundle while it is null.
     */
    private ShareConfig shareConfig;

    /**
     * Filled by JsonHelper.fromJson, which matches JSON fields to these field names. share_images
     * is split into shareImages, share_title becomes the share title, and share_config is the text
     * template.
     */
    @MarkerAnnotation
    class ShareConfig {
        private String share_title;
        private String share_config;
        private String share_images;

        /**
         * Falls back to the text in the argument bundle when the configuration carries no
         * template.
         */
        public String getShareContent() {
            if (share_config != null)
                return share_config;
            else
                return getDefaultShareContent();
        }
    }

    /**
     * itemType picks the card layout in the multi-type adapter. imagePath is the image that gets
     * loaded, checked against loadedImages before sharing, and matched against the remembered
     * title in scrollToCurrentItem.
     */
    public class ShareItem implements MultiItemEntity {
        public final int itemType;
        public final String imagePath;

        @Override
        public int getItemType() {
            return itemType;
        }

        ShareItem(int itemType, String imagePath) {
            this.itemType = itemType;
            this.imagePath = imagePath;
        }
    }

    /**
     * Registers one layout per item type, so BaseMultiItemQuickAdapter inflates the layout that
     * matches each item's getItemType.
     */
    public class SharePictureAdapter extends BaseMultiItemQuickAdapter<ShareItem, BaseViewHolder> {

        private final Context context;

        public SharePictureAdapter(List<ShareItem> data, Context context) {
            super(data);
            addItemType(TYPE_POSTER, R.layout.ട);
            addItemType(TYPE_TEMPLATE, R.layout.ͷ);
            addItemType(TYPE_REMOTE, R.layout.Հ);
            this.context = context;
        }

        /**
         * Sizes each card, then either fills the poster layout (type 0) or hands the card to
         * layoutShareItem. Sizing reads recyclerView's current width and height, so cards bound
         * before the RecyclerView is laid out get zero-based sizes.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ShareItem item) {
            View itemView = baseViewHolder.itemView;
            RecyclerView recyclerView = PictureShareFragment.this.recyclerView;

            int adapterPosition = baseViewHolder.getLayoutPosition();
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // On tall screens the card is 80% of the list width with height = width * 1.8826666.
            // If that is taller than the list, the height is clamped and the width derived back
            // through 0.5311615. Example: list 1000 x 1200 gives 800 x 1506, which is clamped to
            // 637 x 1200.
            if (isTabletLayout()) {
                itemView.getLayoutParams().width = (int) (recyclerView.getWidth() * 0.8);
                itemView.getLayoutParams().height = (int) (itemView.getLayoutParams().width * 1.8826666f);
                if (itemView.getLayoutParams().height > recyclerView.getHeight() && recyclerView.getHeight() > 0) {
                    itemView.getLayoutParams().height = recyclerView.getHeight();
                    itemView.getLayoutParams().width = (int) ((float) itemView.getLayoutParams().height * 0.5311615f);
                }
            } else {
                // On other screens the card fills the list height, its width follows from the same
                // ratio, and 8 dp side margins are applied.
                itemView.getLayoutParams().height = recyclerView.getHeight();
                itemView.getLayoutParams().width = (int) ((float) recyclerView.getHeight() * 0.5311615f);
                int margin = EuUtil.dpToPx(PictureShareFragment.this.getContext(), 8.0);
                layoutParams.setMargins(margin, 0, margin, 0);
            }
            // Tall-screen margins are a sixth of 20% of the screen width, with the first card
            // getting triple on the left and the last card triple on the right. Example: a
            // 1080-pixel screen gives 36, so the first card gets (108, 0, 36, 0).
            if (getActivity() != null && isTabletLayout()) {
                int mediumMargin = (int) (EuUtil.getScreenWidth(getActivity()) * 0.2) / 6;
                if (adapterPosition == 0) {
                    layoutParams.setMargins(mediumMargin * 3, 0, mediumMargin, 0);
                } else if (adapterPosition == getItemCount() - 1) {
                    layoutParams.setMargins(mediumMargin, 0, mediumMargin * 3, 0);
                } else {
                    layoutParams.setMargins(mediumMargin, 0, mediumMargin, 0);
                }
            }

            // Position -1 keeps bindShareContent from setting the background, because
            // bindBackground sets it here from the layout position instead.
            if (item.itemType == 0) {
                bindShareContent(argumentBundle, itemView, -1, false);
                ImageView posterImage = baseViewHolder.itemView.findViewById(R.id.Ӗ);
                adjustAspectRatio((ViewGroup) baseViewHolder.itemView.findViewById(R.id.ʊ), false);
                bindBackground(adapterPosition, posterImage);
                ImageView avatar = baseViewHolder.itemView.findViewById(R.id.ࠃ);
                if (shareBitmap == null) {
                    AvatarHelper.loadAvatarIfAvailable(avatar, true);
                }
            } else {
                layoutShareItem(baseViewHolder.itemView, item, baseViewHolder.getLayoutPosition(), false);
            }
        }
    }

    /**
     * Reads a count string from the bundle under a decoded key and appends the formatted suffix
     * only when the count is 3 or more. Integer.parseInt throws NumberFormatException if the
     * stored string is not a number.
     */
    private void appendUserCount(final TextView nameDate) {
        if (argumentBundle.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            int count = Integer.parseInt(argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (count >= 3) {
                nameDate.append(String.format(getString(R.string.Ѻ), count));
            }
        }
    }

    /**
     * Cycles through the configured images by position modulo their count. Example: position 4
     * with 3 images loads index 1. With no images it shows the default drawable.
     */
    private void bindBackground(int position, View posterImage) {
        String[] configuredImages = getConfiguredImages();
        if (configuredImages.length == 0) {
            posterImage.setBackgroundResource(R.drawable.ہ);
        } else {
            position = position % configuredImages.length;
            loadImage((ImageView) posterImage, configuredImages[position]);
        }
    }

    /**
     * Skips cards once the fragment is detached. The rest is posted so it runs after layout, when
     * getMeasuredWidth is known; every size is scaled from that width over 1125.
     */
    private void layoutShareItem(View itemView, ShareItem item, int position, boolean adjustScale) {
        if (!isAdded()) return;  // Fragment 已被移除，不进行操作

        itemView.post(() -> {
            // Example: a card 562 pixels wide gives scale 0.4996, so index 5 (36) becomes a
            // 17-pixel text size.
            float scale1125 = itemView.getMeasuredWidth() / 1125.0f;
            View viewId3 = itemView.findViewById(R.id.ء);
            // Only showItemAt passes true, which makes this view visible on the full-size copy
            // that gets captured.
            if (adjustScale) {
                viewId3.setVisibility(View.VISIBLE);
            }
            ((TextView) itemView.findViewById(R.id.ၝ)).setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleDimen(scale1125, 5));
            View viewId4 = itemView.findViewById(R.id.ၛ);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewId4.getLayoutParams();
            params.width = scaleDimen(scale1125, 4);
            params.height = scaleDimen(scale1125, 4);
            viewId4.setLayoutParams(params);
            View viewId5 = itemView.findViewById(R.id.ɏ);
            if (viewId5 != null) {
                ConstraintLayout.LayoutParams cParams = (ConstraintLayout.LayoutParams) viewId5.getLayoutParams();
                cParams.setMargins(0, scaleDimen(scale1125, 9), 0, 0);
                viewId5.setLayoutParams(cParams);
            }

            View viewId = itemView.findViewById(R.id.ཥ);
            if (viewId != null) {
                // Posted again so the layout params are changed only after this view's own pending
                // layout.
                viewId.post(() -> {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewId.getLayoutParams();
                    layoutParams.height = scaleDimen(scale1125, 10);

                    viewId.setLayoutParams(layoutParams);

                    viewId.setPadding(scaleDimen(scale1125, 6), scaleDimen(scale1125, 7), scaleDimen(scale1125, 6), scaleDimen(scale1125, 8));
                });
            }
            // Remote cards only show the downloaded image, with viewId3 inset by scaled margins
            // and no user text.
            if ((item).itemType == 2) {
                ImageView posterImage = itemView.findViewById(R.id.Ӗ);
                loadImage(posterImage, item.imagePath);
                ((ConstraintLayout.LayoutParams) viewId3.getLayoutParams()).leftMargin = scaleDimen(scale1125, 6);
                ((ConstraintLayout.LayoutParams) viewId3.getLayoutParams()).bottomMargin = scaleDimen(scale1125, 8);
            } else {
                // Template and poster cards get the user's name, persona and level from the
                // bundle. Each key falls back to a decoded default when it is absent.
                if (argumentBundle != null) {
                    String name = argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String persona = argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String level = argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ImageView posterImage = itemView.findViewById(R.id.Ӗ);
                    TextView userName = itemView.findViewById(R.id.ஜ);
                    TextView persona_text = itemView.findViewById(R.id.ࠑ);
                    TextView level_text = itemView.findViewById(R.id.Ɋ);
                    ImageView avatar = itemView.findViewById(R.id.ࠃ);
                    TextView timeView = itemView.findViewById(R.id.Ԉ);
                    timeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleDimen(scale1125, 0));
                    // Formats the current time with a decoded pattern in the default locale.
                    String share_time = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault()).format(new Date(System.currentTimeMillis()));
                    // When either feature flag is on and the user is not a guest, a decoded format
                    // is used and no count suffix is added. Otherwise the resource format is used
                    // and appendUserCount may extend the text.
                    if (FeatureFlags.isAnyFlagCOrD(getContext()) && !AccountManager.isGuest()) {
                        timeView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AccountManager.getUserName(), share_time));
                    } else {
                        timeView.setText(String.format(getString(R.string.ಱ), AccountManager.getUserName(), share_time));
                        appendUserCount(timeView);
                    }
                    if (posterImage != null) {
                        // Template cards fall back to the default drawable until a configuration
                        // has supplied shareImages.
                        if (shareImages == null || shareImages.length == 0) {
                            posterImage.setBackgroundResource(R.drawable.ہ);
                        } else {
                            loadImage(posterImage, item.imagePath);
                        }
                    }
                    // The cached avatar is resized to scaled index 1 with a right margin from
                    // index 11. Without the cached bitmap the avatar is left as inflated.
                    if (shareBitmap != null && avatar != null) {
                        Glide.with(PictureShareFragment.this).load(shareBitmap).placeholder(R.drawable.ہ).error(R.drawable.ہ).into(avatar);
                        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) avatar.getLayoutParams();
                        params1.height = scaleDimen(scale1125, 1);
                        params1.width = scaleDimen(scale1125, 1);
                        params1.rightMargin = scaleDimen(scale1125, 11);
                        avatar.setLayoutParams(params1);
                    }
                    String textFormat;
                    // Each label is formatted and then passed to styleText, which colours and
                    // enlarges the leading value part.
                    if (userName != null) {
                        if (FeatureFlags.isSpecialEnv(getContext())) {
                            textFormat = String.format(getString(R.string.Ҝ), name);
                        } else {
                            textFormat = String.format(getString(R.string.q), name);
                        }
                        userName.setText(textFormat);
                        styleText(userName, name, scale1125);
                    }

                    if (persona_text != null) {
                        if (FeatureFlags.isSpecialEnv(getContext())) {
                            textFormat = String.format(getString(R.string.ქ), persona);
                        } else {
                            textFormat = String.format(getString(R.string.p), persona);
                        }
                        persona_text.setText(textFormat);
                        styleText(persona_text, persona, scale1125);
                    }

                    if (level_text != null) {
                        textFormat = String.format(getString(R.string.ҿ), level);
                        level_text.setText(textFormat);
                        styleText(level_text, level, scale1125);
                    }
                }
            }
        });
    }

    /**
     * Picks the activity's full-size view by the type of the item currently visible, not by the
     * passed position. TYPE_POSTER has no case and returns null, so the caller draws the
     * activity's poster view instead.
     */
    private View showItemAt(int position) {
        View itemView = null;
        switch (items.get(getCurrentPosition()).itemType) {
            case TYPE_TEMPLATE:
                itemView = requireActivity().findViewById(R.id.Ƨ);
                break;
            case TYPE_REMOTE:
                itemView = requireActivity().findViewById(R.id.Ѕ);
                break;
        }
        if (itemView == null) {
            return null;
        }
        layoutShareItem(itemView, items.get(getCurrentPosition()), position, true);
        return itemView;
    }

    /**
     * Copies the bundle values into the poster layout's text views and sets the placeholder code
     * image and the avatar. A position of -1 leaves the background untouched, and needAdjust
     * forces a 16:9 height through adjustAspectRatio.
     */
    private void bindShareContent(Bundle bundle, View itemView, int position, boolean needAdjust) {
        String name = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String linkText = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String persona = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String level = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String ratio1 = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String ratio2 = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String note = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String footnote = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final boolean isWebLink = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // The displayed date is today moved through DateUtils.toBusinessDay and formatted with a
        // resource pattern.
        String date = HostCheck.formatDate(getString(R.string.Ϳ), DateUtils.toBusinessDay(new Date()));
        Drawable placeHolder = getResources().getDrawable(R.drawable.ৼ);
        adjustAspectRatio((ViewGroup) itemView, needAdjust);
        if (position > -1) {
            View posterImage = itemView.findViewById(R.id.Ӗ);
            bindBackground(position, posterImage);
        }
        ImageView weiXinCode = itemView.findViewById(R.id.ع);
        weiXinCode.setImageDrawable(placeHolder);
        ImageView userAvatar = itemView.findViewById(R.id.ࠃ);
        if (shareBitmap != null) {
            userAvatar.setImageBitmap(shareBitmap);
        } else {
            AvatarHelper.loadAvatarIfAvailable(userAvatar, true);
        }
        String userName = null;
        // Falls back to AccountManager's default name when the stored user name is null or empty.
        String curUsername = AccountManager.getUserName();
        if (TextUtils.isEmpty(curUsername)) {
            curUsername = AccountManager.getDefaultName();
        }
        userName = curUsername;
        ((TextView) itemView.findViewById(R.id.c)).setText(userName);
        ((TextView) itemView.findViewById(R.id.ළ)).setText(name);
        ((TextView) itemView.findViewById(R.id.ஆ)).setText(persona);
        ((TextView) itemView.findViewById(R.id.ඈ)).setText(level);
        ((TextView) itemView.findViewById(R.id.ʥ)).setText(ratio1);
        ((TextView) itemView.findViewById(R.id.ඇ)).setText(ratio2);
        ((TextView) itemView.findViewById(R.id.a)).setText(note);
        ((TextView) itemView.findViewById(R.id.b)).setText(footnote);
        ((TextView) itemView.findViewById(R.id.ঞ)).setText(R.string.ะ);
        ((TextView) itemView.findViewById(R.id.ɮ)).setText(date);
        TextView namePersona = itemView.findViewById(R.id.ළ);
        appendUserCount(namePersona);
        // A link row replaces the other row when either the web-link flag is set or link text is
        // present; exactly one of the two views stays visible.
        boolean needWebView = isWebLink || !TextUtils.isEmpty(linkText);
        itemView.findViewById(R.id.झ).setVisibility(needWebView ? View.VISIBLE : View.GONE);
        if (needWebView) {
            ((TextView) itemView.findViewById(R.id.झ)).setText(linkText);
        }
        itemView.findViewById(R.id.ம).setVisibility(needWebView ? View.GONE : View.VISIBLE);
        if (!needWebView && FeatureFlags.isAnyFlagCOrD(getContext())) {
            ((TextView) itemView.findViewById(R.id.ඳ)).setText(String.format(getString(R.string.ܗ), getString(R.string.Ԩ)));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ઙ, container, false);
    }

    @Override
    public void onViewCreated(View viewBase, @Nullable Bundle savedInstanceState) {
        // Every bundle lookup in this class goes through this field, so onViewCreated must run
        // before any of them.
        argumentBundle = getArguments();

        recyclerView = viewBase.findViewById(R.id.Ⴓ);
        // Shows the progress dialog only on the activity's first page. The request callbacks
        // dismiss it later.
        showProgressIfNeeded();

        layoutManager = new LinearLayoutManager(viewBase.getContext(), LinearLayoutManager.HORIZONTAL, false);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        initAdapter();

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(createItemDecoration());
        recyclerView.setAdapter(adapter);

        // The share configuration is requested only when the argument flag is off; its result is
        // what fills items.
        if (!isArgumentFlagSet()) {
            fetchShareConfig();
        }
        scrollToCurrentItem();
    }

    /**
     * Decodes the avatar file when it exists; BitmapFactory.decodeFile returns null for an
     * unreadable file, which leaves shareBitmap null. Then the adapter is created over the shared
     * items list.
     */
    private void initAdapter() {
        getActivity().getLayoutInflater();
        getArguments();
        File file = new File(AccountManager.getAvatarPath());
        if (file.exists()) {
            try {
                shareBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter = new SharePictureAdapter(items, getContext());
    }

    /**
     * The offsets are worked out once from the parent's size on the first call and then cached, so
     * later size changes leave them as they are. Example: a 1080 x 1600 parent gives width 1000,
     * left 40 and middle 10, so the first item gets (40, 0, 10, 0), the last (10, 0, 40, 0) and
     * the others 10 on each side. On tall screens all offsets are 0.
     */
    private RecyclerView.ItemDecoration createItemDecoration() {
        final Paint paint = new Paint();
        paint.setColor(0xff00ff00);
        return new RecyclerView.ItemDecoration() {

            int left = -1;
            int middle = -1;


            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemLeft, itemRight, itemMiddle;
                // getViewPosition gives the item's adapter-side position, so the first and last
                // checks follow data order rather than on-screen order.
                final int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewPosition();

                if (left == -1) {
                    int width = (int) (parent.getHeight() * 0.625f);
                    left = (parent.getWidth() - width) / 2;
                    middle = left / 4;
                    if (isTabletLayout()) {
                        left = 0;
                        middle = 0;
                    }
                }
                itemLeft = itemRight = itemMiddle = left;
                itemMiddle = middle;

                if (itemPosition == 0) {
                    outRect.set(itemLeft, 0, itemMiddle, 0);
                } else if (itemPosition == state.getItemCount() - 1) {
                    outRect.set(itemMiddle, 0, itemRight, 0);
                } else {
                    outRect.set(itemMiddle, 0, itemMiddle, 0);
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        };
    }

    /**
     * Sends the bundle title, or "" when absent, and parses the reply as a JSON list of URLs. Each
     * URL is decoded through HostCheck and appended as a TYPE_REMOTE item after the items
     * rebuildItems added. The progress dialog is dismissed on both outcomes, but only while the
     * activity is alive.
     */
    private void loadRemoteItems() {
        String share_title = argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DictApiClient.getInstance().fetchItems(share_title != null ? share_title : "", new BaseCallback<String>() {
            @Override
            public void onFailure(int status, Exception e) {
                if (!HostCheck.isActivityAlive(getActivity())) {
                    return;  // Activity 已被销毁，不进行操作
                }
                ((BaseActivity) getActivity()).dismissBaseProgressDialog();
            }

            @Override
            public void onResult(String result) {

                if (!HostCheck.isActivityAlive(getActivity())) {
                    return;  // Activity 已被销毁，不进行操作
                }
                ((BaseActivity) getActivity()).dismissBaseProgressDialog();
                List<String> imageUrls = JsonHelper.fromJsonType(result, new TypeToken<ArrayList<String>>() {
                }.getType());

                for (String url : imageUrls) {
                    items.add(new ShareItem(TYPE_REMOTE, HostCheck.decodeUrl(url)));
                }
                // 通知适配器数据已更改
                requireActivity().runOnUiThread(() -> {
                    // 更新RecyclerView
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        // Run again because the remote items may contain the remembered image.
                        scrollToCurrentItem();
                    }
                });

            }
        });
    }


    /**
     * findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item is
     * fully visible. The clamp to count - 1 keeps the result inside the list, and with an empty
     * adapter the result is -1, which shareWebLink rejects.
     */
    private int getCurrentPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();

        if (adapter != null) {
            position = Math.min(adapter.getItemCount() - 1, position);
        }

        return position;
    }

    private String getDefaultShareContent() {
        return argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Uses the configuration template when there is one, otherwise the bundle text, and replaces
     * each decoded placeholder with a bundle value, turning null values into "". String.replace
     * swaps every literal occurrence. The replacements run in this order, so a value inserted
     * early could itself be matched by a later placeholder.
     */
    private String buildShareContent() {
        String content = shareConfig == null ? getDefaultShareContent() : shareConfig.getShareContent();
        String name = argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String persona = argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String level = argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String ratio1 = argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String ratio2 = argumentBundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (ratio1 == null) ratio1 = "";
        if (ratio2 == null) ratio2 = "";
        return content.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), name)
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), persona)
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ratio1)
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), level)
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ratio2)
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), persona)
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), name)
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), level)
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.ะ));
    }

    /**
     * Splits the chosen string on a decoded separator. A null or empty string, or any exception
     * while splitting, yields an empty array.
     */
    private String[] getConfiguredImages() {
        // 优先从 homepageConfig 中获取 share_images，如果为空则从 prefs 中获取
        String share_image;
        if (((BaseApplication) getActivity().getApplication()) != null
                && BaseApplication.homepageConfig != null
                && !TextUtils.isEmpty(BaseApplication.homepageConfig.share_images)) {
            share_image = BaseApplication.homepageConfig.share_images;
        } else {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            share_image = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }

        try {
            if (!TextUtils.isEmpty(share_image)) {
                return share_image.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception ignored) {
        }
        return new String[0];
    }


    /**
     * The product is truncated toward zero, so small scales can round sizes down to 0.
     */
    private int scaleDimen(float screenRatio, int value) {
        return (int) (dimensions.get(value) * screenRatio);
    }

    /**
     * On success the JSON becomes shareConfig and its share_images are split into shareImages
     * before items are rebuilt. Any exception there, including a missing share_images, shows the
     * error toast and dismisses progress. On success the dialog is dismissed later by
     * loadRemoteItems.
     */
    private void fetchShareConfig() {
        DictApiClient.getInstance().requestShareConfig(new BaseCallback<String>() {
            @Override
            public void onFailure(int status, Exception e) {
                if (!HostCheck.isActivityAlive(getActivity())) {
                    return;  // Activity 已被销毁，不进行操作
                }
                EuUtil.showToastRes(getContext(), R.string.स);
                ((BaseActivity) getActivity()).dismissBaseProgressDialog();
            }

            @Override
            public void onResult(String result) {
                if (!HostCheck.isActivityAlive(getActivity())) {
                    return;  // Activity 已被销毁，不进行操作
                }
                try {
                    shareConfig = JsonHelper.fromJson(result, ShareConfig.class);
                    shareImages = shareConfig.share_images.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    rebuildItems();
                } catch (Exception e) {
                    EuUtil.showToastRes(getContext(), R.string.स);
                    ((BaseActivity) getActivity()).dismissBaseProgressDialog();
                }
            }
        });
    }

    /**
     * Uses the configured title once a configuration exists, otherwise the string resource.
     */
    private String getShareTitle() {
        return shareConfig != null ? shareConfig.share_title : getString(R.string.ะ);
    }

    /**
     * Records imagePath in loadedImages only after Glide delivers the image, and shareWebLink uses
     * that list to refuse cards still loading. Returning false from both listener methods lets
     * Glide apply the result or the error drawable to the view as usual.
     */
    private void loadImage(ImageView posterImage, String imagePath) {
        String imageUrl = imagePath;
        Glide.with(PictureShareFragment.this).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // 如果图片加载失败，返回false
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // 如果图片加载成功，将图片的URL添加到 ArrayList 中
                if (!loadedImages.contains(imagePath)) {
                    loadedImages.add(imagePath);
                }
                return false;
            }
        }).placeholder(R.drawable.ہ).error(R.drawable.ہ).into(posterImage);
    }

    /**
     * Configured images come first, as posters when the argument flag is set and as templates
     * otherwise, followed by the locally configured images as posters. Example: 2 configured and 3
     * local images give 5 items before loadRemoteItems appends the remote ones.
     */
    private void rebuildItems() {
        items.clear();

        for (String configuredImage : shareImages) {
            if (isArgumentFlagSet()) {
                items.add(new ShareItem(TYPE_POSTER, configuredImage));
            } else {
                items.add(new ShareItem(TYPE_TEMPLATE, configuredImage));
            }
        }
        for (String configuredImage : getConfiguredImages()) {
            items.add(new ShareItem(TYPE_POSTER, configuredImage));
        }

        loadRemoteItems();
    }

    /**
     * Reports false when the fragment has no arguments.
     */
    private Boolean isArgumentFlagSet() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        return false;
    }

    /**
     * Posted so measured sizes are available. When isSaveRatio is set and the parent is a
     * FrameLayout, the height becomes width * 16 / 9 in integer math, e.g. 900 gives 1600. The
     * footer's bottom margin is then 0.42728 of the height, e.g. 1600 gives 683.
     */
    private void adjustAspectRatio(final ViewGroup posterLayout, final boolean isSaveRatio) {
        if (posterLayout == null) {
            return;
        }
        final RelativeLayout footerContainer = posterLayout.findViewById(R.id.ਥ);
        posterLayout.post(new Runnable() {
            @Override
            public void run() {
                if (isSaveRatio && posterLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                    int newHeight = posterLayout.getMeasuredWidth() * 16 / 9;
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) posterLayout.getLayoutParams();
                    params.width = posterLayout.getMeasuredWidth();
                    params.height = newHeight;
                    posterLayout.setLayoutParams(params);
                }

                if (footerContainer != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) footerContainer.getLayoutParams();
                    params.setMargins(0, 0, 0, (int) (posterLayout.getHeight() * 0.42728));
                    footerContainer.setLayoutParams(params);
                }
            }
        });

    }

    /**
     * Stores the shared image under a decoded preference key. scrollToCurrentItem falls back to a
     * preference value when the arguments carry no title.
     */
    private void saveSharedImage(String url) {
        BaseApplication.preferences.edit().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url).apply();
    }

    /**
     * Returns false, leaving the back press to the caller.
     */
    @Override
    public boolean handleBackPress() {
        return false;
    }

    /**
     * Checks that the visible card's image has loaded, fills a full-size view for it, and then
     * captures and shares that view after a delay.
     */
    @Override
    public void shareWebLink() {
        int adapterPosition = getCurrentPosition();
        if (adapterPosition >= 0 && adapterPosition < items.size()) {
            // A card whose image has not loaded yet is rebound so its load is retried, and the
            // share stops with a toast.
            if (!loadedImages.contains(items.get(adapterPosition).imagePath)) {
                EuUtil.showToastText(getActivity(), getString(R.string.Կ));
                adapter.notifyItemChanged(adapterPosition);
                return;
            }
            // Template and remote cards get their full-size copy from showItemAt. Posters, and
            // every card when the flag is set, are drawn into the activity's poster view through
            // bindShareContent.
            if (getArguments() == null || !isArgumentFlagSet()) {
                if (items.get(adapterPosition).itemType != TYPE_POSTER) {
                    previewView = showItemAt(adapterPosition);
                } else {
                    bindShareContent(getArguments(), ((ShareActivity) getActivity()).getPosterView(), adapterPosition, true);
                }
            } else {
                bindShareContent(getArguments(), ((ShareActivity) getActivity()).getPosterView(), adapterPosition, true);
            }

            // The 100 ms delay gives the runnables posted by layoutShareItem and adjustAspectRatio
            // time to run before the view is captured.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requireActivity().findViewById(R.id.Ѕ).setVisibility(View.VISIBLE);
                    Bitmap bitmap;
                    if (getActivity() == null) {
                        return;
                    }
                    // With the flag set only the image is shared. Otherwise the image path is
                    // saved for next time and shared together with the configured title and the
                    // filled-in text.
                    if (isArgumentFlagSet()) {
                        bitmap = ShareActivity.captureView(((ShareActivity) getActivity()).getPosterView());
                        shareImage(bitmap);
                    } else {
                        if (previewView != null && items.get(adapterPosition).itemType != TYPE_POSTER) {
                            bitmap = ShareActivity.captureView(previewView);
                        } else {
                            bitmap = ShareActivity.captureView(((ShareActivity) getActivity()).getPosterView());
                        }
                        saveSharedImage(items.get(adapterPosition).imagePath);
                        shareImageWithText(bitmap, getShareTitle(), buildShareContent());
                    }

                }
            }, 100);
        }
    }

    /**
     * True when height / width exceeds 1.778. Example: 1080 x 2400 (2.22) is true, while 1080 x
     * 1920 (1.7778) is false. Without an activity the width stays 0 and the result is false.
     */
    private boolean isTabletLayout() {
        FragmentActivity activity = getActivity();
        int screenWidth = 0;
        int screenHeight = 0;
        if (activity != null) {
            screenWidth = EuUtil.getScreenWidth(activity);
            screenHeight = EuUtil.getScreenHeight(activity);
        }
        return screenWidth > 0 && (float) screenHeight / screenWidth > 1.778;
    }

    /**
     * Sets the base size from index 3, colours the last four characters, and colours and enlarges
     * the first text.length() characters with index 2. setSpan throws if the shown text is shorter
     * than four characters or shorter than text.
     */
    private void styleText(TextView textView, String text, float userNameScaleRatio) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleDimen(userNameScaleRatio, 3));
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.Ⴑ));
        builder.setSpan(span, builder.length() - 4, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.Ⴑ));
        builder.setSpan(span2, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(scaleDimen(userNameScaleRatio, 2), false);
        builder.setSpan(absoluteSizeSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Looks for the remembered image, taken from the arguments or else from preferences, comparing
     * both the raw title and the title after a decoded substitution. Position stays 0 when nothing
     * matches or the first item matches, and in both cases no scroll happens.
     */
    final void scrollToCurrentItem() {
        if (this.shareImages == null || getArguments() == null || recyclerView == null)
            return;
        String title = getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(title)) {
            title = BaseApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        if (TextUtils.isEmpty(title))
            return;
        int position = 0;
        for (int i = 0; i < items.size(); i++) {
            if (title.equals(items.get(i).imagePath) ||
                    title.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .equals(items.get(i).imagePath)) {
                position = i;
                break;
            }
        }
        if (position > 0) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Only a ShareActivity on its first page shows the progress dialog.
     */
    private void showProgressIfNeeded() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ShareActivity) {
            ShareActivity shareActivity = (ShareActivity) activity;
            if (shareActivity.isFirstPage()) {
                shareActivity.showBaseProgressDialog();
            }
        }
    }

}
