/*
 * Describes the READ_MEDIA_IMAGES permission for a framework built on BasePermission: it applies
 * from API 33, depends on ImagesPermission and belongs to image_and_video_media_group. When the
 * app's minimum SDK is below 33, it adds a READ_EXTERNAL_STORAGE compatibility entry. It warns
 * when the app requests that permission itself, and it delegates grant checks to ImagesPermission.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaImagesPermission extends BasePermission {
    public static final Parcelable.Creator<MediaImagesPermission> CREATOR = new ParcelCreator2(23);

    @Override
    public final void addLegacyStoragePermission(Activity activity, ArrayList arrayList, ManifestInfo manifestInfo, List list, PermissionInfo permissionInfo) {
        super.addLegacyStoragePermission(activity, arrayList, manifestInfo, list, permissionInfo);
        // The legacy entry is added only when the app can run below API 33. The first
        // READ_EXTERNAL_STORAGE entry in list goes to addCompatibilityPermission with 32, and null
        // goes instead when the list is null or has no such entry.
        if (33 > activity.getApplicationInfo().minSdkVersion) {
            PermissionInfo readExtStoragePermInfo = null;
            if (list != null) {
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    if (XmlTags.isSameName(((PermissionInfo) next).name, "android.permission.READ_EXTERNAL_STORAGE")) {
                        readExtStoragePermInfo = (PermissionInfo) next;
                        break;
                    }
                }
            }
            BasePermission.addCompatibilityPermission(readExtStoragePermInfo, "android.permission.READ_EXTERNAL_STORAGE", 32);
        }
    }

    @Override
    public final void warnLegacyStorageConflict(Activity activity, ArrayList arrayList) {
        if (!XmlTags.containsPermission(arrayList, "android.permission.READ_EXTERNAL_STORAGE")) {
            return;
        }
        ErrorUtils.warn("You have added the \"android.permission.READ_MEDIA_IMAGES\" permission, please do not add the \"android.permission.READ_EXTERNAL_STORAGE\" permission, this conflicts with the framework's automatic compatibility policy.");
    }

    @Override
    public final int getSdkThreshold() {
        return 33;
    }

    @Override
    public final List getDependencies() {
        return XmlTags.asList(new BasePermission[]{ImagesPermission.get()});
    }

    @Override
    public final String getGroupName() {
        return "image_and_video_media_group";
    }

    @Override
    public final String getPermissionName() {
        return "android.permission.READ_MEDIA_IMAGES";
    }

    @Override
    public final boolean isGrantedFor(Context context, boolean z) {
        return ImagesPermission.get().isGranted(context, z);
    }

    @Override
    public final boolean isGrantedForScoped(Context context, boolean z) {
        // Below API 34, or when z is true, the base check applies; otherwise the answer comes from
        // ImagesPermission.getSelected() with false.
        if (Build.VERSION.SDK_INT < 34 || z) {
            return super.isGrantedForScoped(context, z);
        }
        return ImagesPermission.getSelected().isGranted(context, false);
    }
}
