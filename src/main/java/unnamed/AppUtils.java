package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.selrobex.vanguard.R;
import com.selrobex.vanguard.base.BaseActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.noober.background.drawable.DrawableCreator;

import java.lang.ref.SoftReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AppUtils {

    static {
        new RegexPattern("^1[0-9]{10}$");
    }

    public static final GsonHelper sharedHelper = new GsonHelper();

    public static long lastTimestamp = 0;

    public static void copyToClipboard(Context context, String str) {
        Object systemService = context.getSystemService("clipboard");

        ClipboardManager clipboardManager = (ClipboardManager) systemService;
        ClipData clipData = ClipData.newPlainText("text", str);

        clipboardManager.setPrimaryClip(clipData);
        return;
    }

    public static String decryptAes(String str) {
        if (str != null && str.length() != 0) {
            try {
                Charset charset = TextCharsets.DEFAULT;
                byte[] keyBytes = "AES_KEY_PLACEHOLDER_0000".getBytes(charset);
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(2, secretKeySpec);
                byte[] doFinal = cipher.doFinal(Base64.decode(str, 0));

                return new String(Objects.requireNonNull(doFinal), charset);

            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static Drawable createRoundedDrawable(Context context, int backgroundColorRes, float cornerRadius, int strokeColorRes, float strokeWidth, int mask) {
        if ((mask & 4) != 0) {
            cornerRadius = 0.0f;
        }

        float firstCornerRadius = 2.0f;
        float lastCornerRadius = (mask & 16) != 0 ? 0.0f : 2.0f;

        if ((mask & 32) != 0) {
            firstCornerRadius = 0.0f;
        }
        if ((mask & 128) != 0) {
            strokeColorRes = R.color.color_transparent;
        }
        if ((mask & 256) != 0) {
            strokeWidth = 0.0f;
        }
        DrawableCreator.Builder builder = new DrawableCreator.Builder().setSolidColor(context.getColor(backgroundColorRes))
                .setStrokeColor(context.getColor(strokeColorRes)).setStrokeWidth(DensityUtils.dpToPx(strokeWidth))
                .setStrokeDashGap(DensityUtils.dpToPx(0.0f)).setStrokeDashWidth(DensityUtils.dpToPx(0.0f));

        if (cornerRadius == 0.0f) {
            builder.setCornersRadius(DensityUtils.dpToPx(firstCornerRadius), DensityUtils.dpToPx(0.0f),
                    DensityUtils.dpToPx(0.0f), DensityUtils.dpToPx(lastCornerRadius));

        } else {

            builder.setCornersRadius(DensityUtils.dpToPx(cornerRadius));
        }

        Drawable drawable = builder.build();

        drawable.getClass();
        return drawable;
    }

    public static BoundedValue createBoundedValue(float root, int mask, boolean inclusiveLower) {
        boolean inclusiveLowerFinal = inclusiveLower;
        if ((mask & 2) != 0) {
            inclusiveLowerFinal = false;
        }
        boolean inclusiveUpper = true;
        if ((mask & 4) != 0) {
            inclusiveUpper = false;
        }

        return new BoundedValue(root, inclusiveLowerFinal, inclusiveUpper);
    }

    public static void requestCameraPermission(BaseActivity context, ExitListener exitListen) {
        LookupMap perms = PermissionRegistry.cache;

        String cameraPermString = "android.permission.CAMERA";
        PermissionSpec cameraPerms = (PermissionSpec) perms.get(cameraPermString);
        if (cameraPerms == null) {
            StandardPermission newCameraInstance = new StandardPermission(cameraPermString, null, 23);
            cameraPerms = newCameraInstance;
            perms.put(newCameraInstance.getPermissionName(), cameraPerms);
        }

        ArrayList<PermissionSpec> permsList = ListFactory.arrayListOf(new PermissionSpec[]{cameraPerms});
        if (GrantChecker.areGranted(context, permsList)) {
            exitListen.invoke();
            return;
        }

        ListOptions popupOptions = new ListOptions();

        Boolean enabled = Boolean.TRUE;

        popupOptions.dismissOnBackPressed = enabled;
        popupOptions.dismissOnTouchOutside = enabled;
        popupOptions.autoDismiss = enabled;
        popupOptions.anchorView = null;
        popupOptions.offsetX = 0;
        popupOptions.animator = null;
        popupOptions.hasShadowBackground = enabled;
        popupOptions.animationEnabled = enabled;
        popupOptions.blurBackground = false;

        int title = R.string.perm_camera_title;
        int content = R.string.perm_camera_detail_reason;

        PermissionGrantedAction callback = new PermissionGrantedAction(0, context, permsList, exitListen);

        ConfirmDialog confirmDialog = new ConfirmDialog(context, title, content, 0, 0, null, null, callback, 2040);
        confirmDialog.options = popupOptions;
        confirmDialog.show();
    }

    public static void requestMediaPermission(Context context, int num, ArrayList selectedMedia, ResolutionListener resultListener) {
        context.getClass();

        // A - CAMERA

        LookupMap perms = PermissionRegistry.cache;

        String camPermKind = "android.permission.CAMERA";
        PermissionSpec cameraPerms = (PermissionSpec) perms.get(camPermKind);
        if (cameraPerms == null) {
            StandardPermission cameraPermInst = new StandardPermission(camPermKind, null, 23);
            cameraPerms = cameraPermInst;
            perms.put(cameraPermInst.getPermissionName(), cameraPerms);
        }

        // B - READ_MEDIA_IMAGES

        String permKind2 = "android.permission.READ_MEDIA_IMAGES";
        PermissionSpec perms2 = (PermissionSpec) perms.get(permKind2);
        if (perms2 == null) {
            perms2 = new MediaImagesPermission();
            perms.put(permKind2, perms2);
        }

        PermissionSpec registryPerms = PermissionRegistry.storagePermission();

        ArrayList<PermissionSpec> permissions = ListFactory.arrayListOf(new PermissionSpec[]{cameraPerms, perms2, registryPerms});
        if (GrantChecker.areGranted(context, permissions)) {

            openPictureSelector(context, num, selectedMedia, resultListener);
            return;
        }
        ListOptions popupOptions = new ListOptions();

        Boolean enabled = Boolean.TRUE;

        popupOptions.dismissOnBackPressed = enabled;
        popupOptions.dismissOnTouchOutside = enabled;
        popupOptions.autoDismiss = enabled;
        popupOptions.anchorView = null;
        popupOptions.offsetX = 0;
        popupOptions.animator = null;
        popupOptions.hasShadowBackground = enabled;
        popupOptions.animationEnabled = enabled;
        popupOptions.blurBackground = false;

        int title = R.string.perm_media_title;
        int content = R.string.perm_media_detail_reason;
        MediaPermissionAction callback = new MediaPermissionAction(context, permissions, num, selectedMedia, resultListener, 0);

        ConfirmDialog confirmDialog = new ConfirmDialog(context, title, content, 0, 0, null, null, callback, 2040);
        confirmDialog.options = popupOptions;
        confirmDialog.show();
    }

    public static final void openPictureSelector(Context context, int num, ArrayList selectedMedia, ResolutionListener resultListener) {

        Activity activity = (Activity) context;

        SoftReference context0 = new SoftReference(activity);
        new SoftReference(null);
        PhotoAdapterConfig selector = new PhotoAdapterConfig();

        ((LinkedList) AdapterNotifier.getInstance().configStack).add(selector);

        selector.chooseMode = 1;
        selector.maxVideoSelectNum = selector.maxVideoSelectNum;

        selector.imageEngine = new PhotoLoader(20);
        selector.compressEngine = new PlatformAdapter(27);
        selector.previewEnabled = true;
        selector.selectionMode = 2;
        selector.maxSelectNum = num;

        if (selectedMedia != null) {

            ArrayList list = new ArrayList(selectedMedia);
            selector.selectedResult.addAll(list);
        }

        PickerCallback callback = new PickerCallback(5, resultListener);
        if (ClickThrottle.isFastClick()) {

            return;
        }

        Activity activity2 = (Activity) context0.get();

        if (activity2 == null) {

            MissingViewLogger.report("Activity cannot be null");
            return;
        }

        selector.resultListenerBack = true;
        selector.resultListener = callback;

        if (selector.imageEngine != null || selector.chooseMode == 3) {

            Intent intent = new Intent(activity2, PictureSelectorSupporterActivity.class);

            activity2.startActivity(intent);

            selector.selectorStyle.getWindowAnimationStyle().getClass();
            activity2.overridePendingTransition(R.anim.ps_anim_enter, R.anim.ps_anim_fade_in);

        } else {

            MissingViewLogger.report("imageEngine is null,Please implement ImageEngine");
        }

        return;
    }

    public static String trimTrailingZeros(String base) {
        base.getClass();

        boolean notEmpty = base.length() > 0;
        if (notEmpty) {
            boolean hasDot = StringUtils.contains(base, '.');
            if (hasDot) {
                char trimChar = '0';
                String withoutZeros = StringUtils.trimEnd(base, trimChar);

                trimChar = '.';
                String result = StringUtils.trimEnd(withoutZeros, trimChar);
                return result;
            }
        }
        return base;
    }
}
