/*
 * Routes Android content-picker requests through one shared object. A host activity or fragment
 * first registers ActivityResultLaunchers (GetContent, GetMultipleContents, OpenMultipleDocuments,
 * or the count-limited GetMultipleCount). Later launch and pick calls store a BaseCallback and
 * start the matching launcher, and when the picker returns, the registered handler passes the Uri
 * or list to onResult, or calls onFailure(-1, ...) on a null or empty result. Single-Uri handlers
 * share uriCallback, and every list handler except the conditional one shares listCallback, so a
 * newer request replaces the callback of a pending one. Registration must come before launching.
 */
package app.ui;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments;
import androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents;
import androidx.activity.result.contract.ActivityResultContracts.GetContent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.util.JniApi;

import java.util.List;

import strings.StringDecoder;

import app.codec.BaseCallback;

public class FilePicker {
    /**
     * Created lazily by getInstance; because it is static, the launchers and callbacks below
     * outlive any one host until the clear methods reset them.
     */
    private static FilePicker instance;
    /**
     * Set by whichever of registerForFragment or registerSingleActivity ran last; launched by
     * pickSingle.
     */
    ActivityResultLauncher<String> singleLauncher;
    ActivityResultLauncher<String> multiLauncherPrimary;
    /**
     * Set by registerTertiaryMulti (also via registerMultiLaunchers); launched only by
     * pickMultiFromBoth.
     */
    ActivityResultLauncher<String> multiLauncherTertiary;
    /**
     * Its handler calls only onResult, so a cancelled pickSingleAlt leaves the callback without
     * any call.
     */
    ActivityResultLauncher<String> singleLauncherAlt;
    ActivityResultLauncher<String> stringLauncher;
    ActivityResultLauncher<String> stringListLauncher;
    /**
     * Takes a String[] because OpenMultipleDocuments accepts a list of MIME types; clearLaunchers
     * leaves it set, and only clearLaunchersByMode(true) resets it.
     */
    ActivityResultLauncher<String[]> arrayLauncher;
    /**
     * Set by registerPrimaryMulti, which registerMultiLaunchers and
     * registerConditionalMulti(false) also reach.
     */
    ActivityResultLauncher<String> multiLauncherSecondary;
    /**
     * Shared by launchStringPicker, pickSingle and pickSingleAlt; the last stored callback
     * receives whichever single-Uri result arrives next, and no clear method resets it.
     */
    private BaseCallback<Uri> uriCallback;
    private BaseCallback<List<Uri>> listCallback;
    /**
     * Kept apart from listCallback so a conditional pick does not displace a pending list request;
     * clearLaunchersByMode(true) is the only place it is reset.
     */
    private BaseCallback<List<Uri>> conditionalListCallback;
    ActivityResultLauncher<String> multiLauncherConditional;
    
    /**
     * The outer null check skips the lock once the instance exists; the inner check stops two
     * threads that both passed the outer check from each creating an instance.
     */
    public static FilePicker getInstance() {
        if (instance == null) {
            synchronized (FilePicker.class) {
                if (instance == null) {
                    instance = new FilePicker();
                }
            }
        }
        return instance;
    }
    
    /**
     * Returns without telling the callback when registerStringLauncher has not run. The callback
     * is stored before launching, so the handler finds it; if launch throws, the trace is printed
     * and the callback is not called.
     */
    public void launchStringPicker(BaseCallback<Uri> callback) {
        if (stringLauncher == null) return;
        this.uriCallback = callback;
        try {
            // The argument becomes the MIME type of the GetContent request.
            stringLauncher.launch(StringDecoder.decode(new byte[0], new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Unlike launchStringPicker, a missing registration is reported to a non-null callback through
     * onFailure(-1, ...).
     */
    public void launchStringListPicker(BaseCallback<List<Uri>> callback) {
        if (stringListLauncher == null) {
            if (callback != null) {
                callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[0], new byte[]{})));
            }
            return;
        }
        this.listCallback = callback;
        try {
            stringListLauncher.launch(StringDecoder.decode(new byte[0], new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Needs registerArrayLauncher first; the picked documents arrive through listCallback like the
     * other list pickers.
     */
    public void launchArrayPicker(BaseCallback<List<Uri>> callback) {
        if (arrayLauncher == null) {
            if (callback != null) {
                callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[0], new byte[]{})));
            }
            return;
        }
        this.listCallback = callback;
        try {
            arrayLauncher.launch(new String[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void launchMultiPicker(BaseCallback<List<Uri>> callback) {
        if (multiLauncherPrimary == null && multiLauncherSecondary == null) {
            if (callback != null) {
                callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[0], new byte[]{})));
            }
            return;
        }
        if (multiLauncherPrimary != null) {
            this.listCallback = callback;
            try {
                multiLauncherPrimary.launch("image/*");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (multiLauncherSecondary != null) {
            this.listCallback = callback;
            try {
                multiLauncherSecondary.launch("image/*");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * The flag should match the one given to registerConditionalMulti: false goes through
     * launchMultiPicker and listCallback, while true uses the conditional launcher and its own
     * callback, failing at once if that launcher was never registered.
     */
    public void pickMultiple(BaseCallback<List<Uri>> callback, boolean isRequestMultiple) {
        if (!isRequestMultiple) {
            launchMultiPicker(callback);
        } else if (multiLauncherConditional != null) {
            conditionalListCallback = callback;
            try {
                multiLauncherConditional.launch("image/*");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (callback != null) {
                callback.onFailure(-1, new Exception(StringDecoder.decode(new byte[0], new byte[]{})));
            }
        }
    }
    
    /**
     * Requests a single image through GetContent; returns silently when no single launcher is
     * registered.
     */
    public void pickSingle(BaseCallback<Uri> callback) {
        if (singleLauncher == null) return;
        this.uriCallback = callback;
        try {
            singleLauncher.launch("image/*");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Accepts any MIME type and uses the primary and tertiary launchers, not the secondary. After
     * only registerMultiLaunchers, primary is null, so just the tertiary picker opens. With
     * neither registered, nothing happens and the callback is not told.
     */
    public void pickMultiFromBoth(BaseCallback<List<Uri>> callback) {
        if (multiLauncherPrimary != null) {
            this.listCallback = callback;
            try {
                multiLauncherPrimary.launch("*/*");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (multiLauncherTertiary != null) {
            this.listCallback = callback;
            try {
                multiLauncherTertiary.launch("*/*");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Same flow as pickSingle but with any MIME type and the alt launcher, whose handler reports
     * no failure on cancel.
     */
    public void pickSingleAlt(BaseCallback<Uri> callback) {
        if (singleLauncherAlt == null) return;
        this.uriCallback = callback;
        try {
            singleLauncherAlt.launch("*/*");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Has no liveness check and no duplicate guard, so each call replaces singleLauncher. AndroidX
     * requires registerForActivityResult to run before the fragment reaches STARTED and throws
     * IllegalStateException otherwise.
     */
    public void registerForFragment(Fragment fragment) {
        if (fragment == null) return;
        singleLauncher = fragment.registerForActivityResult(
            new GetContent(),
            uri -> {
                // A result that arrives when no callback has been stored is dropped.
                if (uriCallback == null) return;
                if (uri != null) {
                    StringDecoder.decode(new byte[0], new byte[]{});
                    StringDecoder.decode(new byte[0], new byte[]{});
                    uri.toString();
                    uriCallback.onResult(uri);
                } else {
                    StringDecoder.decode(new byte[0], new byte[]{});
                    StringDecoder.decode(new byte[0], new byte[]{});
                    uriCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[0], new byte[]{})));
                }
            }
        );
    }

    /**
     * Delegates unchanged to registerSingleActivity.
     */
    public void registerSingle(FragmentActivity host) {
        registerSingleActivity(host);
    }

    /**
     * The duplicate guard keeps the first registration. A later host gets no launcher of its own
     * until clearLaunchers sets the field back to null.
     */
    public void registerStringLauncher(FragmentActivity host) {
        if (!HostCheck.isActivityAlive(host)) return;
        if (stringLauncher != null) return;
        stringLauncher = host.registerForActivityResult(
                new GetContent(),
                uri -> {
                    if (uriCallback == null) return;
                    if (uri != null) {
                        uriCallback.onResult(uri);
                    } else {
                        uriCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[0], new byte[]{})));
                    }
                }
        );
    }

    /**
     * Guarded like registerStringLauncher, but clearLaunchers does not reset this field, so
     * re-registering needs clearLaunchersByMode(true).
     */
    public void registerArrayLauncher(FragmentActivity host) {
        if (!HostCheck.isActivityAlive(host)) return;
        if (arrayLauncher != null) return;
        arrayLauncher = host.registerForActivityResult(
                new OpenMultipleDocuments(),
                list -> {
                    if (listCallback == null) return;
                    // A cancelled document pick yields an empty list, which is reported as a
                    // failure.
                    if (list != null && !list.isEmpty()) {
                        listCallback.onResult(list);
                    } else {
                        listCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[0], new byte[]{})));
                    }
                }
        );
    }

    /**
     * Guarded against double registration like registerStringLauncher; its handler reports an
     * empty selection as failure.
     */
    public void registerStringListLauncher(FragmentActivity host) {
        if (!HostCheck.isActivityAlive(host)) return;
        if (stringListLauncher != null) return;
        stringListLauncher = host.registerForActivityResult(
                new GetMultipleContents(),
                list -> {
                    if (listCallback == null) return;
                    if (list != null && !list.isEmpty()) {
                        listCallback.onResult(list);
                    } else {
                        listCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[0], new byte[]{})));
                    }
                }
        );
    }

    /**
     * Has no duplicate guard, so every call registers again and replaces multiLauncherPrimary. The
     * limit caps how many picked items the handler receives.
     */
    public void registerMultiLauncher(FragmentActivity host, int limit) {
        if (!HostCheck.isActivityAlive(host)) return;
        multiLauncherPrimary = host.registerForActivityResult(
                new GetMultipleCount(limit),
                list -> {
                    // No null check is needed because GetMultipleContents returns an empty list,
                    // not null, on cancel, and GetMultipleCount passes that through.
                    if (!list.isEmpty()) {
                        if (listCallback != null) listCallback.onResult(list);
                    } else {
                        StringDecoder.decode(new byte[0], new byte[]{});
                        StringDecoder.decode(new byte[0], new byte[]{});
                        if (listCallback != null) listCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[0], new byte[]{})));
                    }
                }
        );
    }

    /**
     * Fills multiLauncherSecondary and multiLauncherTertiary, each with its own limit, and leaves
     * multiLauncherPrimary as it was.
     */
    public void registerMultiLaunchers(FragmentActivity host, int primaryLimit, int tertiaryLimit) {
        registerPrimaryMulti(host, primaryLimit);
        registerTertiaryMulti(host, tertiaryLimit);
    }

    public void registerTertiaryMulti(FragmentActivity host, int limit) {
        if (!HostCheck.isActivityAlive(host)) return;
        multiLauncherTertiary = host.registerForActivityResult(
                new GetMultipleCount(limit),
                list -> {
                    if (!list.isEmpty()) {
                        if (listCallback != null) listCallback.onResult(list);
                    } else {
                        StringDecoder.decode(new byte[0], new byte[]{});
                        StringDecoder.decode(new byte[0], new byte[]{});
                        if (listCallback != null) listCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[0], new byte[]{})));
                    }
                }
        );
    }

    /**
     * Despite the method name, this fills multiLauncherSecondary. launchMultiPicker then uses it
     * alongside or instead of the primary launcher.
     */
    public void registerPrimaryMulti(FragmentActivity host, int limit) {
        if (!HostCheck.isActivityAlive(host)) return;
        multiLauncherSecondary = host.registerForActivityResult(
                new GetMultipleCount(limit),
                list -> {
                    if (!list.isEmpty()) {
                        if (listCallback != null) listCallback.onResult(list);
                    } else {
                        StringDecoder.decode(new byte[0], new byte[]{});
                        StringDecoder.decode(new byte[0], new byte[]{});
                        if (listCallback != null) listCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[0], new byte[]{})));
                    }
                }
        );
    }

    /**
     * With false, this registers the secondary launcher that pickMultiple(false) reaches through
     * launchMultiPicker. With true, it registers a separate launcher that reports to
     * conditionalListCallback. The liveness check for the false path happens inside
     * registerPrimaryMulti.
     */
    public void registerConditionalMulti(FragmentActivity host, int limit, boolean isRequestMultiple) {
        if (!isRequestMultiple) {
            registerPrimaryMulti(host, limit);
        } else {
            if (!HostCheck.isActivityAlive(host)) return;
            multiLauncherConditional = host.registerForActivityResult(
                    new GetMultipleCount(limit),
                    list -> {
                        if (conditionalListCallback == null) return;
                        if (list != null && !list.isEmpty()) conditionalListCallback.onResult(list);
                        else conditionalListCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[0], new byte[]{})));
                    }
            );
        }
    }

    /**
     * Replaces singleLauncher on each call, the same as registerForFragment, but only while
     * HostCheck reports the activity alive.
     */
    public void registerSingleActivity(FragmentActivity host) {
        if (!HostCheck.isActivityAlive(host)) return;
        singleLauncher = host.registerForActivityResult(
                new GetContent(),
                uri -> {
                    if (uriCallback == null) return;
                    if (uri != null) {
                        StringDecoder.decode(new byte[0], new byte[]{});
                        StringDecoder.decode(new byte[0], new byte[]{});
                        uri.toString();
                        uriCallback.onResult(uri);
                    } else {
                        StringDecoder.decode(new byte[0], new byte[]{});
                        StringDecoder.decode(new byte[0], new byte[]{});
                        uriCallback.onFailure(-1, new Exception(StringDecoder.decode(new byte[0], new byte[]{})));
                    }
                }
        );
    }
    
    /**
     * Registers a GetContent launcher whose handler ignores a null Uri, so cancellation produces
     * no callback call.
     */
    public void registerSingleAltLauncher(FragmentActivity host) {
        if (!HostCheck.isActivityAlive(host)) return;
        singleLauncherAlt = host.registerForActivityResult(
            new GetContent(),
            uri -> {
                if (uriCallback == null) return;
                if (uri != null) {
                    StringDecoder.decode(new byte[0], new byte[]{});
                    StringDecoder.decode(new byte[0], new byte[]{});
                    uri.toString();
                    uriCallback.onResult(uri);
                }
            }
        );
    }
    
    public boolean canPick() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .resolveActivity(JniApi.getAppContext().getPackageManager()) != null;
    }
    
    /**
     * Resets the seven launchers so the guarded register methods can register again. It leaves
     * arrayLauncher, multiLauncherConditional and every callback as they were.
     */
    public void clearLaunchers() {
        singleLauncher = null;
        multiLauncherPrimary = null;
        multiLauncherSecondary = null;
        multiLauncherTertiary = null;
        singleLauncherAlt = null;
        stringLauncher = null;
        stringListLauncher = null;
    }
    
    /**
     * With false, this clears the seven launchers handled by clearLaunchers; with true, it clears
     * only the conditional launcher, its callback and arrayLauncher.
     */
    public void clearLaunchersByMode(boolean isRequestMultiple) {
        if (!isRequestMultiple) {
            clearLaunchers();
        } else {
            multiLauncherConditional = null;
            arrayLauncher = null;
            conditionalListCallback = null;
        }
    }

    /** GetMultipleContents (ACTION_GET_CONTENT, multiple) that keeps at most {@code limit} of the picked items. */
    static class GetMultipleCount extends ActivityResultContract<String, List<Uri>> {
        private final GetMultipleContents contents = new GetMultipleContents();
        private final int limit;

        /**
         * The limit is not validated. Zero makes every result empty, so the handlers report
         * failure, and a negative value makes subList throw for every result, even an empty one.
         */
        GetMultipleCount(int limit) {
            this.limit = limit;
        }

        @Override
        public Intent createIntent(Context context, String input) {
            // Builds the same intent as GetMultipleContents, so the picker app is never told the
            // limit; the trimming happens only in parseResult.
            return contents.createIntent(context, input);
        }

        @Override
        public List<Uri> parseResult(int resultCode, Intent intent) {
            List<Uri> list = contents.parseResult(resultCode, intent);
            // With a limit of 3, a pick of 5 returns the first 3 in picked order as a subList
            // view; a pick of 2 is returned unchanged.
            return list.size() > limit ? list.subList(0, limit) : list;
        }
    }
    
}
