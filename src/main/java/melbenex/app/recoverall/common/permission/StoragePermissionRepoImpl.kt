/*
 * Runs the storage-permission flow for a fragment. It picks all-files access on Android 11+, and
 * below that either the runtime prompt or the app-details settings screen. initialize must be
 * called first: it stores the fragment, prefs and callbacks and registers this object as a
 * lifecycle observer. onCreate then forces the lazy result launchers to register while the
 * fragment is being created. Whenever a settings screen is opened, a repeating CountDownTimer
 * polls ConnectionChecker.isGranted and restarts MainActivity with the screen to return to. Result
 * callbacks report the outcome through permissionGranted and cancel the timer on denial. onDestroy
 * cancels the timer and unregisters the launchers.
 */
package melbenex.app.recoverall.common.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import b9.ConnectionChecker
import melbenex.app.recoverall.ui.dialog.DialogPermissionAndroid10
import melbenex.app.recoverall.ui.dialog.PermissionDialog
import melbenex.app.recoverall.ui.main.MainActivity
import melbenex.recoveryapp.local.SharePrefLocal
import melbenex.recoveryapp.ui.ScreenViewType
import melbenex.recoveryapp.ui.base.BaseFragment
import ui.permission.HomeScreenHost

class StoragePermissionRepoImpl :
    HomeScreenHost,
    DefaultLifecycleObserver {
    private lateinit var fragment: BaseFragment
    private lateinit var sharePrefLocal: SharePrefLocal
    /**
     * Forwarded to MainActivity as an extra when the timer sees the permission granted.
     */
    private var openedFromRestoredScreen: Boolean = false
    /**
     * Set by onShowRequestStoragePermissionUI. The timer reads it, and that method is the only
     * path that starts the timer.
     */
    private lateinit var currentScreenViewType: ScreenViewType
    private lateinit var onUserSelectDoNotShowAgain: (Boolean) -> Unit
    private lateinit var permissionGranted: (Boolean) -> Unit

    private var permissionTimer: CountDownTimer? = null

    override fun initialize(
        fragment: BaseFragment,
        sharePrefLocal: SharePrefLocal,
        onUserSelectDoNotShowAgain: (Boolean) -> Unit,
        permissionGranted: (Boolean) -> Unit,
    ) {
        this.fragment = fragment
        this.sharePrefLocal = sharePrefLocal
        this.onUserSelectDoNotShowAgain = onUserSelectDoNotShowAgain
        this.permissionGranted = permissionGranted
        // Adding the observer triggers onCreate below once the fragment reaches CREATED, and that
        // is where the launchers are registered.
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Result of the app-details screen. The permission is checked again on return, since that
     * screen gives no result of its own.
     */
    private val settingsResultLauncher by lazy {
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            val isGranted =
                isPermissionGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            if (isGranted) {
                permissionGranted.invoke(true)
            } else {
                permissionTimer?.cancel()
                permissionTimer = null
                permissionGranted.invoke(false)
            }
        }
    }

    private val requestPermissionLauncherAndroidPAndQ by lazy {
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted) {
                permissionGranted.invoke(true)
            } else {
                // After a denial, no rationale left means the user chose "don't ask again".
                if (!shouldShowRationale()) {
                    onUserSelectDoNotShowAgain.invoke(true)
                }
                permissionTimer?.cancel()
                permissionTimer = null
                permissionGranted.invoke(false)
            }
        }
    }

    /**
     * Result of the all-files access screen. It counts as granted only on Android 11+ with
     * isExternalStorageManager true.
     */
    private val android11PlusSettingResultLauncher by lazy {
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            val granted =
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && Environment.isExternalStorageManager()
            if (granted) {
                permissionGranted.invoke(true)
            } else {
                permissionTimer?.cancel()
                permissionTimer = null
                permissionGranted.invoke(false)
            }
        }
    }

    private val storagePermissionBelowR by lazy {
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            permissionGranted.invoke(isGranted)
        }
    }

    private fun isPermissionGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * On Android 11+ the all-files settings screen always opens, whatever the flag is. Below that,
     * true opens the app-details screen and false shows the runtime WRITE_EXTERNAL_STORAGE prompt.
     */
    private fun requestPermission(shouldShowRationale: Boolean) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> openAllFilesAccessSettings()
            shouldShowRationale -> openAppDetailsSettings()
            else ->
                storagePermissionBelowR.launch(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
        }
    }

    private fun openAllFilesAccessSettings() {
        startPermissionTimer()
        // The app-specific settings screen is tried first. If launching it throws, the general
        // all-files access list opens instead. If both fail, the error is only printed.
        try {
            Intent()
                .apply {
                    action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                    data = Uri.fromParts("package", fragment.requireContext().packageName, null)
                }.also {
                    android11PlusSettingResultLauncher.launch(it)
                    // Recorded only after launch returns, so a failed first attempt does not set
                    // the flag before the fallback.
                    sharePrefLocal.setOpenRequestStoragePermission(
                        true,
                    )
                }
        } catch (e1: Exception) {
            try {
                Intent()
                    .apply {
                        action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                    }.also {
                        android11PlusSettingResultLauncher.launch(it)
                        sharePrefLocal.setOpenRequestStoragePermission(
                            true,
                        )
                    }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    private fun openAppDetailsSettings() {
        startPermissionTimer()
        Intent()
            .apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", fragment.requireContext().packageName, null)
            }.also {
                sharePrefLocal.setOpenRequestStoragePermission(true)
                settingsResultLauncher.launch(it)
            }
    }

    private fun startPermissionTimer() {
        // Ticks every 50 ms over a 30 s window. onFinish restarts it, so polling goes on until a
        // grant or an explicit cancel stops it.
        permissionTimer =
            object : CountDownTimer(30000, 50) {
                override fun onTick(millisUntilFinished: Long) {
                    if (ConnectionChecker.isGranted(fragment.requireContext())) {
                        fragment.requireContext().let { context ->
                            val intent = Intent(context, MainActivity::class.java)
                            // CLEAR_TASK with NEW_TASK replaces the whole task with a fresh
                            // MainActivity. The extras tell it which screen to restore.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("KEY_REQUEST_PERMISSION", true)
                            intent.putExtra(
                                "KEY_CURRENT_SCREEN_WHEN_REQUEST_PERMISSION",
                                currentScreenViewType.getKey(),
                            )
                            intent.putExtra(
                                "KEY_IS_OPEN_PERMISSION_SETTING_FROM_RESTORED_SCREEN",
                                openedFromRestoredScreen,
                            )
                            ContextCompat.startActivity(fragment.requireContext(), intent, null)
                            // Cancelled after the first grant seen, so MainActivity is started
                            // only once per timer.
                            permissionTimer?.cancel()
                            permissionTimer = null
                        }
                    }
                }

                override fun onFinish() {
                    this.start()
                }
            }.start()
    }

    override fun onShowRequestStoragePermissionUI(
        currentScreenViewType: ScreenViewType,
        fromRestoredScreen: Boolean,
    ) {
        this.currentScreenViewType = currentScreenViewType
        this.openedFromRestoredScreen = fromRestoredScreen
        // Read before any increment. This is the count of earlier runtime prompts on pre-Android
        // 11 devices.
        val numberOfRequest = sharePrefLocal.getNumberOfRequestStoragePermission2()
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val dialog =
                    PermissionDialog(fragment.requireContext()).apply {
                        setDisplayConfig(sharePrefLocal.isShowPermissionPolicyAndroid11)
                        setCallback { requestPermission(false) }
                    }
                dialog.show()
            }
            // Below Android 11, the third and later calls show the explanatory dialog. Its allow
            // button opens the app-details screen instead of the prompt. Example: stored 0 becomes
            // 1 with a prompt, 1 becomes 2 with a prompt, then 2 leads here.
            numberOfRequest >= 2 ->
                DialogPermissionAndroid10().apply {
                    onAllowCallback = {
                        requestPermission(true)
                    }
                }.show(fragment.childFragmentManager, DialogPermissionAndroid10::class.java.name)
            else -> {
                // The counter goes up before the prompt is launched, so it counts prompts shown,
                // not user answers.
                sharePrefLocal.setNumberOfRequestStoragePermission(
                    sharePrefLocal.getNumberOfRequestStoragePermission2() + 1,
                )
                requestPermission(false)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Lazy launchers register on first access. Touching them here registers them during
        // creation, as the Activity Result API requires. On Android 11+ only the all-files
        // launcher is touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            android11PlusSettingResultLauncher
        } else {
            settingsResultLauncher
            requestPermissionLauncherAndroidPAndQ
            storagePermissionBelowR
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stops the timer so it cannot start MainActivity after this fragment is gone.
        permissionTimer?.cancel()
        permissionTimer = null
        requestPermissionLauncherAndroidPAndQ.unregister()
        android11PlusSettingResultLauncher.unregister()
        settingsResultLauncher.unregister()
        storagePermissionBelowR.unregister()
    }

    private fun shouldShowRationale(): Boolean =
        fragment.shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

    companion object {
    }
}

/**
 * Private wrappers over SharePrefLocal properties, used only by this class.
 */
private fun SharePrefLocal.setOpenRequestStoragePermission(value: Boolean) {
    openRequestStoragePermission = value
}

private fun SharePrefLocal.getNumberOfRequestStoragePermission2(): Int = numberOfRequestStoragePermission

private fun SharePrefLocal.setNumberOfRequestStoragePermission(value: Int) {
    numberOfRequestStoragePermission = value
}
