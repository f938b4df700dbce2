/*
 * Asks for the camera, media image and storage permissions before opening the picture picker.
 * requestMediaPermission takes each permission spec from the shared cache or creates it. If all
 * three are granted it opens the picker at once; otherwise it shows a confirm dialog whose
 * MediaPermissionAction receives the same arguments. openPictureSelector pushes a new picker
 * config onto the notifier's config stack and fills in the mode, engines, selection limit and any
 * preselected media. It then attaches the result callback and starts the picker activity with a
 * custom transition.
 */
package unnamed;

// A piece of AppUtils.java kept out of the build (build-excluded): the media permission prompt and
// the PictureSelector launch, which fill the picker library's own config classes (not in the tree;
// the picker is a stand-in) and which nothing in the app calls.

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selrobex.vanguard.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedList;

final class AppUtils2 {
    public static void requestMediaPermission(Context context, int num, ArrayList selectedMedia, ResolutionListener resultListener) {
        // getClass() on a null context throws NullPointerException before any work is done.
        context.getClass();

        // A - CAMERA

        LookupMap perms = PermissionRegistry.cache;

        String camPermKind = "android.permission.CAMERA";
        // Reuses a cached spec if there is one. Otherwise it creates the spec and stores it, so
        // later calls find it.
        PermissionSpec cameraPerms = (PermissionSpec) perms.get(camPermKind);
        if (cameraPerms == null) {
            StandardPermission cameraPermInst = new StandardPermission(camPermKind, null, 23);
            cameraPerms = cameraPermInst;
            perms.put(cameraPermInst.getPermissionName(), cameraPerms);
        }

        // B - READ_MEDIA_IMAGES

        String permKind2 = "android.permission.READ_MEDIA_IMAGES";
        // Same lookup-or-create step for the media image permission, stored under the permission
        // string.
        PermissionSpec perms2 = (PermissionSpec) perms.get(permKind2);
        if (perms2 == null) {
            perms2 = new MediaImagesPermission();
            perms.put(permKind2, perms2);
        }

        // The third spec comes from the registry's storage accessor, not from this cache lookup.
        PermissionSpec registryPerms = PermissionRegistry.storagePermission();

        ArrayList<PermissionSpec> permissions = ListFactory.arrayListOf(new PermissionSpec[]{cameraPerms, perms2, registryPerms});
        // All three must be granted to skip the dialog; a single missing one shows it.
        if (GrantChecker.areGranted(context, permissions)) {

            openPictureSelector(context, num, selectedMedia, resultListener);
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

        int title = R.string.perm_media_title;
        int content = R.string.perm_media_detail_reason;
        // The action gets the context, the permission list, the limit, the preselection and the
        // listener, so it has the same inputs as this method.
        MediaPermissionAction callback = new MediaPermissionAction(context, permissions, num, selectedMedia, resultListener, 0);

        ConfirmDialog confirmDialog = new ConfirmDialog(context, title, content, 0, 0, null, null, callback, 2040);
        // The options are attached before show.
        confirmDialog.options = popupOptions;
        confirmDialog.show();
    }

    public static final void openPictureSelector(Context context, int num, ArrayList selectedMedia, ResolutionListener resultListener) {

        // The cast throws ClassCastException when context is not an Activity.
        Activity activity = (Activity) context;

        // From here on only a soft reference to the activity is kept; it is read back just before
        // the picker starts.
        SoftReference context0 = new SoftReference(activity);
        new SoftReference(null);
        // A new config on every call. It joins the stack before its fields are set, but the stack
        // holds this same object, so the settings below still reach it.
        PhotoAdapterConfig selector = new PhotoAdapterConfig();

        ((LinkedList) AdapterNotifier.getInstance().configStack).add(selector);

        selector.chooseMode = 1;
        selector.maxVideoSelectNum = selector.maxVideoSelectNum;

        selector.imageEngine = new PhotoLoader(20);
        selector.compressEngine = new PlatformAdapter(27);
        selector.previewEnabled = true;
        selector.selectionMode = 2;
        // num caps how many items can be picked.
        selector.maxSelectNum = num;

        // A copy of the caller's list is added, so later changes to selectedMedia do not reach the
        // config.
        if (selectedMedia != null) {

            ArrayList list = new ArrayList(selectedMedia);
            selector.selectedResult.addAll(list);
        }

        // Wraps the caller's listener for the picker's result.
        PickerCallback callback = new PickerCallback(5, resultListener);
        // A repeat click that comes too fast ends here without opening the picker.
        if (ClickThrottle.isFastClick()) {

            return;
        }

        // A soft reference can be cleared under memory pressure; a null is reported and the method
        // returns.
        Activity activity2 = (Activity) context0.get();

        if (activity2 == null) {

            MissingViewLogger.report("Activity cannot be null");
            return;
        }

        // The listener is attached only after the click and activity checks pass.
        selector.resultListenerBack = true;
        selector.resultListener = callback;

        // imageEngine was set a few lines above, so this branch is always taken here.
        if (selector.imageEngine != null || selector.chooseMode == 3) {

            // The intent carries no extras; the picker gets its settings from the stacked config.
            Intent intent = new Intent(activity2, PictureSelectorSupporterActivity.class);

            activity2.startActivity(intent);

            // Throws NullPointerException if the style has no window animation style, before the
            // transition is applied.
            selector.selectorStyle.getWindowAnimationStyle().getClass();
            // Applies the enter and exit animations to this activity transition.
            activity2.overridePendingTransition(R.anim.ps_anim_enter, R.anim.ps_anim_fade_in);

        } else {

            MissingViewLogger.report("imageEngine is null,Please implement ImageEngine");
        }

        return;
    }

}
