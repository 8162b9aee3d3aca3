/*
 * Rebuilds the app's dynamic launcher shortcuts from a ShortcutConfigModel. There are four
 * shortcuts: scan photo, scan video, scan file and uninstall. Each opens SplashScreenActivity with
 * an extra naming the target screen, and only those the model enables are published. Every call
 * first removes all dynamic shortcuts and then sets the enabled list, so calling it again after
 * the config changes replaces the previous set.
 */
package melbenex.app.recoverall.common;

import allrecovery.recoverdeletedphotovideo.ezrecovery.R;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.config.model.ShortcutConfigModel;

import melbenex.app.recoverall.ui.splash.SplashScreenActivity;
import melbenex.recoveryapp.ui.ScreenViewType;

import java.util.ArrayList;

public final class ShortcutHelper {
	public static final ShortcutHelper instance = new ShortcutHelper();

	private ShortcutHelper() {
	}

	public final void updateShortcuts(
			Context context,
			ShortcutConfigModel shortcutConfigModel
	) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortcutConfigModel, "shortcutConfigModel");
		// ShortcutManager exists from API level 25, so older devices get no shortcuts and nothing
		// is touched.
		if (Build.VERSION.SDK_INT < 25) {
			return;
		}
		// May be null; the remove and publish steps below then do nothing.
		ShortcutManager shortcutManager = (ShortcutManager) ContextCompat.getSystemService(context, ShortcutManager.class);
		// Every shortcut enters through SplashScreenActivity. The screen name stored under
		// KEY_SHORTCUT_TARGET_SCREEN is what distinguishes the scan intents from one another.
		Intent intentScanPhoto = new Intent("android.intent.action.VIEW", null, context, SplashScreenActivity.class);
		Bundle bundle_scan_photo = new Bundle();
		bundle_scan_photo.putString("KEY_SHORTCUT_TARGET_SCREEN", ScreenViewType.MainRecoveryPhotoScreen.getScreenName());
		intentScanPhoto.putExtras(bundle_scan_photo);
		Intent intentScanVideo = new Intent("android.intent.action.VIEW", null, context, SplashScreenActivity.class);
		Bundle bundle_scan_video = new Bundle();
		bundle_scan_video.putString("KEY_SHORTCUT_TARGET_SCREEN", ScreenViewType.MainRecoveryVideoScreen.getScreenName());
		intentScanVideo.putExtras(bundle_scan_video);
		Intent intentScanFile = new Intent("android.intent.action.VIEW", null, context, SplashScreenActivity.class);
		Bundle bundle_scan_file = new Bundle();
		bundle_scan_file.putString("KEY_SHORTCUT_TARGET_SCREEN", ScreenViewType.MainRecoveryOtherScreen.getScreenName());
		intentScanFile.putExtras(bundle_scan_file);
		Intent intentUninstall = new Intent("android.intent.action.VIEW", null, context, SplashScreenActivity.class);
		Bundle bundle_uninstall = new Bundle();
		bundle_uninstall.putString("KEY_SHORTCUT_TARGET_SCREEN", ScreenViewType.UnInstallConfirmScreen.getScreenName());
		intentUninstall.putExtras(bundle_uninstall);
		// Only the uninstall intent clears the existing task, so it starts a fresh task with the
		// splash screen at the root instead of stacking on top of open screens.
		intentUninstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		int scanPhotoLabel = R.string.short_cut_scan_photo;
		// Each shortcut uses the same string for its short and long label. Its ID is a fixed
		// string, so every call republishes the same four IDs.
		ShortcutInfo scanPhoto = ShortcutInfoFactory.newBuilder(context, "id_recovery_photo")
				.setShortLabel(context.getString(scanPhotoLabel))
				.setLongLabel(context.getString(scanPhotoLabel))
				.setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_main_recovery_photo))
				.setIntent(intentScanPhoto)
				.build();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scanPhoto, "build(...)");
		int scanVideoLabel = R.string.short_cut_scan_video;
		ShortcutInfo scanVideo = ShortcutInfoFactory.newBuilder(context, "id_recovery_video")
				.setShortLabel(context.getString(scanVideoLabel))
				.setLongLabel(context.getString(scanVideoLabel))
				.setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_main_recovery_video))
				.setIntent(intentScanVideo)
				.build();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scanVideo, "build(...)");
		int scanFileLabel = R.string.short_cut_scan_file;
		ShortcutInfo scanFile = ShortcutInfoFactory.newBuilder(context, "id_recovery_file")
				.setShortLabel(context.getString(scanFileLabel))
				.setLongLabel(context.getString(scanFileLabel))
				.setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_main_recovery_other))
				.setIntent(intentScanFile)
				.build();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scanFile, "build(...)");
		int uninstallLabel = R.string.uninstall_title;
		ShortcutInfo uninstall = ShortcutInfoFactory.newBuilder(context, "id_uninstall_app")
				.setShortLabel(context.getString(uninstallLabel))
				.setLongLabel(context.getString(uninstallLabel))
				.setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_uninstall))
				.setIntent(intentUninstall)
				.build();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uninstall, "build(...)");
		// Shortcuts are added in a fixed order, photo, video, file, uninstall, skipping disabled
		// ones. For example, with video disabled the list is photo, file, uninstall.
		ArrayList shortcutItem = new ArrayList();
		if (shortcutConfigModel.isEnableShortCutScanPhoto()) {
			shortcutItem.add(scanPhoto);
		}
		if (shortcutConfigModel.isEnableShortCutScanVideo()) {
			shortcutItem.add(scanVideo);
		}
		if (shortcutConfigModel.isEnableShortCutScanFile()) {
			shortcutItem.add(scanFile);
		}
		if (shortcutConfigModel.isEnableShortCutUninstall()) {
			shortcutItem.add(uninstall);
		}
		if (shortcutManager != null) {
			// Clearing first matters when the list ends up empty. setDynamicShortcuts is then
			// skipped, and without this removal the previously published shortcuts would stay.
			shortcutManager.removeAllDynamicShortcuts();
		}
		if (!shortcutItem.isEmpty() && shortcutManager != null) {
			shortcutManager.setDynamicShortcuts(shortcutItem);
		}
	}
}
