/*
 * Runnable with three jobs picked by mode. Mode 0 steps an app bar fling, moving the header to the
 * scroller's current position and reposting itself each animation frame until the scroller stops.
 * Mode 1 compresses an image and reports start, success and failure to the compressor's handler as
 * messages 1, 0 and 2. Mode 2, set by the no-argument constructor whose fields must then be
 * assigned before run, calls a ResultCallable and posts its result to a handler wrapped in a
 * MultiTaskRunnable.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.io.File;

public final class TaskRunnable implements Runnable {

    public final int mode;
    public Object handler;
    public Object input;
    public Object payload;

    public TaskRunnable(int mode, Object target, Object coordinatorLayout, Object child) {
        this.mode = mode;
        this.handler = target;
        this.input = coordinatorLayout;
        this.payload = child;
    }

    public TaskRunnable() {
        this.mode = 2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.input;
                AppBarScrollBehavior appBarScrollBehavior = (AppBarScrollBehavior) this.handler;
                View view = (View) this.payload;
                // Nothing happens when the child view or the scroller is null.
                if (view != null) {
                    OverScroller overScroller = appBarScrollBehavior.scroller;
                    if (overScroller != null) {
                        // While computeScrollOffset reports motion the header follows getCurrY and
                        // the runnable reposts itself; the first false result ends the loop and
                        // runs the calls below once.
                        if (overScroller.computeScrollOffset()) {
                            appBarScrollBehavior.setHeaderOffset(coordinatorLayout, view, appBarScrollBehavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                            return;
                        }
                        AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) appBarScrollBehavior;
                        AppBarLayout appBarLayout = (AppBarLayout) view;
                        baseBehavior.C(coordinatorLayout, appBarLayout);
                        if (appBarLayout.l) {
                            appBarLayout.g(appBarLayout.h(AppBarLayout.BaseBehavior.z(coordinatorLayout)));
                        }
                    }
                }
                return;
            case 1:
                ImageSource imageSource = (ImageSource) this.payload;
                Handler handler = ((ImageCompressor) this.handler).handler;
                try {
                    handler.sendMessage(handler.obtainMessage(1));
                    File file;
                    try {
                        file = ((ImageCompressor) this.handler).compressImage((Context) this.input, imageSource);
                    } catch (Throwable th) {
                        // finishCompression runs whether compressImage returns or throws; a thrown
                        // Exception then becomes a what-2 failure message, while other Throwables
                        // propagate out of run.
                        ImageSource.finishCompression();
                        throw th;
                    }
                    ImageSource.finishCompression();
                    Message obtainMessage = handler.obtainMessage(0);
                    // The success message carries the image index in arg1, the compressed file in
                    // obj and the source string under the "source" key.
                    obtainMessage.arg1 = imageSource.getIndex();
                    obtainMessage.obj = file;
                    Bundle bundle = new Bundle();
                    bundle.putString("source", imageSource.getSource());
                    obtainMessage.setData(bundle);
                    handler.sendMessage(obtainMessage);
                    return;
                } catch (Exception e) {
                    Message failureMessage = handler.obtainMessage(2);
                    failureMessage.arg1 = imageSource.getIndex();
                    Bundle failureBundle = new Bundle();
                    failureBundle.putString("source", imageSource.getSource());
                    failureMessage.setData(failureBundle);
                    handler.sendMessage(failureMessage);
                    return;
                }
            default:
                Object result = null;
                try {
                    // Any Exception from call is swallowed, leaving result null, so the consumer
                    // is still posted a null result on failure.
                    result = ((ResultCallable) this.input).call();
                } catch (Exception e) {
                }
                ((Handler) this.handler).post(new MultiTaskRunnable(11, (ResultConsumer) this.payload, result, false));
                return;
        }
    }
}
