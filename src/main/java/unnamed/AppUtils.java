/*
 * Static helpers for an Android app: copying text to the clipboard, decrypting Base64 AES strings,
 * building rounded background drawables from colour resources and a bit mask, packaging a float
 * with two bound flags, gating a camera action behind a permission prompt, and trimming trailing
 * zeros from decimal strings. The helpers share no state. Each takes its inputs as arguments and
 * returns a result or acts at once.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import androidx.activity.ComponentActivity;

import com.selrobex.vanguard.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.noober.background.drawable.DrawableCreator;

import java.lang.ref.SoftReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class AppUtils {

    static {
        new Regex("^1[0-9]{10}$");
    }

    public static final GsonHelper sharedHelper = new GsonHelper();

    public static long lastTimestamp = 0;

    /**
     * Stores str as a plain-text clip labelled "text". The cast assumes the service is a
     * ClipboardManager, so any other service type fails with ClassCastException.
     */
    public static void copyToClipboard(Context context, String str) {
        Object systemService = context.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipboardManager clipboardManager = (ClipboardManager) systemService;
        ClipData clipData = ClipData.newPlainText("text", str);

        clipboardManager.setPrimaryClip(clipData);
        return;
    }

    /**
     * Returns null for null or empty input and also for any failure, such as bad Base64, bad
     * padding or a wrong key, so callers cannot tell those cases apart. On failure the stack trace
     * is printed and nothing is rethrown.
     */
    public static String decryptAes(String str) {
        if (str != null && str.length() != 0) {
            try {
                Charset charset = StandardCharsets.UTF_8;
                byte[] keyBytes = "AES_KEY_PLACEHOLDER_0000".getBytes(charset);
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
                byte[] doFinal = cipher.doFinal(Base64.decode(str, Base64.DEFAULT));

                return new String(Objects.requireNonNull(doFinal), charset);

            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Bits in mask override the other arguments: 4 drops cornerRadius to 0, 16 and 32 zero the
     * last and first per-corner radii, 128 swaps the stroke colour for R.color.color_transparent,
     * and 256 sets the stroke width to 0. Other bits are ignored, and every dp value goes through
     * DensityUtils.dpToPx.
     */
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

        // A zero radius, whether passed in or forced by bit 4, picks per-corner radii instead of a
        // uniform one. For example, mask 4 with radius 8 gives corners (2, 0, 0, 2) dp, and mask
        // 4|16 gives (2, 0, 0, 0).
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

    /**
     * Bit 2 forces the lower flag false whatever inclusiveLower says. Bit 4 makes the upper flag
     * false, and otherwise it is always true. For example, mask 6 gives (root, false, false).
     */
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

    /**
     * Runs exitListen at once when CAMERA is already granted. Otherwise it shows a confirmation
     * dialog with the camera title and reason text, and passes the activity, the permission list
     * and exitListen to a PermissionGrantedAction that serves as the dialog callback.
     */
    public static void requestCameraPermission(ComponentActivity context, Function0<Unit> exitListen) {
        String[] permsList = {"android.permission.CAMERA"};
        if (PermissionGrantedAction.areGranted(context, permsList)) {
            exitListen.invoke();
            return;
        }

        ListOptions popupOptions = new ListOptions();

        Boolean enabled = Boolean.TRUE;

        popupOptions.dismissOnBackPressed = enabled;
        popupOptions.dismissOnTouchOutside = enabled;
        popupOptions.autoDismiss = enabled;
        popupOptions.atView = null;
        popupOptions.offset = 0;
        popupOptions.popupAnimation = null;
        popupOptions.hasShadowBackground = enabled;
        popupOptions.animationEnabled = enabled;
        popupOptions.viewMode = false;

        int title = R.string.perm_camera_title;
        int content = R.string.perm_camera_detail_reason;

        PermissionGrantedAction callback = new PermissionGrantedAction(0, context, permsList, exitListen);

        ConfirmDialog confirmDialog = new ConfirmDialog(context, title, content, 0, 0, null, null, callback, 2040);
        // The options are assigned after construction but before show(), so show() sees them.
        confirmDialog.options = popupOptions;
        confirmDialog.show();
    }

    /**
     * Throws NullPointerException on null through getClass. Only strings containing a dot are
     * trimmed: "12.500" becomes "12.5", "3.000" becomes "3" once the dot goes too, "100" stays as
     * it is, and ".000" becomes an empty string.
     */
    public static String trimTrailingZeros(String base) {
        base.getClass();

        boolean notEmpty = base.length() > 0;
        if (notEmpty) {
            boolean hasDot = StringsKt.contains(base, '.', false);
            if (hasDot) {
                char trimChar = '0';
                String withoutZeros = StringsKt.trimEnd(base, trimChar);

                trimChar = '.';
                String result = StringsKt.trimEnd(withoutZeros, trimChar);
                return result;
            }
        }
        return base;
    }
}
