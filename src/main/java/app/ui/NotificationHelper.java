/*
 * Registers notification channels on Android 8.0 and later, and builds or posts notifications
 * whose icon, persistence and channel settings depend on RomSettingsHelper checks.
 * showNotification fills in defaults and hands off to showNotificationWithSound. That method
 * registers a channel first, either one carrying the custom sound or one made through
 * createChannelWithImportance, then builds the notification and posts it under the caller's ID.
 * buildNotification and buildNotificationWithText both lead into buildNotificationInternal, which
 * registers a silent default-importance channel under the default ID and returns an unposted
 * notification whose content and tap target depend on the type code. The channel ID strings come
 * from DecoderFacade when the class loads.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.altatro.dict.R;
import com.altatro.dict.activity.dict.QuickSearchActivity;
import com.altatro.dict.service.DictSyncService;
import com.altatro.dict.service.SystemRecordService;
import com.altatro.dict.util.JniApi;

import java.util.ArrayList;
import java.util.List;

import app.compat.NotificationChannelFactory;
import app.compat.ChannelSetup;

import androidx.core.app.NotificationCompat;

import app.codec.DecoderFacade;

import app.media.RomSettingsHelper;

/**
 * 通知初始化助手
 *
 * 提供通知栏渠道管理与各类功能通知的构建能力
 * 支持 Android 8.0 及以上通知渠道特性、
 * 按功能类型区分通知、以及 ROM 兼容适配
 */
public class NotificationHelper {

    // 通知渠道 ID
    /** 默认通知渠道 ID */
    private static final String DEFAULT_CHANNEL_ID = DecoderFacade.decode(new byte[]{}, new byte[]{});

    /** 旧版通知渠道 ID */
    protected static final String LEGACY_CHANNEL_ID = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /** 活跃通知渠道 ID */
    protected static final String ACTIVE_CHANNEL_ID = DecoderFacade.decode(new byte[]{}, new byte[]{});

    /** 同步通知渠道 ID */
    protected static final String SYNC_CHANNEL_ID = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /** 降级回退通知渠道 ID */
    private static final String FALLBACK_CHANNEL_ID = DecoderFacade.decode(new byte[]{},
            new byte[]{});

    /** 次要通知渠道 ID */
    private static final String SECONDARY_CHANNEL_ID = DecoderFacade.decode(new byte[]{}, new byte[]{});

    // 通知类型
    /** 通知类型：录音 */
    public static final int NOTIFY_TYPE_RECORD = 23;

    /** 通知类型：同步 */
    public static final int NOTIFY_TYPE_SYNC = 24;

    /** 通知类型：文本 */
    public static final int NOTIFY_TYPE_TEXT = 25;

    /** 通知类型 */
    public static final int NOTIFY_TYPE_EXTRA = 26;

    // 通知 ID 常量 — 用于区分不同的通知实例
    /** 主通知 ID */
    public static final int NOTIFY_ID_PRIMARY = 101;

    /** 次要通知 ID */
    public static final int NOTIFY_ID_SECONDARY = 102;

    // 通知渠道名称和描述
    private static final String[] CHANNEL_NAMES = {};
    private static final String[] CHANNEL_DESCRIPTIONS = {};

    /**
     * 通知渠道配置
     *
     * 包含渠道 ID、名称、描述和重要性级别等信息
     */
    public static class ChannelConfig {
        /** 渠道 ID */
        public String channelId;

        /** 渠道名称 */
        public String channelName;

        /** 渠道描述 */
        public String description;

        /** 重要性级别 */
        public int importance;

        /**
         * 构造函数
         *
         * @param channelId   渠道唯一标识
         * @param channelName 渠道显示名称
         * @param description 渠道描述
         * @param importance  重要性级别
         */
        public ChannelConfig(String channelId, String channelName,
                             String description, int importance) {
            // Values are stored as given, without checks, and createChannelFromConfig reads all
            // four, so a null ID or name reaches NotificationChannelFactory unchanged.
            this.channelId = channelId;
            this.channelName = channelName;
            this.description = description;
            this.importance = importance;
        }
    }

    /**
     * 以默认重要性创建单个通知渠道
     *
     * <p>Android 8.0 (API 26) 及以上版本需要通知渠道才能显示通知。</p>
     */
    public static void createChannel(Context context, NotificationManager notifyManager, String channelId,
                                     String channel_name, boolean limitSound) {
        // 仅 8.0 及以上版本需要通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Default importance lets the channel sound unless limitSound strips it. Callers
            // needing another level call createChannelWithImportance directly, which repeats this
            // version check and adds the null and empty guards.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            createChannelWithImportance(context, notifyManager, channelId, channel_name, limitSound, importance);
        }
    }

    /**
     * 创建通知渠道（自定义重要性）
     *
     * @param context      上下文
     * @param notifyManager 通知管理器
     * @param channelId    渠道 ID
     * @param channel_name 渠道名称
     * @param limitSound   是否关闭声音、指示灯和震动
     * @param importance   通知重要性
     */
    public static void createChannelWithImportance(Context context, NotificationManager notifyManager,
                                                   String channelId, String channel_name,
                                                   boolean limitSound, int importance) {
        // A null context or manager, or a null or empty channel ID, makes the call a silent no-op,
        // and no channel is registered.
        if (context == null || notifyManager == null || TextUtils.isEmpty(channelId)) {
            return;
        }

        // 仅 8.0 及以上版本需要通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel callChannel = NotificationChannelFactory.create(channelId, channel_name, importance);
            // limitSound clears sound, lights and vibration together. On the platform, re-creating
            // an existing channel ID does not change these settings, so whatever the first
            // registration of an ID chose stays in effect.
            if (limitSound) {
                callChannel.setSound(null, null);
                callChannel.enableLights(false);
                callChannel.enableVibration(false);
            }
            // 将渠道注册到通知管理器
            notifyManager.createNotificationChannel(callChannel);
        }
    }

    /**
     * 按设备特性在两个值中选择
     *
     * @param property         设备具备该特性时返回的值
     * @param returnPropperite 否则返回的值
     * @return 选中的值
     */
    public static int pickByFeature(int property, int returnPropperite) {
        // Used for small-icon choice. For example, pickByFeature(R.drawable.ic_notification,
        // R.drawable.ic_notification_plain) yields the first drawable only when isIconRom() is
        // true, and the plain one otherwise.
        if (RomSettingsHelper.isIconRom()) {
            return property;
        }
        return returnPropperite;
    }

    /**
     * 显示通知
     *
     * @param context        上下文
     * @param pkp            启动Activity的意图
     * @param string         通知内容
     * @param summorgged     通知ID
     * @param channel_id     通知渠道
     * @param suorgged       是否常驻
     * @param physically_off 是否强提醒
     */
    public static void showNotification(Context context, Intent pkp, String string,
                                        int summorgged, String channel_id,
                                        boolean suorgged, boolean physically_off) {
        // A null intent returns before any channel is registered or anything is posted, because
        // the tap action needs it. The null channel name passed on makes showNotificationWithSound
        // name the channel with getChannelId() instead.
        if (pkp == null) return;
        // 使用默认标题、默认声音和默认图标
        showNotificationWithSound(context, pkp, null, string, summorgged, channel_id,
                null, suorgged, physically_off, null, 0);
    }

    /**
     * 显示通知，可指定提示音
     *
     * <p>指定提示音时，在 Android 8.0 及以上创建带该提示音的渠道。</p>
     */
    public static void showNotificationWithSound(Context context, Intent pkp, String title, String string,
                                                 int summorgged, String channel_id,
                                                 String channel_name, boolean suorgged,
                                                 boolean physically_off, Uri outsideSoundUri, int icon) {
        Uri soundUri = outsideSoundUri;
        if (pkp == null) return;

        // 仅在不属于这些 ROM 时保留常驻设置
        suorgged = !RomSettingsHelper.isDismissibleRom(context)
                && !RomSettingsHelper.isRestrictedRom(context)
                && !RomSettingsHelper.isLimitedRom() && suorgged;

        // The manager is fetched by a service name from DecoderFacade and is used for both channel
        // registration and the final notify.
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(
                DecoderFacade.decode(new byte[]{}, new byte[]{}));

        // With a custom sound, the channel is created right here using channel_name as given,
        // skipping the null and empty ID guard. Without one, createChannelWithImportance gets
        // getChannelId() as the display name and channel_name is ignored. Importance is HIGH when
        // physically_off is set; otherwise it is DEFAULT with a custom sound and LOW without.
        if (outsideSoundUri != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = NotificationChannelFactory.create(channel_id, channel_name,
                        physically_off ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT);
                // Tagging the sound as notification sonification routes it like other notification
                // sounds. As with the other settings, the sound registered first for an ID stays
                // in place.
                channel.setSound(soundUri,
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .build());
                notifyManager.createNotificationChannel(channel);
            }
        } else {
            // limitSound is !physically_off. An ordinary notification therefore gets a silent LOW
            // channel, while a strong one gets a HIGH channel that keeps sound, lights and
            // vibration.
            createChannelWithImportance(context, notifyManager, channel_id, getChannelId(),
                    !physically_off, physically_off ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_LOW);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel_id);

        // NEW_TASK lets the activity start from a non-activity context such as a service, and
        // NO_ANIMATION suppresses the opening transition.
        pkp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Request code 2 without FLAG_UPDATE_CURRENT means a matching PendingIntent already held
        // by the system (same component, action and data) is reused with its earlier extras. The
        // same object also serves as the full-screen intent below.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 2, pkp, PendingIntent.FLAG_MUTABLE);
        builder.setContentIntent(pendingIntent)
                .setContentTitle(title == null ? context.getString(R.string.notification_title) : title)
                .setContentText(string);
        // A non-zero icon wins. Zero means the icon is picked by variant: when
        // R.string.app_variant equals the decoded string the plain drawable is used, otherwise
        // pickByFeature decides.
        if (icon != 0) {
            builder.setSmallIcon(icon);
        } else {
            // 多 ROM 兼容的小图标
            if (context.getString(R.string.app_variant)
                    .equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                builder.setSmallIcon(R.drawable.ic_notification_plain);
            } else {
                builder.setSmallIcon(pickByFeature(R.drawable.ic_notification, R.drawable.ic_notification_plain));
            }
        }
        // A strong reminder gets high priority, a full-screen intent reusing the tap
        // PendingIntent, public lock-screen visibility and a sound. On Android 8.0 and later the
        // channel's importance and sound take precedence over these builder values.
        if (physically_off) {
            builder.setPriority(NotificationManager.IMPORTANCE_HIGH);
            builder.setFullScreenIntent(pendingIntent, true);
            builder.setCategory(DecoderFacade.decode(new byte[]{}, new byte[]{}));
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            // 仅当未指定外部声音时使用默认通知声音
            builder.setSound(outsideSoundUri == null ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : soundUri);
            if (outsideSoundUri == null) {
                // 使用默认提示音
                builder.setDefaults(Notification.DEFAULT_SOUND);
            }

        } else {
            // Without physically_off, the builder only gets a sound when one was passed. With
            // none, the silent LOW channel registered above stays silent.
            if (outsideSoundUri != null) {
                builder.setSound(outsideSoundUri);
            }
        }

        final Notification notification = builder.build();
        // The two flags are exclusive here. For example, suorgged true on a dismissible ROM was
        // already turned false above, so the notification closes when tapped. Posting with an ID
        // that is already showing replaces that notification.
        if (suorgged) {
            notification.flags |= Notification.FLAG_NO_CLEAR;
        } else {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }
        notifyManager.notify(summorgged, notification);
    }

    /**
     * 创建默认通知渠道
     *
     * <p>仅在设备需要时执行。</p>
     *
     * @param context 应用上下文
     */
    public static void createDefaultChannels(Context context) {
        // Only proceeds when needsExtraChannels() is true. It then builds a single HIGH-importance
        // config on SYNC_CHANNEL_ID, taking the first entry of CHANNEL_NAMES and
        // CHANNEL_DESCRIPTIONS.
        if (!RomSettingsHelper.needsExtraChannels()) return;

        List<ChannelConfig> channels = new ArrayList<>();
        channels.add(new ChannelConfig(
                SYNC_CHANNEL_ID,
                CHANNEL_NAMES[0],
                CHANNEL_DESCRIPTIONS[0],
                NotificationManager.IMPORTANCE_HIGH
        ));

        // Each config goes through createChannelFromConfig, which applies its own version and
        // null-context checks.
        for (ChannelConfig config : channels) {
            createChannelFromConfig(context, config);
        }
    }

    /**
     * 根据配置创建单个通知渠道
     *
     * @param context 应用上下文
     * @param config  渠道配置对象
     */
    public static void createChannelFromConfig(Context context, ChannelConfig config) {
        if (context == null
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // ChannelSetup.prepare() runs before every channel created here, but only on Android 8.0
        // and later with a non-null context.
        ChannelSetup.prepare();
        NotificationChannel channel =
                NotificationChannelFactory.create(
                        config.channelId,
                        config.channelName,
                        config.importance
                );
        // Unlike createChannelWithImportance, this path sets a description and leaves sound,
        // lights and vibration at the channel defaults.
        channel.setDescription(config.description);

        NotificationManager notificationManager =
                context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * 构建通知 — 根据不同通知类型构建通知对象
     *
     * @param context 应用上下文
     * @param type    通知类型标识
     */
    public static Notification buildNotification(Context context, int type) {
        // Same as buildNotificationWithText with a null title and text, so each type falls back to
        // its resource strings, or to empty text for NOTIFY_TYPE_TEXT.
        return buildNotificationWithText(context, type, null, null);
    }

    /**
     * 获取默认通知渠道 ID
     *
     * @return 默认渠道 ID
     */
    public static String getDefaultChannelId() {
        return DEFAULT_CHANNEL_ID;
    }

    /**
     * 获取活跃通知渠道 ID
     *
     * <p>按设备返回次要渠道或回退渠道。</p>
     *
     * @return 活跃渠道 ID
     */
    public static String getChannelId() {
        // Both showNotificationWithSound and buildNotificationInternal pass this value as a
        // channel display name rather than as a channel ID.
        if (RomSettingsHelper.useSecondaryChannel()) {
            return SECONDARY_CHANNEL_ID;
        }
        return FALLBACK_CHANNEL_ID;
    }

    // 带内容的重载
    /**
     * 构建带内容的通知
     *
     * @param context 应用上下文
     * @param type    通知类型
     * @param title   通知标题（null 使用默认）
     * @param text    通知内容（null 使用默认）
     * @return 构建好的通知对象
     */
    public static Notification buildNotificationWithText(Context context, int type, String title, String text) {
        // With progress false, the sync type ignores the given title and text and shows its fixed
        // strings.
        return buildNotificationInternal(context, type, title, text, false, 0);
    }

    /**
     * 构建通知 — 根据不同通知类型构建通知对象
     *
     * <p>不同类型的通知包含不同的内容和点击行为。</p>
     *
     * @param context     应用上下文
     * @param type        通知类型
     * @param title       通知标题（null 使用默认）
     * @param text       通知内容（null 使用默认）
     * @param progress    是否显示进度条
     * @param progress_value 进度值（最大 100）
     * @return 构建好的通知对象
     */
    public static Notification buildNotificationInternal(Context context, int type,
                                                  String title, String text, boolean progress, int progress_value) {
        // Every type shares the default channel ID, with getChannelId()'s value as the display
        // name. createChannel registers it silent at default importance on Android 8.0 and later.
        String channel_id = getDefaultChannelId();
        String channel_name = getChannelId();

        NotificationManager mgr = (NotificationManager) context.getSystemService(
                DecoderFacade.decode(new byte[]{}, new byte[]{}));
        createChannel(context, mgr, channel_id, channel_name, true);

        NotificationCompat.Builder builder
                = new NotificationCompat.Builder(context, channel_id);

        // Types 21 and 22 are literal codes with no named constant. Any other value,
        // NOTIFY_TYPE_EXTRA included, matches no case and leaves the builder with only its channel
        // before the priority and flags below.
        switch (type) {
            case 22: {
                // 通用提示
                builder.setContentTitle(title == null ? context.getString(R.string.notification_title) : title)
                        .setContentText(text == null ? context.getString(R.string.notification_default_text) : text)
                        .setSmallIcon(R.drawable.ic_notification);
            }
            break;
            // Unlike type 22, a null text here becomes an empty string instead of a resource
            // default.
            case NOTIFY_TYPE_TEXT: {
                // 通用通知文本
                builder.setContentTitle(title == null ? context.getString(R.string.notification_title) : title)
                        .setContentText(text == null ? "" : text)
                        .setSmallIcon(R.drawable.ic_notification);
            }
            break;
            // The tap target wraps SystemRecordService.createIntent(context) with request code 2.
            // FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent, and
            // FLAG_IMMUTABLE keeps senders from altering it.
            case NOTIFY_TYPE_RECORD: {
                // 录音服务通知
                builder.setContentIntent(PendingIntent.getActivity(context, 2, SystemRecordService.createIntent(context),
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                        .setContentTitle(title == null ? context.getString(R.string.record_notification_title) : title)
                        .setContentText(text == null ? context.getString(R.string.record_notification_text) : text)
                        .setSmallIcon(R.drawable.ic_notification);
            }
            break;
            // Title and text arguments are ignored unless progress is true. In that case
            // setProgress(100, progress_value, false) draws a determinate bar (for example, 40
            // shows the bar 40% filled), and the arguments replace the fixed strings even when
            // null.
            case NOTIFY_TYPE_SYNC: {
                // 同步和进度更新提醒
                builder.setContentIntent(PendingIntent.getActivity(context, 2, DictSyncService.getStartIntent(context),
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                        .setContentTitle(context.getString(R.string.notification_title))
                        .setContentText(context.getString(R.string.sync_notification_text))
                        .setSmallIcon(R.drawable.ic_notification);
                // 需要时显示进度条
                if (progress) {
                    builder.setProgress(100, progress_value, false)
                            .setContentTitle(title).setContentText(text);
                }
            }
            break;
            // The intent is built from JniApi.getAppContext() while the PendingIntent uses the
            // passed context. NEW_TASK is needed because the launch comes from outside an
            // activity.
            case 21: {
                // 快速查词入口
                Intent intent = new Intent(JniApi.getAppContext(), QuickSearchActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                builder.setContentIntent(PendingIntent.getActivity(context, 2, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                        .setContentTitle(context.getString(R.string.notification_title))
                        .setContentText(context.getString(R.string.quick_search_notification_text));
                // 多 ROM 兼容的小图标
                if (context.getString(R.string.app_variant)
                        .equals(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
                    builder.setSmallIcon(R.drawable.ic_notification_plain);
                } else {
                    builder.setSmallIcon(pickByFeature(R.drawable.ic_notification, R.drawable.ic_notification_plain));
                }
            }
            break;
        }

        // 以最低优先级显示
        builder.setPriority(-2);
        Notification notification = builder.build();
        // The notification is non-clearable unless isDismissibleRom reports true. Unlike
        // showNotificationWithSound, this path never sets an auto-cancel flag.
        if (!RomSettingsHelper.isDismissibleRom(context)) {
            notification.flags |= Notification.FLAG_NO_CLEAR;
        }
        return notification;
    }
}
