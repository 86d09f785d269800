/*
 * Collects app shortcuts in a lazily created singleton and publishes them as the app's dynamic
 * shortcuts through ShortcutManager. Callers build entries with buildShortcut, add them with
 * addShortcut, then call publishShortcuts, which replaces the dynamic shortcuts with the collected
 * list. setContext must be called first, because createIntent, buildShortcut and publishShortcuts
 * all use the stored context.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.altatro.R;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public class ShortcutHelper {
	private Context context;
	List<ShortcutInfo> shortcuts = new ArrayList<>();
	private static ShortcutHelper instance;

	private ShortcutHelper() {
	}

	public static ShortcutHelper getInstance() {
		// Lazy creation with a second check inside the lock, so threads that pass the outer check
		// together still construct one instance.
		if (instance == null) {
			synchronized (ShortcutHelper.class) {
				if (instance == null) {
					instance = new ShortcutHelper();
				}
			}
		}
		return instance;
	}

	public void addShortcut(ShortcutInfo info) {
		shortcuts.add(info);
	}

	public void clearShortcuts() {
		shortcuts.clear();
	}

	public Intent createIntent(Class<?> targetClass) {
		String action = StringDecoder.decode(
				new byte[] {},
				new byte[] {});
		return new Intent(context, targetClass).setAction(action).addFlags(
				Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	public ShortcutInfo buildShortcut(String id, int shortTxt, int drawableId,
			Intent[] intents) {
		// The shortcut APIs start at API level 25, so older devices get null here.
		if (Build.VERSION.SDK_INT < 25) {
			return null;
		}
		ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id);
		return builder
				.setShortLabel(context.getString(shortTxt))
				.setLongLabel(context.getString(shortTxt))
				.setDisabledMessage(
						context.getString(R.string.shortcut_disabled))
				.setIcon(Icon.createWithResource(context, drawableId))
				.setIntents(intents).build();
	}

	public void publishShortcuts() {
		// Nothing is published below API 25 or when the list is empty; failures are printed and
		// swallowed.
		if (Build.VERSION.SDK_INT >= 25 && !shortcuts.isEmpty()) {
			try {
				ShortcutManager scMgr = context
						.getSystemService(ShortcutManager.class);
				scMgr.setDynamicShortcuts(shortcuts);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public ShortcutHelper setContext(Context context) {
		this.context = context;
		return this;
	}
}
