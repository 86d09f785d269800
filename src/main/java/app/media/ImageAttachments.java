/*
 * Manages the images attached by the user. It holds up to six local images, each compressed and
 * shown as a preview view through a Host, and up to three remote items copied from content URIs on
 * a background thread. Local images arrive as file paths, picked URIs or camera captures. For the
 * camera, pickFromCamera stores the target file and handleCameraResult must later read it back.
 * One attachment list backs the limit checks, duplicate checks, delete buttons and getFiles, and
 * the class also builds a JSON summary of device and app details.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import strings.StringDecoder;

import app.codec.BaseCallback;
import app.codec.StateCallback;

import app.device.DeviceInfo;

import app.ui.HostCheck;

import app.ui.PopupShower;

import callbacks.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAttachments {
    public static final int SIZE_LIMIT = 300000;
    /**
     * Cap on remote attachments, enforced in loadUris through getRemainingVerified.
     */
    public static final int MAX_PENDING = 3;
    /**
     * Cap on local attachments, enforced by addUris, pickFromCamera and getRemainingSlots.
     */
    public static final int MAX_IMAGES = 6;
    /**
     * Bound compared with the converted media size in loadUris; items at or above it are rejected.
     */
    public static final int MAX_PERCENT = 100;
    /**
     * Request code passed to the camera capture and matched again in handleCameraResult.
     */
    public static final int REQUEST_CAMERA = 200;

    /**
     * Local and remote attachments share this list in insertion order; only the type field
     * separates them for the limit counts.
     */
    private List<Attachment> attachments = new ArrayList<>();
    private Context context;
    private File imageDir;
    /**
     * Set when a camera capture starts and read in handleCameraResult, so a camera result must
     * follow a pickFromCamera start.
     */
    private File cameraFile;
    private Host host;

    /**
     * Constructor with host implementation; clears the image cache directory
     * @param host The host providing the context and the item views
     */
    public ImageAttachments(Host host) {
        // Deletes each file already in the cache directory at construction. Camera captures are
        // later written into this same directory.
        this.host = host;
        this.context = host.getContext();
        imageDir = new File(MediaFileUtils.getVideoCacheDir());
        if (imageDir.exists()) {
            File[] fs = imageDir.listFiles();
            for (File f : fs) {
                f.delete();
            }
        }
    }

    /**
     * Inner class representing an attachment (local or remote)
     */
    public class Attachment {
        /**
         * Local attachments get a preview view and count toward MAX_IMAGES; remote ones get no
         * view and count toward MAX_PENDING.
         */
        public static final int TYPE_LOCAL = 0;
        public static final int TYPE_REMOTE = 1;
        public File file;
        public int type;

        public Attachment(File file, int type) {
            this.file = file;
            this.type = type;
        }

        public boolean isRemote() {
            return type == TYPE_REMOTE;
        }
    }

    /**
     * Create the view for an image item
     */
    private View createItemView(final File file) {
        // Builds one preview item for a local file. The delete button removes both the view and
        // the attachment. Tapping the image starts another activity with an integer 0 and a
        // one-element path array as extras.
        LayoutInflater vi = (LayoutInflater) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final View v = vi.inflate(R.layout.imageItemLayout, null);
        final ImageView iv = (ImageView) v.findViewById(R.id.imagePreview);
        v.findViewById(R.id.deleteButton).setOnClickListener(new DeleteClickListener(file, v));
        iv.setOnClickListener(v1 -> {
            try {
                Context context1 = v1.getContext();
                Intent intent = new Intent(context1,
                        Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new String[]{file.getAbsolutePath()});
                context1.startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        });

        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // A sample size of 4 decodes at a quarter of each dimension, one sixteenth of the
            // pixels.
            opts.inSampleSize = 4; // 原始尺寸可能非常大，所以这里做了缩放
            Bitmap bp = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            int wid = context.getResources().getDimensionPixelSize(R.dimen.imageItemWidth);
            // Height keeps the aspect ratio at the fixed item width. For example, a 1000x750
            // sampled bitmap at a width of 300 gives 300*750/1000 = 225, and a zero width falls
            // back to a square. A file that cannot be decoded leaves bp null; the exception is
            // caught and the item shows no image.
            int hei = bp.getWidth() == 0 ? wid : wid * bp.getHeight() / bp.getWidth();
            Bitmap newBp = Bitmap.createScaledBitmap(bp, wid, hei, false);
            iv.setImageBitmap(newBp);
        } catch (Exception e) {
          e.printStackTrace();
        }
        return v;
    }

    /**
     * Add image path from a local file path
     * @param imageFilePath Path of image to add
     */
    public void addImagePath(String imageFilePath) {
        // Null or empty paths are ignored.
        if (TextUtils.isEmpty(imageFilePath)) return;
        
        File tmp = new File(imageFilePath);
        // The incoming path is skipped when it equals the absolute path of any stored attachment,
        // local or remote.
        for (Attachment attachment : attachments) { // 防重复
            if (attachment.file.getAbsolutePath().equals(imageFilePath)) {
                return;
            }
        }
        
        // The compressed copy is what gets stored and previewed. If compression returns null or a
        // missing file, nothing is added.
        final File file = app.ui.MediaFileUtils.getCompressedFile(tmp);
        if (file == null || !file.exists()) return;
        
        attachments.add(new Attachment(file, Attachment.TYPE_LOCAL));
        View view = createItemView(file);
        // The count passed to the host already includes this new image.
        host.addItemView(view, countLocal(attachments));
    }

    /**
     * Add a remote image path
     * @param imageFilePath The path to the remote image
     */
    public void addRemoteImagePath(String imageFilePath) {
        if (TextUtils.isEmpty(imageFilePath)) return;
        File imageFile = new File(imageFilePath);
        // Remote items are stored only when the file exists, and they get no preview view.
        // loadUris runs its own duplicate check before calling this.
        if (imageFile.exists()) {
            attachments.add(new Attachment(imageFile, Attachment.TYPE_REMOTE));
        }
    }

    /**
     * Handle camera result
     * @param requestCode The request code
     * @param resultCode The result code
     * @param data The intent data
     */
    public void handleCameraResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked; resultCode and data are not read, so whether an image
        // is added depends on the compressed camera file existing. Any exception is logged and
        // nothing is added.
        if (requestCode == REQUEST_CAMERA) {
            try {
                File file = app.ui.MediaFileUtils.getCompressedFile(cameraFile);
                if (file != null && file.exists()) {
                    attachments.add(new Attachment(file, Attachment.TYPE_LOCAL));
                    View view = createItemView(file);
                    host.addItemView(view, countLocal(attachments));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Add images from URIs
     * @param uris List of URIs to add
     */
    public void addUris(final List<Uri> uris) {
        if (uris == null || uris.isEmpty() || context == null) return;
        List<Uri> sub = uris;
        // The whole batch is refused, not partly added, when it exceeds the free slots. With 4
        // local images 2 slots remain, so 3 URIs only produce the toast.
        if (uris.size() > getRemainingSlots()) {
            String format = context.getString(R.string.maxImagesMessage);
            String msg = String.format(format, Integer.toString(MAX_IMAGES));
            host.showToast(msg, false);
            return;
        }
        
        for (Uri uri : sub) {
            // Each URI is first copied into the temp directory. addImagePath then handles the
            // empty-path, duplicate and compression cases.
            String path = MediaFileUtils.copyUriToDir(context, uri, MediaFileUtils.getTempDir());
            addImagePath(path);
        }
    }

    /**
     * Load URIs asynchronously
     * @param uris List of URIs to load
     * @param listener Result listener
     */
    public void loadUris(final List<Uri> uris,
                         final BaseCallback<List<MediaFileUtils.MediaItem>> listener) {
        // Empty input, a missing context or too many items all report null to the listener through
        // onResult, not through onFailure.
        if (uris == null || uris.isEmpty() || context == null) {
            if (listener != null) {
                listener.onResult(null);
            }
            return;
        }
        
        // With 1 remote item stored, 2 slots remain, and a list of 3 URIs is refused as a whole.
        if (uris.size() > getRemainingVerified()) {
            String format = context.getString(R.string.pendingLimitMessage);
            String msg = String.format(format, MAX_PENDING);
            host.showToast(msg, false);
            if (listener != null) {
                listener.onResult(null);
            }
            return;
        }
        
        // Filled on the worker thread and handed to the listener only after the loop, through a
        // main-thread post.
        final List<MediaFileUtils.MediaItem> success = new ArrayList<>();
        
        // Execute in background
        AppExecutors.instance.execute(() -> {
            for (Uri uri : uris) {
                MediaFileUtils.MediaItem mediaItem1 = MediaFileUtils.getMediaItem(context, uri);
                double size = app.ui.MediaFileUtils.convertSize(mediaItem1.size, 3);
                
                // Check file size limit
                if (size >= MAX_PERCENT) {
                    AppExecutors.mainHandler.post(() -> {
                      if (listener != null) {
                          listener.onFailure(-1, null);
                          PopupShower.showToast(context,
                              String.format(context.getString(R.string.fileTooLargeMessage), MAX_PERCENT)
                              + "\n"
                              + mediaItem1.displayName, 0);
                      }
                    });
                    continue;
                }
                
                // Get local path and copy file
                String localPath = mediaItem1.getLocalPath();
                // An item is kept only when it has a local path and the copy to that path
                // succeeds; failed copies are dropped without a report.
                if (!TextUtils.isEmpty(localPath)
                        && MediaFileUtils.copyUriToFile(context, uri, localPath)) {
                    
                    // Check for duplicates
                    boolean duplicate = false;
                    // A path already held by any attachment is copied but neither stored again nor
                    // counted as a success.
                    for (Attachment attachment : attachments) {
                        if (localPath.equals(attachment.file.getAbsolutePath())) {
                            duplicate = true;
                            break;
                        }
                    }
                    
                    if (!duplicate) {
                        success.add(mediaItem1);
                        addRemoteImagePath(localPath);
                    }
                }
            }
            
            // Return result on main thread
            AppExecutors.mainHandler.post(() -> {
                if (listener != null) {
                    listener.onResult(success);
                }
            });
        });
    }

    /**
     * Get remaining slots for images
     * @return Number of additional images that can be added
     */
    public int getRemainingSlots() {
        // Free local slots: 6 minus the local count, so 2 when four local images are held.
        int i = countLocal(attachments);
        return MAX_IMAGES - i;
    }

    /**
     * Get remaining slots for remote images
     * @return Number of remote images that can be added
     */
    public int getRemainingVerified() {
        // Free remote slots: 3 minus the remote count.
        int i = countRemote(attachments);
        return MAX_PENDING - i;
    }

    /**
     * Get the list of image files
     * @return ArrayList of files
     */
    public ArrayList<File> getFiles() {
        // Returns a new list holding every attachment's file, local and remote, in the order they
        // were added. Changing that list does not change the attachments.
        ArrayList<File> files = new ArrayList<>();
        for (Attachment attachment : attachments) {
            files.add(attachment.file);
        }
        return files;
    }

    /**
     * Count local attachments
     * @param attachments List of attachments
     * @return Number of local attachments
     */
    public int countLocal(List<Attachment> attachments) {
        // Counts the list passed in; every call in this class passes the attachments field.
        int count = 0;
        for (Attachment attachment : attachments) {
            if (!attachment.isRemote()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Pick image from camera
     * @param callback Callback notified when the permission request stops
     */
    public void pickFromCamera(final ResultCallback callback) {
        // Hides the keyboard of the host's text field first, then checks the local limit before
        // asking for camera permission.
        EuUtil.hideKeyboard(context, host.getEditText());
        if (countLocal(attachments) < MAX_IMAGES) {
            EuUtil.checkCameraPermission(context, new StateCallback() {
                @Override
                public void start() {
                    // Generate unique filename
                    cameraFile = new File(imageDir, UUID.randomUUID() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    HostCheck.startCaptureToFile((Activity) context, cameraFile, REQUEST_CAMERA);
                }

                @Override
                public void stop() {
                    // stop reports true with an empty message to the caller's callback; cancel
                    // reports nothing.
                    if (callback != null) {
                        callback.onResult(true, "");
                    }
                }

                @Override
                public void cancel() {
                  // No-op
                }
            });
        } else {
            // At the limit, only a short toast is shown and the camera is not opened.
            host.showToast(host.getContext().getString(R.string.imageLimitReached), false);
        }
    }

    /**
     * 构建设备信息JSON
     * @return 格式化的设备信息字符串
     */
    public String buildDeviceInfoJson() {
        // Every key comes from StringDecoder. Values come from the client id, battery level and
        // status, client version, build brand and model, storage, locale, network pair, screen
        // size, OS release and SDK level, time zone offset and app memory.
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), EuUtil.getClientId(context));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                          String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                       DeviceInfo.getBatteryLevel(context))
                          + StringDecoder.decode(new byte[]{}, new byte[]{}));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                          DeviceInfo.getBatteryStatus(context));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                          EuUtil.getClientVersion(context));
            
            // 设备品牌与型号
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                          String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                       android.os.Build.BRAND != null ? android.os.Build.BRAND : StringDecoder.decode(new byte[]{}, new byte[]{}),
                                       android.os.Build.MODEL != null ? android.os.Build.MODEL : StringDecoder.decode(new byte[]{}, new byte[]{})));
            
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                          DeviceInfo.getAvailableStorageMb());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                          StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            // 系统语言
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                          String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                       java.util.Locale.getDefault().getLanguage(),
                                       java.util.Locale.getDefault().getCountry()));
            
            Pair<String, String> networkInfo = DeviceInfo.getNetworkInfo(context);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                          String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                       networkInfo.first,
                                       networkInfo.second));
            
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                          DeviceInfo.getScreenSizeString(context));
            
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                          StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 系统版本与SDK级别
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                          String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                       android.os.Build.VERSION.RELEASE != null ? android.os.Build.VERSION.RELEASE : StringDecoder.decode(new byte[]{}, new byte[]{}),
                                       android.os.Build.VERSION.SDK_INT));
            
            // 时区差（小时）
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                          java.util.TimeZone.getDefault().getRawOffset() / (1000 * 60 * 60));
            
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                          DeviceInfo.getAppMemoryMb(context));
            
        } catch (JSONException e) {
            // On a JSONException, a plain formatted string built from the unknown-device text, the
            // client id and the system info is returned instead of JSON.
            e.printStackTrace();
            // 如果JSON构建失败，返回基本信息
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    context.getString(R.string.unknownDeviceInfo),
                    EuUtil.getClientId(context)) + StringDecoder.decode(new byte[]{}, new byte[]{}) + EuUtil.getSystemInfo();
        }
        
        // JSONObject.toString gives compact JSON text without indentation.
        return deviceInfo.toString();
    }

    /**
     * Count remote attachments
     * @param attachments List of attachments
     * @return Number of remote attachments
     */
    public int countRemote(List<Attachment> attachments) {
        int count = 0;
        for (Attachment attachment : attachments) {
            if (attachment.isRemote()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Remove image by path
     * @param imageFilePath The path of the image to remove
     */
    public void removeImagePath(String imageFilePath) {
        // Removes only the first attachment whose absolute path matches. The file on disk and any
        // item view are left alone.
        for (int i = 0; i < attachments.size(); i++) {
            Attachment attachment = attachments.get(i);
            if (attachment.file.getAbsolutePath().equals(imageFilePath)) {
                attachments.remove(i);
                return;
            }
        }
    }

    /**
     * Delete click listener for image items
     */
    public class DeleteClickListener implements View.OnClickListener {
        private File file;
        private View view;

        public DeleteClickListener(File file, View view) {
            this.file = file;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            // Removes the preview view through the host, then drops the attachment by the stored
            // file's absolute path.
            host.removeItemView(view);
            removeImagePath(file.getAbsolutePath());
        }
    }

    /**
     * Host interface that the user of this class must provide
     */
    public interface Host {
        /**
         * Implemented by the caller. This class calls addItemView, removeItemView, getContext,
         * showToast and getEditText.
         */
        void finish();

        /**
         * Add an image view to the layout
         * @param view The view to add
         * @param count Current count of local attachments
         */
        void addItemView(View view, int count);

        /**
         * Remove an image view from the layout
         * @param view The view to remove
         */
        void removeItemView(View view);

        /**
         * Get the host context
         * @return The host context
         */
        Context getContext();

        void setProgressVisible(boolean visible);

        /**
         * The boolean selects a long duration; every call in this class passes false.
         */
        void showToast(String message, boolean longDuration);

        void post(Runnable runnable);

        void showMessage(String message);

        EditText getEditText();

        void refresh();
    }
}
