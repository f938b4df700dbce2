// Stand-in for PictureSelector (com.luck.picture), which no registry serves: the picker screen.
// It lists the image files on the device's storage; the one tapped goes back to the caller's listener.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.MediaItem;

/**
 * The activity the app starts to pick a picture: it lists the image files found on the device's external
 * storage; a tap on one hands it (as the picker's media item) to the listener given to {@link #open} and
 * closes the picker; backing out picks nothing.
 */
public class PictureSelectorSupporterActivity extends Activity {
    /** The listener of the picker opened last (the library keeps it in its static selection config too). */
    private static Function1<? super ArrayList<MediaItem>, Unit> listener;
    /** The image files listed, in the list's order. */
    public final List<File> images = new ArrayList<>();

    /** Opens the picker over context; the picked pictures go to onPicked. */
    public static void open(Context context, Function1<? super ArrayList<MediaItem>, Unit> onPicked) {
        listener = onPicked;
        context.startActivity(new Intent(context, PictureSelectorSupporterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Walks the whole external storage tree on the main thread, unlike the library, which
        // queries MediaStore in the background.
        collect(Environment.getExternalStorageDirectory());
        List<String> names = new ArrayList<>();
        for (File image : images) names.add(image.getName());
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> pick(images.get(position)));
        setContentView(list);
    }

    /** Adds the image files under dir (depth first, by name) to images. */
    private void collect(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        java.util.Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) collect(file);
            else if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)")) images.add(file);
        }
    }

    private void pick(File image) {
        MediaItem item = new MediaItem();
        item.path = image.getAbsolutePath();
        item.localPath = item.path;
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(item);
        Function1<? super ArrayList<MediaItem>, Unit> onPicked = listener;
        listener = null;
        finish();
        // Always hands back exactly one picture, where the library's picker can return several.
        if (onPicked != null) onPicked.invoke(picked);
    }
}
