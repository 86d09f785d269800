package com.altatro.utils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.altatro.dict.AccountManager;
import com.altatro.dict.DBIndex;

import broadcast.BroadcastHelper;

import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.codec.CustomizeManager;
import app.codec.DictLookup;

import app.media.AppLauncher;

public class AltatroAppReceiver extends BroadcastReceiver {

	public static final String indexAction = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String checkAction = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String forwardAction= StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String receiverClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
	
	private static final String textExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String flagExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});

	/** 发送单词给其他APP
	 */
	public static void sendIndex( DBIndex index, int readCount, long groupID) {
		AltatroAppReceiver.sendIndexDetailed(index, readCount,groupID, false, "");
	}

	public static void sendIndexDetailed( DBIndex index, int readCount, long groupID,
			boolean addorSub, String translation) {
		Intent intent = new Intent();
		intent.putExtra(DBIndex.IntentExtraName(), index);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), readCount);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), groupID);
		intent.putExtra(flagExtraKey, addorSub);
		intent.putExtra(textExtraKey, translation);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), BaseApplication.appContext.getPackageName());
		setTargetComponent(intent);
		intent.setAction(indexAction);
		BaseApplication.appContext.sendBroadcast(intent);

		if( DictLookup.debugWebEnabled && FeatureFlags.hasDebugFlag(BaseApplication.appContext)){
			Intent intentSelf = new Intent();
			intentSelf.putExtra(DBIndex.IntentExtraName(), index);
			intentSelf.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), readCount);
			intentSelf.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), groupID);
			intentSelf.putExtra(flagExtraKey, addorSub);
			intentSelf.putExtra(textExtraKey, translation);
			intentSelf.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), BaseApplication.appContext.getPackageName());
			setComponentForPackage(intentSelf);
			intentSelf.setAction(indexAction);
			intentSelf.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			BaseApplication.appContext.sendBroadcast(intentSelf);
		}
	}

	public static void sendPackageCheck(){
		Intent intent = new Intent();
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), BaseApplication.appContext.getPackageName());
		intent.setAction(checkAction);
		// 允许发送到停止状态的包
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		setTargetComponent(intent);
		BaseApplication.appContext.sendBroadcast(intent);
	}

	public static void sendPreferenceValue(){
		Intent intent = new Intent();
		intent.setAction(forwardAction);
		String authToken = BaseApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),"");
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), authToken);
		intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), BaseApplication.appContext.getPackageName());
		setTargetComponent(intent);
		BaseApplication.appContext.sendBroadcast(intent);
	}

	private static void setTargetComponent(Intent intent) {
		if (FeatureFlags.isSpecialEnv(BaseApplication.appContext)) {
			intent.setComponent(new ComponentName(AppLauncher.getDefaultPackage(BaseApplication.appContext),receiverClassName));
		} else {
			intent.setComponent(new ComponentName(AppLauncher.getPreferredPackage(),receiverClassName));
		}
	}

	private static void setComponentForPackage( Intent selfCastIntent) {
		String foundPackageName = AppLauncher.findInstalledPackage(BaseApplication.appContext);
		selfCastIntent.setComponent(new ComponentName(foundPackageName, receiverClassName));
	}

	@Override
	public void onReceive( Context context, Intent intent) {
		// 忽略本应用自己发出的广播
		if( BaseApplication.appContext.getPackageName().equals(intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))) ){
			return;
		}
		if( indexAction.equals(intent.getAction()) ){
			DBIndex index = intent.getParcelableExtra(DBIndex.IntentExtraName());
			CustomizeManager.addStudyItemFull(index,
					intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1),
					intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1),
					true,
					false,
					intent.getBooleanExtra(flagExtraKey, false),
					intent.getStringExtra(textExtraKey));
		}
		else if(checkAction.equals(intent.getAction())){
			if(AccountManager.isLoggedIn()){
				sendPreferenceValue();
			}
		}
		else if(forwardAction.equals(intent.getAction())){
			Intent forwards = new Intent();
			forwards.setAction(forwardAction);
			forwards.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
			BroadcastHelper.getInstance(context).send(forwards);
		}
	}

}
