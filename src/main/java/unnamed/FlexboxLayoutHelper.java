/*
 * Bundles several unrelated helpers behind five untyped fields, and what those fields hold depends
 * on which constructor built the instance. The roles are a Flexbox layout pass that builds flex
 * lines, grows or shrinks items and stretches them; per-paragraph text intrinsics; a runtime
 * permission request pipeline; an MQTT subscribe builder; a saved-state map; an awaiter registry;
 * bidi-aware caret positioning over an android.text.Layout; and small builders and providers. Each
 * method casts the fields to the types its matching constructor stored, so it only works on an
 * instance built by that constructor. In the flexbox role, calculateFlexLines fills the line list
 * and the index-to-line, spec and size caches that the shrink, expand and stretch passes later
 * read and update.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.view.MarginLayoutParamsCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Implements InstanceProvider through get, and ParagraphIntrinsicsSpec through hasStaleFonts,
 * minIntrinsicWidth and maxIntrinsicWidth. Those interface methods are meaningful only for the
 * five-provider constructor and the styled-text constructor respectively.
 */
public final class FlexboxLayoutHelper implements InstanceProvider, ParagraphIntrinsicsSpec {
    /**
     * Main object of the role: the styled text, the permission list, the subscriptions builder,
     * the FlexboxLayoutManager, the Layout, a lock object or a config factory, depending on the
     * constructor. It is final, so it can't be swapped after construction.
     */
    public final Object host;
    /**
     * By role, holds the placeholders, the Context, the user properties, the per-item frozen
     * flags, the paragraph end offsets, a stored failure or the data provider. In the flexbox
     * role, determineMainSize reallocates or clears it before each grow or shrink pass.
     */
    public Object childFlags;
    /**
     * By role, holds the lazy minimum width, the request interceptor, the pending subscription
     * builder, a holder map, the int index-to-line array, the awaiter counter or the cached Bidi
     * list.
     */
    public Object measureCache;
    /**
     * By role, holds the lazy maximum width, the descriptions, the publish callback, a second
     * holder map, the packed long measure specs, the active awaiter vector or the per-paragraph
     * cached flags.
     */
    public Object mainAxisCache;
    /**
     * By role, holds the paragraph ranges, the check-mode Boolean, the async client, the packed
     * measured sizes, the spare awaiter vector or the reusable char buffer.
     */
    public Object measuredSizes;
    /**
     * Shared by all instances: the first request that has no explicit check mode computes it from
     * its Context, and later requests reuse that value.
     */
    public static Boolean debuggable;

    /**
     * Splits the styled text into paragraphs, one per resolved paragraph-style range, and measures
     * each through ParagraphIntrinsicsImpl. Placeholders are offsets into the full text and must
     * not straddle a paragraph boundary.
     */
    public FlexboxLayoutHelper(StyledText text, TextStyleSpec style, List placeholders, DensitySpec density,
            FontResolver fontResolver) {
        this.host = text;
        this.childFlags = placeholders;
        // Initializer 0 feeds minIntrinsicWidth through measureCache and initializer 1 feeds
        // maxIntrinsicWidth through mainAxisCache; neither value is produced until the first
        // getValue call.
        LazyWidthInitializer minInitializer = new LazyWidthInitializer(this, 0);
        LazyMode mode = LazyMode.NONE;
        this.measureCache = Lazies.lazyOf(mode, minInitializer);
        this.mainAxisCache = Lazies.lazyOf(mode, new LazyWidthInitializer(this, 1));
        ParagraphStyleSpec defaultStyle = style.paragraphStyle;
        StyledText emptyText = StyledTextUtils.EMPTY;
        ArrayList paragraphStyles = text.paragraphStyles;
        String fullText = text.text;
        EmptyList emptyList = EmptyList.INSTANCE;
        List sortedStyles;
        if (paragraphStyles != null) {
            // The sweep below compares each start with lastIndex and with the top of the stack, so
            // it relies on the styles arriving in this sorted order.
            sortedStyles = CollectionUtils.sortedWith(paragraphStyles, new RangeComparator(6));
        } else {
            sortedStyles = emptyList;
        }
        // Resolve nested paragraph styles into consecutive, non-overlapping ranges
        ArrayList resolved = new ArrayList<>();
        // Stack of open style ranges. Each entry already carries the merge of all enclosing
        // styles, so the top is the effective style at the current position.
        ItemDeque stack = new ItemDeque();
        int styleCount = sortedStyles.size();
        int lastIndex = 0;
        for (int i = 0; i < styleCount; i++) {
            RangeItem original = (RangeItem) sortedStyles.get(i);
            // Each style is first merged over the default, so a range that sets only some
            // attributes inherits the rest from style.paragraphStyle.
            RangeItem current = RangeItem.copy(original, defaultStyle.merge((ParagraphStyleSpec) original.item), 0, 14);
            Object currentStyle = current.item;
            int end = current.end;
            int start = current.start;
            // Emits the text that open ranges already cover, up to this style's start. Example:
            // the stack holds A[0,10), lastIndex is 0 and the next start is 2; A ends after 2, so
            // [0,2) is emitted with A and the loop stops with lastIndex 2. Had the top ended at 1,
            // [0,1) would be emitted and every range ending at 1 popped before looking again.
            while (lastIndex < start && !stack.isEmpty()) {
                RangeItem top = (RangeItem) stack.last();
                int topEnd = top.end;
                Object topStyle = top.item;
                if (start < topEnd) {
                    resolved.add(new RangeItem(lastIndex, start, topStyle));
                    lastIndex = start;
                    continue;
                }
                resolved.add(new RangeItem(lastIndex, topEnd, topStyle));
                lastIndex = top.end;
                // Pops every enclosing range that ends at the same offset, so nested ranges that
                // share an end emit nothing further.
                while (!stack.isEmpty() && lastIndex == ((RangeItem) stack.last()).end) {
                    stack.removeLast();
                }
            }
            // A gap that no style covers gets the default paragraph style.
            if (lastIndex < start) {
                resolved.add(new RangeItem(lastIndex, start, defaultStyle));
                lastIndex = start;
            }
            RangeItem top = (RangeItem) stack.lastOrNull();
            if (top != null) {
                int topEnd = top.end;
                Object topStyle = top.item;
                int topStart = top.start;
                // An identical range combines its style into the top entry instead of nesting, so
                // the span is emitted once with the merged style.
                if (topStart == start && topEnd == end) {
                    stack.removeLast();
                    ParagraphStyleSpec merged = ((ParagraphStyleSpec) topStyle).merge((ParagraphStyleSpec) currentStyle);
                    stack.addLast(new RangeItem(start, end, merged));
                } else if (topStart == topEnd) {
                    resolved.add(new RangeItem(topStart, topEnd, topStyle));
                    stack.removeLast();
                    stack.addLast(new RangeItem(start, end, currentStyle));
                } else {
                    // A range that starts inside the top but ends after it would only partly
                    // overlap it; Failures.fail is called for that case.
                    if (topEnd < end) {
                        Failures.fail();
                        throw null;
                    }
                    // Properly nested: the child takes the parent's merged attributes and is
                    // pushed above it.
                    ParagraphStyleSpec merged = ((ParagraphStyleSpec) topStyle).merge((ParagraphStyleSpec) currentStyle);
                    stack.addLast(new RangeItem(start, end, merged));
                }
            } else {
                stack.addLast(new RangeItem(start, end, currentStyle));
            }
        }
        int paragraphEnd;
        // Flushes the remaining open ranges. In the example with A[0,10) and B[2,5) pushed as A+B,
        // [2,5) is emitted with A+B and then [5,10) with A, giving [0,2) A, [2,5) A+B and [5,10)
        // A.
        for (; lastIndex <= fullText.length() && !stack.isEmpty(); lastIndex = paragraphEnd) {
            RangeItem top = (RangeItem) stack.last();
            Object topStyle = top.item;
            paragraphEnd = top.end;
            resolved.add(new RangeItem(lastIndex, paragraphEnd, topStyle));
            while (!stack.isEmpty() && paragraphEnd == ((RangeItem) stack.last()).end) {
                stack.removeLast();
            }
        }
        // Trailing text after the last style range takes the default style.
        if (lastIndex < fullText.length()) {
            int length = fullText.length();
            resolved.add(new RangeItem(lastIndex, length, defaultStyle));
        }
        // Empty text with no styles still yields one empty paragraph, so the paragraph list always
        // has at least one entry.
        if (resolved.isEmpty()) {
            resolved.add(new RangeItem(0, 0, defaultStyle));
        }
        int resolvedSize = resolved.size();
        ArrayList paragraphs = new ArrayList<>(resolvedSize);
        int resolvedCount = resolved.size();
        for (int i = 0; i < resolvedCount; i++) {
            RangeItem range = (RangeItem) resolved.get(i);
            int start = range.start;
            int end = range.end;
            String paragraphText;
            // Zero-length ranges skip substring and use an empty string.
            if (start != end) {
                paragraphText = fullText.substring(start, end);
            } else {
                paragraphText = "";
            }
            // Spans are collected for this paragraph's range only; a null result is replaced with
            // the empty list.
            List spans = StyledTextUtils.spansInRange(text, start, end, new SpanTypeFilter(4));
            if (spans == null) {
                spans = emptyList;
            }
            StyledText paragraph = new StyledText(paragraphText, spans);
            ParagraphStyleSpec paragraphStyle = (ParagraphStyleSpec) range.item;
            // A textDirection of 0 is replaced by the default style's direction, and every other
            // attribute of the paragraph style is kept.
            if (paragraphStyle.textDirection == 0) {
                int textDirection = defaultStyle.textDirection;
                int textAlign = paragraphStyle.textAlign;
                long lineHeight = paragraphStyle.lineHeight;
                TextIndentSpec textIndent = paragraphStyle.textIndent;
                PlatformParagraphSpec platformStyle = paragraphStyle.platformStyle;
                LineHeightSpec lineHeightStyle = paragraphStyle.lineHeightStyle;
                int lineBreak = paragraphStyle.lineBreak;
                int hyphens = paragraphStyle.hyphens;
                TextMotionSpec textMotion = paragraphStyle.textMotion;
                paragraphStyle = new ParagraphStyleSpec(textAlign, textDirection, lineHeight, textIndent, platformStyle,
                        lineHeightStyle, lineBreak, hyphens, textMotion);
            }
            // The paragraph style is merged over the default once more, so attributes the
            // paragraph leaves unset still come from the default.
            TextStyleSpec paragraphTextStyle = new TextStyleSpec(style.spanStyle, defaultStyle.merge(paragraphStyle));
            List paragraphSpans = paragraph.spanStyles;
            List spanList = paragraphSpans == null ? emptyList : paragraphSpans;
            List allPlaceholders = (List) this.childFlags;
            int placeholderSize = allPlaceholders.size();
            ArrayList localPlaceholders = new ArrayList<>(placeholderSize);
            int placeholderCount = allPlaceholders.size();
            for (int j = 0; j < placeholderCount; j++) {
                RangeItem placeholder = (RangeItem) allPlaceholders.get(j);
                int placeholderStart = placeholder.start;
                int placeholderEnd = placeholder.end;
                // A placeholder that touches this paragraph must lie wholly inside it; one that
                // straddles a boundary is reported through throwIllegalArgument.
                if (StyledTextUtils.rangesIntersect(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        InternalErrors.throwIllegalArgument("placeholder can not overlap with paragraph.");
                    }
                    Object placeholderItem = placeholder.item;
                    // Offsets become paragraph-relative: paragraph [5,10) with placeholder [6,7)
                    // gives [1,2).
                    localPlaceholders.add(new RangeItem(placeholderStart - start, placeholderEnd - start, placeholderItem));
                }
            }
            ParagraphIntrinsicsImpl intrinsics = new ParagraphIntrinsicsImpl(paragraphText, paragraphTextStyle, spanList,
                    localPlaceholders, fontResolver, density);
            // Each entry keeps the paragraph's absolute start and end next to its measured
            // intrinsics.
            paragraphs.add(new ParagraphIntrinsicsRange(intrinsics, start, end));
        }
        this.measuredSizes = paragraphs;
    }

    /**
     * Moves each permission to the end of the host list, first removing an earlier equal entry, so
     * duplicates collapse and the latest call decides the order. Example: [A,B] plus [A] becomes
     * [B,A].
     */
    public void appendPermissions(ArrayList permissions) {
        if (!permissions.isEmpty()) {
            for (int i = 0; i < permissions.size(); i++) {
                PermissionSpec permission = (PermissionSpec) permissions.get(i);
                ArrayList requested = (ArrayList) this.host;
                requested.remove(permission);
                requested.add(permission);
            }
        }
    }

    /**
     * Validates the collected permissions when check mode is on, adds legacy equivalents, and
     * requests the ungranted ones one batch at a time. The callback gets the result directly when
     * everything is already granted. Without a Context the method returns at once.
     */
    public void request(PermissionCallback callback) {
        Context ctx = (Context) childFlags;
        if (ctx == null) {
            return;
        }

        // The default interceptor and descriptions are created lazily and kept in the fields, so
        // later requests from this instance reuse them.
        if (measureCache == null) {
            measureCache = new DefaultHandlers(23);
        }

        if (mainAxisCache == null) {
            mainAxisCache = new DefaultDescriptions(23);
        }

        DefaultHandlers interceptor = (DefaultHandlers) measureCache;
        DefaultDescriptions descriptions = (DefaultDescriptions) mainAxisCache;
        // Works on a copy, so the legacy permissions inserted below do not change the host list.
        ArrayList permissions = new ArrayList<>((ArrayList) host);
        List nextGroup = null;
        Activity activity = null;
        Context current = ctx;
        // Unwraps ContextWrapper layers until an Activity is found. A context that is neither an
        // Activity nor a wrapper leaves activity null.
        while (current != null) {
            if (current instanceof Activity) {
                activity = (Activity) current;
                break;
            }
            if (!(current instanceof ContextWrapper)) {
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }

        // Check mode defaults to whether the app is debuggable; a Boolean already stored in
        // measuredSizes takes precedence.
        if (measuredSizes == null) {
            if (debuggable == null) {
                // ApplicationInfo.FLAG_DEBUGGABLE
                debuggable = (ctx.getApplicationInfo().flags & 2) != 0;
            }
            measuredSizes = debuggable;
        }

        // The whole block is check-mode validation. Each problem goes through IllegalStateUtil,
        // and the return after it ends the request whenever that call returns.
        if ((Boolean) measuredSizes) {
            if (activity == null) {
                IllegalStateUtil.fail("The instance of the context must be an activity object");
                return;
            }
            if (activity.isFinishing()) {
                IllegalStateUtil.failState("The activity has been finishing, please manually determine the status of the activity");
                return;
            }
            if (activity.isDestroyed()) {
                IllegalStateUtil.failState("The activity has been destroyed, please manually determine the status of the activity");
                return;
            }

            // Looks up the asset cookie of the app's own APK so that its AndroidManifest.xml can
            // be parsed. A cookie of 0 means none was found, and the manifest checks are then
            // skipped.
            String sourceDir = ctx.getApplicationInfo().sourceDir;
            AssetManager assets = ctx.getAssets();
            int cookie = 0;
            try {
                Integer cookieValue = null;
                // On API 28 and 29 with a target of 28 or higher, findCookieForPath is reached by
                // invoking Class.getDeclaredMethod through reflection. On other levels, or when
                // that yields null, addAssetPath is called and its return value is used as the
                // cookie.
                if (ctx.getApplicationInfo().targetSdkVersion >= 28 && Build.VERSION.SDK_INT < 30) {
                    Class[] parameterTypes = {String.class, Class[].class};
                    Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", parameterTypes);
                    getDeclaredMethod.setAccessible(true);
                    Object[] arguments = {"findCookieForPath", new Class[]{String.class}};
                    Method findCookie = (Method) getDeclaredMethod.invoke(AssetManager.class, arguments);
                    if (findCookie != null) {
                        findCookie.setAccessible(true);
                        cookieValue = (Integer) findCookie.invoke(ctx.getAssets(), sourceDir);
                    }
                }
                if (cookieValue == null) {
                    cookieValue = (Integer) assets.getClass().getDeclaredMethod("addAssetPath", String.class)
                            .invoke(assets, sourceDir);
                }
                if (cookieValue != null) {
                    cookie = cookieValue;
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            ManifestInfo manifest = null;
            // The manifest is kept only if parsing succeeds and its package name equals the
            // context's, so declarations are checked against this app alone.
            if (cookie != 0) {
                try {
                    manifest = ManifestParser.parse(ctx, cookie);
                    if (!AdapterUtils.areEqual(ctx.getPackageName(), manifest.packageName)) {
                        manifest = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
            }

            // Only check mode rejects an empty list.
            if (permissions.isEmpty()) {
                IllegalStateUtil.fail("The requested permission cannot be empty");
                return;
            }

            int size = permissions.size();
            int index = 0;
            while (index < size) {
                PermissionSpec permission = (PermissionSpec) permissions.get(index);
                index++;
                // Each permission must be a Parcelable with a static CREATOR declared as
                // Parcelable.Creator of its own class. The steps below check each requirement in
                // turn and stop at the first one that fails.
                Class permissionClass = permission.getClass();
                String className = permissionClass.getName();
                Field creatorField;
                try {
                    creatorField = permission.getClass().getDeclaredField("CREATOR");
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                    creatorField = null;
                }

                if (creatorField == null) {
                    IllegalStateUtil.fail("This permission class does not define the CREATOR field");
                    return;
                }

                Object creator;
                try {
                    // get(null) reads a static field; an instance or inaccessible field throws
                    // here and lands in the catch.
                    creator = creatorField.get(null);
                } catch (Exception e) {
                    IllegalStateUtil.fail(MessageBuilder.concat("The CREATOR field in the ", className,
                            " has an access exception. Please modify CREATOR field with \"public static final\""));
                    return;
                }

                if (!(creator instanceof Parcelable.Creator)) {
                    throw new IllegalArgumentException(MessageBuilder.concatToBuilder("The CREATOR field in this ", className,
                            " is not of type ").append(Parcelable.Creator.class.getName()).toString());
                }

                // The declared generic type is read rather than the value's class, so a CREATOR
                // declared as a raw Parcelable.Creator is not a ParameterizedType and is rejected.
                Type genericType = creatorField.getGenericType();
                if (!(genericType instanceof ParameterizedType)) {
                    IllegalStateUtil.fail(MessageBuilder.concat("The generic type defined for the CREATOR field in this ",
                            className, " is empty"));
                    return;
                }

                Type[] typeArguments = ((ParameterizedType) genericType).getActualTypeArguments();
                if (typeArguments.length != 1) {
                    IllegalStateUtil.fail(MessageBuilder.concat("The number of generics defined in the CREATOR field of this ",
                            className, " can only be one"));
                    return;
                }

                Type type = typeArguments[0];
                // The single type argument must be a Class, either this permission's class or a
                // subclass of it; a wildcard or a type variable fails the instanceof test.
                if (!(type instanceof Class && permissionClass.isAssignableFrom((Class) type))) {
                    IllegalStateUtil.fail(MessageBuilder.concat("The generic type defined in the CREATOR field of this ",
                            className, " is incorrect"));
                    return;
                }

                // newArray(0) is called once as a probe, and a null result is rejected.
                if (((Parcelable.Creator) creator).newArray(0) == null) {
                    IllegalStateUtil.fail(MessageBuilder.concat("The newArray method of the CREATOR field in this ", className,
                            " returns an empty value. This method cannot return an empty value"));
                    return;
                }

                // Throws IllegalStateException when the activity's targetSdkVersion is below what
                // this permission reports it needs.
                int minTargetSdk = permission.getMinTargetSdk(activity);
                if (activity.getApplicationInfo().targetSdkVersion < minTargetSdk) {
                    throw new IllegalStateException("Request \"" + permission.getPermissionName()
                            + "\" permission, The targetSdkVersion SDK must be " + minTargetSdk
                            + " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission");
                }

                // Finds the manifest entry whose name matches the permission's name, leaving match
                // null when the permission is undeclared, and lets the permission judge the
                // result. This runs only when a manifest was read.
                if (manifest != null) {
                    ArrayList declared = manifest.permissions;
                    String name = permission.getPermissionName();
                    int declaredCount = declared.size();
                    ManifestPermission match = null;
                    for (int j = 0; j < declaredCount; j++) {
                        ManifestPermission candidate = (ManifestPermission) declared.get(j);
                        if (AdapterUtils.areEqual(candidate.name, name)) {
                            match = candidate;
                            break;
                        }
                    }
                    permission.checkManifest(activity, permissions, manifest, declared, match);
                }
                // The compatibility check receives the full list, so a permission can inspect the
                // others requested with it.
                permission.checkCompatibility(activity, permissions);
            }
        }

        // Stops without calling the callback when isActivityUnavailable reports the activity
        // unusable.
        if (AdapterUtils.isActivityUnavailable(activity)) {
            return;
        }

        // Add the legacy permissions for those the running system does not know yet
        synchronized (Checks.class) {
            // Each permission that the running SDK predates gets its old permissions inserted
            // right after it, skipping those already present. i moves past each insert, so
            // inserted entries are not expanded in turn. Example: [X], where X needs a newer SDK
            // and lists old [A,B], becomes [X,A,B] and the loop ends at index 3.
            int i = -1;
            while (true) {
                i++;
                if (i >= permissions.size()) {
                    break;
                }
                PermissionSpec permission = (PermissionSpec) permissions.get(i);
                if (Build.VERSION.SDK_INT >= permission.getFromAndroidVersion()) {
                    continue;
                }
                List oldPermissions = permission.getOldPermissions();
                if (oldPermissions != null) {
                    ArrayList oldList = (ArrayList) oldPermissions;
                    if (oldList.isEmpty()) {
                        continue;
                    }
                    int oldCount = oldList.size();
                    int j = 0;
                    while (j < oldCount) {
                        PermissionSpec old = (PermissionSpec) oldList.get(j);
                        j++;
                        if (AdapterUtils.containsPermission(permissions, old)) {
                            continue;
                        }
                        i++;
                        permissions.add(i, old);
                    }
                }
            }
        }

        // Nothing to ask: the callback gets the full list as granted and an empty denied list.
        if (Checks.isAllGranted(ctx, permissions)) {
            ArrayList denied = new ArrayList<>();
            callback.onResult(permissions, denied);
            return;
        }

        PermissionFragmentHost fragmentHost;
        // A FragmentActivity is wrapped with its support fragment manager and the value 1; any
        // other activity uses the platform fragment manager and the value 0.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            fragmentHost = new PermissionFragmentHost(fragmentActivity, fragmentActivity.getSupportFragmentManager(), 1);
        } else {
            fragmentHost = new PermissionFragmentHost(activity, activity.getFragmentManager(), 0);
        }

        PermissionRequester requester = new PermissionRequester(activity, permissions, fragmentHost, interceptor,
                descriptions, callback);
        // An empty list ends here without calling the callback.
        if (permissions.isEmpty()) {
            return;
        }

        // Builds the request batches. Each applicable, ungranted permission without a group
        // becomes its own batch. One with a group pulls in every later applicable, ungranted
        // permission of the same group, and all of them are marked handled so they are not batched
        // again. Example: [C, R1(g), W(h), R2(g)], none granted, gives [[C], [R1,R2], [W]].
        ArrayList groups = new ArrayList<>(permissions.size());
        ArrayList handled = new ArrayList<>(permissions.size());
        for (int i = 0; i < permissions.size(); i++) {
            PermissionSpec permission = (PermissionSpec) permissions.get(i);
            if (!AdapterUtils.containsPermission(handled, permission)) {
                handled.add(permission);
                // Permissions newer than the running SDK are never requested themselves; only the
                // legacy equivalents inserted above can stand in for them.
                if (permission.getFromAndroidVersion() <= Build.VERSION.SDK_INT && !permission.isGranted(activity, true)) {
                    String group = permission.getPermissionGroup();
                    if (TextUtils.isEmpty(group)) {
                        groups.add(AdapterUtils.listOf(new PermissionSpec[]{permission}));
                    } else {
                        ArrayList grouped = null;
                        for (int j = i; j < permissions.size(); j++) {
                            PermissionSpec other = (PermissionSpec) permissions.get(j);
                            if (AdapterUtils.textEquals(other.getPermissionGroup(), group)
                                    && other.getFromAndroidVersion() <= Build.VERSION.SDK_INT
                                    && !other.isGranted(activity, true)) {
                                if (grouped == null) {
                                    grouped = new ArrayList<>();
                                }
                                grouped.add(other);
                                if (!AdapterUtils.containsPermission(handled, other)) {
                                    handled.add(other);
                                }
                            }
                        }
                        if (grouped != null && !grouped.isEmpty() && !Checks.isAllGranted(activity, grouped)) {
                            if (!grouped.isEmpty()) {
                                groups.add(grouped);
                            }
                        }
                    }
                }
            }
        }

        // No batch left to request, so the requester finishes immediately.
        if (groups.isEmpty()) {
            requester.onRequestFinished();
            return;
        }

        // Takes the first non-empty batch. The iterator, positioned after it, goes to
        // NextRequestCallback so the callback can continue with the remaining batches.
        Iterator iterator = groups.iterator();
        while (iterator.hasNext() && (nextGroup == null || nextGroup.isEmpty())) {
            nextGroup = (List) iterator.next();
        }

        if (nextGroup != null && !nextGroup.isEmpty()) {
            Activity requestActivity = (Activity) requester.activity;
            RequestInterceptor requestInterceptor = (RequestInterceptor) requester.interceptor;
            DefaultDescriptions requestDescriptions = (DefaultDescriptions) requester.descriptions;
            HashMap lockedOrientations = OrientationLock.LOCKED_ORIENTATIONS;
            // Lock the current orientation while the request is shown
            synchronized (OrientationLock.class) {
                // Only an unspecified orientation (-1) is locked. A portrait configuration (1)
                // maps to SCREEN_ORIENTATION_PORTRAIT (1) or REVERSE_PORTRAIT (9), and landscape
                // (2) maps to LANDSCAPE (0) or REVERSE_LANDSCAPE (8), as isReversed decides. The
                // locked value is stored under the activity's hashCode; any other configuration is
                // left unlocked.
                if (requestActivity.getRequestedOrientation() == -1) {
                    try {
                        int orientation = requestActivity.getResources().getConfiguration().orientation;
                        if (orientation != 1) {
                            if (orientation == 2) {
                                int locked;
                                if (OrientationLock.isReversed(requestActivity)) {
                                    locked = 8;
                                } else {
                                    locked = 0;
                                }
                                requestActivity.setRequestedOrientation(locked);
                                OrientationLock.LOCKED_ORIENTATIONS.put(requestActivity.hashCode(), locked);
                            }
                        } else {
                            int locked;
                            if (OrientationLock.isReversed(requestActivity)) {
                                locked = 9;
                            } else {
                                locked = 1;
                            }
                            requestActivity.setRequestedOrientation(locked);
                            OrientationLock.LOCKED_ORIENTATIONS.put(requestActivity.hashCode(), locked);
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
            PermissionRequester.requestPermissions(requestActivity, nextGroup, requestInterceptor, requestDescriptions,
                    new NextRequestCallback(requester, iterator, requestActivity, requestInterceptor, requestDescriptions));
            return;
        }
        requester.onRequestFinished();
    }

    /**
     * Adds any pending single subscription to the builder, then sends one SUBSCRIBE carrying all
     * of them and returns the future from handleSubAck. Without a publish callback this is a
     * one-shot subscribe; with one, the callback is attached as the subscriber of the subscribe
     * flowable.
     */
    public CompletableFuture send() {
        try {
            SubscriptionsBuilder builder = (SubscriptionsBuilder) this.host;
            SubscriptionBuilder current = (SubscriptionBuilder) this.measureCache;
            // A builder left by getSubscriptionBuilder is completed here and cleared, so the next
            // getSubscriptionBuilder call starts a fresh one.
            if (current != null) {
                Checks.requireNotNull((TopicFilterImpl) current.topicFilter, "Topic filter");
                TopicFilterImpl topicFilter = (TopicFilterImpl) current.topicFilter;
                // MQTT 5 forbids No Local on shared subscriptions, so that combination is rejected
                // before anything is sent.
                if (topicFilter instanceof SharedTopicFilterImpl && current.noLocal) {
                    IllegalStateUtil.failState("It is a Protocol Error to set no local to true on a Shared Subscription.");
                    return null;
                }
                builder.add(new SubscriptionImpl((TopicFilterImpl) current.topicFilter, (QosSpec) current.qos,
                        current.noLocal, current.retainHandling, false));
                this.measureCache = null;
            }
            if (builder.size > 0) {
                SubscribeImpl subscribe = new SubscribeImpl(builder.build(), (UserPropertiesImpl) this.childFlags);
                PublishCallbackSpec publishCallback = (PublishCallbackSpec) this.mainAxisCache;
                ClientHolder clientHolder = (ClientHolder) ((AsyncClientImpl) this.measuredSizes).delegate;
                // No publish callback: a single subscribe whose result is delivered on the
                // configured scheduler.
                if (publishCallback == null) {
                    Checks.requireType(subscribe, SubscribeImpl.class, "Subscribe");
                    ClientCore client = clientHolder.client;
                    SchedulerSpec scheduler = client.config.scheduler;
                    AdapterUtils.requireNonNull(scheduler, "scheduler is null");
                    CompletableResult result = new CompletableResult();
                    // NullPointerExceptions pass through unchanged. Any other throwable first goes
                    // to throwIfFatal, and if that returns it is wrapped in a NullPointerException
                    // with the original as its cause.
                    try {
                        ResultObserver observer = new ObserveOnResult(result, scheduler);
                        try {
                            SubscriptionHandler handler = (SubscriptionHandler) client.components.subscriptionHandler.get();
                            SubscribeFlow flow = new SubscribeFlow(observer, client);
                            // onSubscribe runs before the task is queued, so the observer already
                            // holds the flow when any result arrives.
                            observer.onSubscribe(flow);
                            EventLoopSpec eventLoop = flow.eventLoop;
                            // The subscribe work is handed to the flow's event loop executor
                            // instead of running on the calling thread.
                            IndexedRunnable task = new IndexedRunnable(5, handler, flow, subscribe);
                            ((EventLoopExecutor) eventLoop).execute(task);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    return AsyncClientImpl.handleSubAck(result, subscribe);
                }
                // With a publish callback, the subscribe is wrapped in a flowable observed on the
                // scheduler with the default buffer size.
                Checks.requireType(subscribe, SubscribeImpl.class, "Subscribe");
                ClientCore client = clientHolder.client;
                SubscribeFlowable flowable = new SubscribeFlowable(subscribe, client);
                SchedulerSpec scheduler = client.config.scheduler;
                int bufferSize = FlowDefaults.BUFFER_SIZE;
                Checks.requireNotNull(scheduler, "Scheduler");
                ObserveOnFlowable observeOn = new ObserveOnFlowable(flowable, scheduler, bufferSize);
                CallbackSubscriber subscriber = new CallbackSubscriber(publishCallback);
                FutureSubscriber futureSubscriber = new FutureSubscriber(observeOn);
                // The future is taken from futureRef before subscribing, so it exists before any
                // signal could complete it.
                CompletableFuture future = (CompletableFuture) futureSubscriber.futureRef.get();
                futureSubscriber.subscribe(subscriber);
                return AsyncClientImpl.handleSubAck(future, subscribe);
            }
            IllegalStateUtil.failState("At least one subscription must be added.");
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the value under key in the host map and pushes it into any state holder already
     * created for that key in either holder map. Keys without a holder are only stored.
     */
    public void set(Object value, String key) {
        ((LinkedHashMap) host).put(key, value);
        StateHolder flowState = (StateHolder) ((LinkedHashMap) this.measureCache).get(key);
        if (flowState != null) {
            ((MutableStateImpl) flowState).setValue(value);
        }
        StateHolder liveState = (StateHolder) ((LinkedHashMap) mainAxisCache).get(key);
        if (liveState != null) {
            ((MutableStateImpl) liveState).setValue(value);
        }
    }

    /**
     * Shrinks the items of one line so that its main size fits maxMainSize, sharing the overflow
     * in proportion to each item's flexShrink. An item that would fall below its minimum is frozen
     * there, its factor leaves the line total, and the pass repeats for the rest. Example: main
     * size 300, limit 240 and total shrink 2 give 30 px per unit, so a 100 px item with shrink 1
     * becomes 70.
     */
    public void shrinkFlexItems(FlexLineInfo flexLine, int maxMainSize, int paddingAlongMainAxis, boolean calledRecursively) {
        FlexboxLayoutManager manager = (FlexboxLayoutManager) this.host;
        int sizeBeforeShrink = flexLine.mainSize;
        float totalShrink = flexLine.totalFlexShrink;
        // Nothing to do when no item can shrink or the line already fits.
        if (!(totalShrink <= 0.0F) && maxMainSize <= sizeBeforeShrink) {
            float unitShrink = (sizeBeforeShrink - maxMainSize) / totalShrink;
            // mainSize and crossSize are rebuilt from scratch below. crossSize is reset only on
            // the first call, so a recursive pass keeps the maximum found earlier.
            flexLine.mainSize = paddingAlongMainAxis + flexLine.decorationSize;
            if (!calledRecursively) {
                flexLine.crossSize = Integer.MIN_VALUE;
            }
            boolean needsReshrink = false;
            int largestCrossSize = 0;
            float accumulatedRoundError = 0.0F;
            // The item index is firstIndex plus the position in the line. When the size cache
            // exists, its values are used instead of the view's current measurement.
            for (int i = 0; i < flexLine.itemCount; i++) {
                int index = flexLine.firstIndex + i;
                View child = manager.t(index);
                if (child != null && child.getVisibility() != 8) {
                    FlexItemParams lp = (FlexItemParams) child.getLayoutParams();
                    int direction = manager.a;
                    // Direction values other than 0 and 1 shrink heights; 0 and 1 take the width
                    // branch below.
                    if (direction != 0 && direction != 1) {
                        long[] sizes = (long[]) this.measuredSizes;
                        int childHeight = child.getMeasuredHeight();
                        if (sizes != null) {
                            // Packed sizes keep the height in the high 32 bits and the width in
                            // the low 32, as updateMeasureCache writes them.
                            childHeight = (int) (sizes[index] >> 32);
                        }
                        int childWidth = child.getMeasuredWidth();
                        if (sizes != null) {
                            childWidth = (int) sizes[index];
                        }
                        // A frozen item keeps its size; only its current size is added to the line
                        // below.
                        if (!((boolean[]) childFlags)[index]) {
                            float flexShrink = lp.flexShrink;
                            if (flexShrink > 0.0F) {
                                float rawSize = childHeight - flexShrink * unitShrink;
                                // The last item absorbs the rounding error left by the others, so
                                // the line total meets the target.
                                if (i == flexLine.itemCount - 1) {
                                    rawSize += accumulatedRoundError;
                                    accumulatedRoundError = 0.0F;
                                }
                                int newSize = Math.round(rawSize);
                                int minHeight = lp.minHeight;
                                // Below the minimum: the item is frozen at minHeight and its
                                // shrink factor dropped, so the remaining items take up the
                                // difference on the next pass.
                                if (newSize < minHeight) {
                                    ((boolean[]) childFlags)[index] = true;
                                    flexLine.totalFlexShrink -= lp.flexShrink;
                                    newSize = minHeight;
                                    needsReshrink = true;
                                } else {
                                    // The rounding error carries over, and once it passes one
                                    // pixel the item gains or loses a pixel. Example: three items
                                    // of 33.4 round to 33 and 33, then the last gets 33.4 + 0.8 =
                                    // 34.2 and rounds to 34, totalling 100.
                                    accumulatedRoundError = rawSize - newSize + accumulatedRoundError;
                                    double error = accumulatedRoundError;
                                    if (error > 1.0) {
                                        newSize++;
                                        accumulatedRoundError -= 1.0F;
                                    } else if (error < -1.0) {
                                        newSize--;
                                        accumulatedRoundError += 1.0F;
                                    }
                                }
                                // The cross spec is rebuilt from the layout params, and the main
                                // axis is forced to the new size in EXACTLY mode (1073741824). The
                                // cache is refreshed and the manager's H is called after each
                                // re-measure.
                                int widthSpec = getChildWidthMeasureSpec(lp, flexLine.sumCrossSizeBefore);
                                int heightSpec = View.MeasureSpec.makeMeasureSpec(newSize, 1073741824);
                                child.measure(widthSpec, heightSpec);
                                childWidth = child.getMeasuredWidth();
                                childHeight = child.getMeasuredHeight();
                                updateMeasureCache(index, widthSpec, heightSpec, child);
                                manager.H(index, child);
                            }
                        }
                        // The cross size counts the margins and the manager's s value for the
                        // child; the running maximum becomes the line's cross size.
                        int crossSize = childWidth + lp.leftMargin + lp.rightMargin;
                        largestCrossSize = Math.max(largestCrossSize, manager.s(child) + crossSize);
                        int lineMainSize = flexLine.mainSize;
                        flexLine.mainSize = childHeight + lp.topMargin + lp.bottomMargin + lineMainSize;
                    } else {
                        long[] sizes = (long[]) this.measuredSizes;
                        int childWidth = child.getMeasuredWidth();
                        if (sizes != null) {
                            childWidth = (int) sizes[index];
                        }
                        int childHeight = child.getMeasuredHeight();
                        if (sizes != null) {
                            childHeight = (int) (sizes[index] >> 32);
                        }
                        if (!((boolean[]) childFlags)[index]) {
                            float flexShrink = lp.flexShrink;
                            if (flexShrink > 0.0F) {
                                float rawSize = childWidth - flexShrink * unitShrink;
                                if (i == flexLine.itemCount - 1) {
                                    rawSize += accumulatedRoundError;
                                    accumulatedRoundError = 0.0F;
                                }
                                int newSize = Math.round(rawSize);
                                int minWidth = lp.minWidth;
                                if (newSize < minWidth) {
                                    ((boolean[]) childFlags)[index] = true;
                                    flexLine.totalFlexShrink -= lp.flexShrink;
                                    newSize = minWidth;
                                    needsReshrink = true;
                                } else {
                                    accumulatedRoundError = rawSize - newSize + accumulatedRoundError;
                                    double error = accumulatedRoundError;
                                    if (error > 1.0) {
                                        newSize++;
                                        accumulatedRoundError -= 1.0F;
                                    } else if (error < -1.0) {
                                        newSize--;
                                        accumulatedRoundError += 1.0F;
                                    }
                                }
                                int heightSpec = getChildHeightMeasureSpec(lp, flexLine.sumCrossSizeBefore);
                                int widthSpec = View.MeasureSpec.makeMeasureSpec(newSize, 1073741824);
                                child.measure(widthSpec, heightSpec);
                                childWidth = child.getMeasuredWidth();
                                childHeight = child.getMeasuredHeight();
                                updateMeasureCache(index, widthSpec, heightSpec, child);
                                manager.H(index, child);
                            }
                        }
                        int crossSize = childHeight + lp.topMargin + lp.bottomMargin;
                        largestCrossSize = Math.max(largestCrossSize, manager.s(child) + crossSize);
                        int lineMainSize = flexLine.mainSize;
                        flexLine.mainSize = childWidth + lp.leftMargin + lp.rightMargin + lineMainSize;
                    }
                    flexLine.crossSize = Math.max(flexLine.crossSize, largestCrossSize);
                }
            }
            // Repeats only when some item was frozen and the line size changed, so a pass that
            // changes nothing ends the recursion.
            if (needsReshrink && sizeBeforeShrink != flexLine.mainSize) {
                shrinkFlexItems(flexLine, maxMainSize, paddingAlongMainAxis, true);
            }
        }
    }

    /**
     * Re-measures a view so that its width fills the line's cross size, less its margins and the
     * manager's s value, clamped to minWidth..maxWidth. The height stays at the cached or current
     * measurement. Example: cross size 120, margins 5 and 5, s 0 and maxWidth 100 give a width of
     * 100.
     */
    public void stretchViewHorizontally(View view, int crossSize, int index) {
        FlexItemParams lp = (FlexItemParams) view.getLayoutParams();
        int newWidth = crossSize - lp.leftMargin - lp.rightMargin;
        FlexboxLayoutManager manager = (FlexboxLayoutManager) this.host;
        int clampedWidth = Math.min(Math.max(newWidth - manager.s(view), lp.minWidth), lp.maxWidth);
        long[] sizes = (long[]) this.measuredSizes;
        int heightSpec = View.MeasureSpec.makeMeasureSpec(sizes != null ? (int) (sizes[index] >> 32)
                : view.getMeasuredHeight(), 1073741824);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(clampedWidth, 1073741824);
        view.measure(widthSpec, heightSpec);
        updateMeasureCache(index, widthSpec, heightSpec, view);
        manager.H(index, view);
    }

    /**
     * Same as stretchViewHorizontally with the axes swapped: the height fills the cross size,
     * clamped to minHeight..maxHeight, and the width is kept.
     */
    public void stretchViewVertically(View view, int crossSize, int index) {
        FlexItemParams lp = (FlexItemParams) view.getLayoutParams();
        int newHeight = crossSize - lp.topMargin - lp.bottomMargin;
        FlexboxLayoutManager manager = (FlexboxLayoutManager) this.host;
        int clampedHeight = Math.min(Math.max(newHeight - manager.s(view), lp.minHeight), lp.maxHeight);
        long[] sizes = (long[]) this.measuredSizes;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(sizes != null ? (int) sizes[index] : view.getMeasuredWidth(),
                1073741824);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(clampedHeight, 1073741824);
        view.measure(widthSpec, heightSpec);
        updateMeasureCache(index, widthSpec, heightSpec, view);
        manager.H(index, view);
    }

    /**
     * Stretches items along the cross axis, starting from the line that holds fromIndex. When the
     * manager's c is 4, every visible item whose alignSelf is -1 or 4 is stretched. Otherwise only
     * the items with alignSelf 4 are stretched, as recorded in each line's stretchIndices by
     * calculateFlexLines.
     */
    public void stretchViews(int fromIndex) {
        FlexboxLayoutManager manager = (FlexboxLayoutManager) this.host;
        if (fromIndex < manager.j.b()) {
            int direction = manager.a;
            if (manager.c == 4) {
                int[] indexToLine = (int[]) this.measureCache;
                int lineIndex;
                // Without an index-to-line cache, the walk starts at the first line.
                if (indexToLine != null) {
                    lineIndex = indexToLine[fromIndex];
                } else {
                    lineIndex = 0;
                }
                List lines = manager.g;
                int lineCount = lines.size();
                for (; lineIndex < lineCount; lineIndex++) {
                    FlexLineInfo line = (FlexLineInfo) lines.get(lineIndex);
                    int itemCount = line.itemCount;
                    for (int i = 0; i < itemCount; i++) {
                        int index = line.firstIndex + i;
                        if (i < manager.j.b()) {
                            View view = manager.t(index);
                            if (view != null && view.getVisibility() != 8) {
                                int alignSelf = ((FlexItemParams) view.getLayoutParams()).alignSelf;
                                // alignSelf -1 defers to the manager's c, which is 4 in this
                                // branch.
                                if (alignSelf == -1 || alignSelf == 4) {
                                    // Directions 0 and 1 stretch heights, and 2 and 3 stretch
                                    // widths; any other value fails.
                                    if (direction != 0 && direction != 1) {
                                        if (direction != 2 && direction != 3) {
                                            IllegalStateUtil.fail(MessageUtils.withValue(direction, "Invalid flex direction: "));
                                            return;
                                        }
                                        stretchViewHorizontally(view, line.crossSize, index);
                                    } else {
                                        stretchViewVertically(view, line.crossSize, index);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // This path walks every line, not only those from fromIndex on.
                for (FlexLineInfo line : (List<FlexLineInfo>) manager.g) {
                    ArrayList stretchIndices = line.stretchIndices;
                    int size = stretchIndices.size();
                    int i = 0;
                    while (i < size) {
                        Integer position = (Integer) stretchIndices.get(i);
                        i++;
                        View view = manager.t(position);
                        if (direction != 0 && direction != 1) {
                            if (direction != 2 && direction != 3) {
                                IllegalStateUtil.fail(MessageUtils.withValue(direction, "Invalid flex direction: "));
                                return;
                            }
                            stretchViewHorizontally(view, line.crossSize, position);
                            continue;
                        }
                        stretchViewVertically(view, line.crossSize, position);
                    }
                }
            }
        }
    }

    /**
     * Records the specs last used to measure the view at index, and its resulting size. Each is
     * written only if its array has been allocated through ensureMeasureSpecCache or
     * ensureMeasuredSizeCache.
     */
    public void updateMeasureCache(int index, int widthMeasureSpec, int heightMeasureSpec, View view) {
        // Height in the upper 32 bits, width in the lower 32 bits
        long[] specs = (long[]) this.mainAxisCache;
        if (specs != null) {
            // The low half is masked so that a negative int, such as an AT_MOST spec with its top
            // bit set, does not sign-extend over the height half.
            specs[index] = widthMeasureSpec & 0xffffffffL | (long) heightMeasureSpec << 32;
        }
        long[] sizes = (long[]) this.measuredSizes;
        if (sizes != null) {
            int measuredWidth = view.getMeasuredWidth();
            // Example: a view measured at 100 by 200 stores (200L << 32) | 100; reading it back,
            // (int) value gives 100 and value >> 32 gives 200.
            sizes[index] = (long) view.getMeasuredHeight() << 32 | measuredWidth & 0xffffffffL;
        }
    }

    /**
     * Returns true as soon as any paragraph reports stale fonts; the constructor always leaves at
     * least one paragraph to ask.
     */
    @Override
    public boolean hasStaleFonts() {
        ArrayList paragraphs = (ArrayList) this.measuredSizes;
        int size = paragraphs.size();
        for (int i = 0; i < size; i++) {
            if (((ParagraphIntrinsicsRange) paragraphs.get(i)).intrinsics.hasStaleFonts()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the lazy value that the styled-text constructor created with initializer 0.
     */
    @Override
    public float minIntrinsicWidth() {
        return ((Number) ((LazyValue) measureCache).getValue()).floatValue();
    }

    @Override
    public float maxIntrinsicWidth() {
        return ((Number) ((LazyValue) mainAxisCache).getValue()).floatValue();
    }

    public void addMapper(MapperSpec mapper, TypeToken type) {
        ((ArrayList) childFlags).add(new TypedPair(mapper, type));
    }

    /**
     * Each fetcher factory is stored wrapped in a supplier together with its type.
     */
    public void addFetcherFactory(FetcherFactorySpec factory, TypeToken type) {
        ((ArrayList) mainAxisCache).add(new IndexedSupplier(10, factory, type));
    }

    /**
     * Registers a callback for resumeAll to resume. The first awaiter since the last reset
     * triggers onFirst outside the lock, and if onFirst throws, the failure is stored and every
     * registered callback, this one included, is failed. Returns the disposed handle at once if a
     * failure is already stored; otherwise it returns a handle carrying the callback and the
     * generation seen at registration.
     */
    public AwaiterHandle registerAwaiter(AwaitCallback callback, OnFirstAwaiter onFirst) {
        IntRef generation = new IntRef();
        generation.element = -1;
        boolean isFirst;
        synchronized (this.host) {
            Throwable failure = (Throwable) this.childFlags;
            if (failure != null) {
                callback.fail(failure);
                return DefaultHandlers.DISPOSED_HANDLE;
            }
            // The lower 27 bits count the awaiters, the next 4 bits hold the generation
            AtomicInteger counter = (AtomicCounter) this.measureCache;
            int current;
            int next;
            // Example: counter 0x08000002 (generation 1, count 2) becomes 0x08000003, so isFirst
            // is false and the generation is 1.
            do {
                current = counter.get();
                next = current + 1;
            } while (!counter.compareAndSet(current, next));
            isFirst = (0x7ffffff & next) == 1;
            generation.element = next >>> 27 & 0xf;
            ((CallbackVector) this.mainAxisCache).add(callback);
        }
        // onFirst runs after the lock is released, so the host lock is not held while it executes.
        if (isFirst && onFirst != null) {
            try {
                onFirst.run();
            } catch (Throwable e) {
                synchronized (this.host) {
                    // Only the first failure is kept; later ones find childFlags set and are
                    // dropped.
                    if ((Throwable) this.childFlags == null) {
                        this.childFlags = e;
                        ObjectVector callbacks = (CallbackVector) this.mainAxisCache;
                        Object[] content = callbacks.content;
                        int size = callbacks.size;
                        for (int i = 0; i < size; i++) {
                            ((AwaitCallback) content[i]).fail(e);
                        }
                        ((CallbackVector) this.mainAxisCache).clear();
                        AtomicInteger counter = (AtomicCounter) this.measureCache;
                        int current;
                        do {
                            current = counter.get();
                        } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
                    }
                }
            }
        }
        return new ValueWrapper(new RemoveAwaiterAction(0, callback, this, generation));
    }

    /**
     * Returns the Bidi for one paragraph, computing it on first request and caching the result, a
     * null included, for later calls. Null means the paragraph needs no reordering or has a single
     * run.
     */
    public Bidi getParagraphBidi(int index) {
        Layout layout = (Layout) this.host;
        ArrayList paragraphEnds = (ArrayList) this.childFlags;
        ArrayList cachedBidi = (ArrayList) this.measureCache;
        boolean[] hasCached = (boolean[]) this.mainAxisCache;
        if (hasCached[index]) {
            return (Bidi) cachedBidi.get(index);
        }
        int start;
        if (index == 0) {
            start = 0;
        } else {
            start = ((Number) paragraphEnds.get(index - 1)).intValue();
        }
        int end = ((Number) paragraphEnds.get(index)).intValue();
        int textLength = end - start;
        char[] tempBuffer = (char[]) this.measuredSizes;
        // The buffer is reused when it is long enough; only the first textLength chars are read.
        char[] chars = tempBuffer == null || tempBuffer.length < textLength ? new char[textLength] : tempBuffer;
        TextUtils.getChars(layout.getText(), start, end, chars, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(chars, 0, textLength)) {
            // The base direction flag is 1 (Bidi.DIRECTION_RIGHT_TO_LEFT) when the layout reports
            // the paragraph's first line as right-to-left (-1), and 0 (left-to-right) otherwise.
            int flags = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(index))) == -1 ? 1 : 0;
            bidi = new Bidi(chars, 0, null, 0, textLength, flags);
            // A single run needs no reordering, so it is cached as null, the same as plain
            // left-to-right text.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }
        cachedBidi.set(index, bidi);
        hasCached[index] = true;
        if (bidi != null) {
            // Keep the reusable buffer only if this Bidi was not built from it
            char[] currentBuffer = (char[]) this.measuredSizes;
            if (chars == currentBuffer) {
                chars = null;
            } else {
                chars = currentBuffer;
            }
        }
        // When bidi is null, the array just used becomes the reusable buffer, so a newly
        // allocated, longer array replaces the old one.
        this.measuredSizes = chars;
        return bidi;
    }

    /**
     * Builds a new ClientComponent on each call. Config and data come from the factories' stored
     * instances, while client, connection and session come from their providers.
     */
    @Override
    public Object get() {
        ClientConfigSpec config = (ClientConfigSpec) ((InstanceFactory) this.host).instance;
        ClientDataSpec data = (ClientDataSpec) ((InstanceFactory) childFlags).instance;
        ClientCore client = (ClientCore) ((InstanceProvider) measureCache).get();
        ConnectionSpec connection = (ConnectionSpec) ((InstanceProvider) mainAxisCache).get();
        SessionSpec session = (SessionSpec) ((DoubleCheckProvider) measuredSizes).get();
        return new ClientComponent(config, data, client, connection, session);
    }

    /**
     * Splits the items from fromIndex on into flex lines. Each visible child is measured, its line
     * is recorded in the index-to-line cache, and each line accumulates its main size, cross size,
     * flex totals, decorations and baseline. A toIndex of -1 means no target; otherwise the pass
     * returns early once enough cross size has been laid out past the line holding toIndex to
     * exceed needsCalcAmount.
     */
    public void calculateFlexLines(FlexLinesResult result, int mainMeasureSpec, int needsCalcAmount, int fromIndex,
            int toIndex, List existingLines) {
        FlexboxLayoutManager manager = (FlexboxLayoutManager) this.host;
        boolean horizontal = manager.x();
        int mainMode = View.MeasureSpec.getMode(mainMeasureSpec);
        int mainSize = View.MeasureSpec.getSize(mainMeasureSpec);
        List flexLines;
        if (existingLines == null) {
            flexLines = new ArrayList<>();
        } else {
            flexLines = existingLines;
        }
        // When existingLines is given, lines are appended to it, so earlier lines are kept and the
        // pass continues from fromIndex.
        result.flexLines = flexLines;
        boolean reachedToIndex = toIndex == -1;
        // Main-axis padding is start and end when x() is true and top and bottom otherwise; the
        // cross padding takes the other pair.
        int paddingMainStart = horizontal ? manager.getPaddingStart() : manager.getPaddingTop();
        int paddingMainEnd = horizontal ? manager.getPaddingEnd() : manager.getPaddingBottom();
        int paddingCrossStart;
        if (horizontal) {
            paddingCrossStart = manager.getPaddingTop();
        } else {
            paddingCrossStart = manager.getPaddingStart();
        }
        int paddingCrossEnd;
        if (horizontal) {
            paddingCrossEnd = manager.getPaddingBottom();
        } else {
            paddingCrossEnd = manager.getPaddingEnd();
        }
        FlexLineInfo flexLine = new FlexLineInfo();
        flexLine.firstIndex = fromIndex;
        int mainPadding = paddingMainStart + paddingMainEnd;
        flexLine.mainSize = mainPadding;
        int itemCount = manager.j.b();
        int largestSizeInCross = Integer.MIN_VALUE;
        int sumCrossSize = 0;
        int childState = 0;
        for (int index = fromIndex; index < itemCount; index++) {
            View child = manager.t(index);
            // A null view adds nothing, but as the final index it can still close the last line.
            if (child == null) {
                if (index == itemCount - 1 && flexLine.itemCount - flexLine.goneItemCount != 0) {
                    flexLine.sumCrossSizeBefore = sumCrossSize;
                    flexLine.lastIndex = index;
                    flexLines.add(flexLine);
                }
            } else if (child.getVisibility() == 8) {
                int goneCount = ++flexLine.goneItemCount;
                int count = ++flexLine.itemCount;
                if (index == itemCount - 1 && count - goneCount != 0) {
                    flexLine.sumCrossSizeBefore = sumCrossSize;
                    flexLine.lastIndex = index;
                    flexLines.add(flexLine);
                }
            } else {
                // For compound buttons, a minWidth or minHeight of -1 is replaced by the button
                // drawable's minimum size and written back into the params, so later passes see
                // the resolved values.
                if (child instanceof CompoundButton) {
                    CompoundButton button = (CompoundButton) child;
                    FlexItemParams buttonParams = (FlexItemParams) button.getLayoutParams();
                    int minWidth = buttonParams.minWidth;
                    int minHeight = buttonParams.minHeight;
                    Drawable buttonDrawable = button.getButtonDrawable();
                    int drawableMinWidth = buttonDrawable == null ? 0 : buttonDrawable.getMinimumWidth();
                    int drawableMinHeight = buttonDrawable == null ? 0 : buttonDrawable.getMinimumHeight();
                    if (minWidth == -1) {
                        minWidth = drawableMinWidth;
                    }
                    buttonParams.minWidth = minWidth;
                    if (minHeight == -1) {
                        minHeight = drawableMinHeight;
                    }
                    buttonParams.minHeight = minHeight;
                }
                FlexItemParams lp = (FlexItemParams) child.getLayoutParams();
                int alignSelf = lp.alignSelf;
                float flexShrink = lp.flexShrink;
                float flexGrow = lp.flexGrow;
                // alignSelf 4 is recorded so that stretchViews can re-measure this item once the
                // line's cross size is known.
                if (alignSelf == 4) {
                    flexLine.stretchIndices.add(Integer.valueOf(index));
                }
                int childMainSize;
                if (horizontal) {
                    childMainSize = lp.width;
                } else {
                    childMainSize = lp.height;
                }
                float flexBasisPercent = lp.flexBasisPercent;
                // A flex basis percent applies only when the main spec is EXACTLY; for example,
                // 0.25 of 400 gives a main size of 100.
                if (flexBasisPercent != -1.0F && mainMode == 1073741824) {
                    childMainSize = Math.round(mainSize * flexBasisPercent);
                }
                int leftMargin = lp.leftMargin;
                int mainSpec;
                if (horizontal) {
                    // The current sumCrossSize is included in the space already used by the cross
                    // spec, so later lines are measured against the space that remains.
                    mainSpec = manager.r(leftMargin + mainPadding + lp.rightMargin, childMainSize);
                    int crossSpec = manager.q(paddingCrossStart + paddingCrossEnd + lp.topMargin + lp.bottomMargin
                            + sumCrossSize, lp.height);
                    child.measure(mainSpec, crossSpec);
                    updateMeasureCache(index, mainSpec, crossSpec, child);
                } else {
                    int crossSpec = manager.r(paddingCrossStart + paddingCrossEnd + leftMargin + lp.rightMargin
                            + sumCrossSize, lp.width);
                    mainSpec = manager.q(lp.topMargin + mainPadding + lp.bottomMargin, childMainSize);
                    child.measure(crossSpec, mainSpec);
                    updateMeasureCache(index, crossSpec, mainSpec, child);
                }
                manager.H(index, child);
                // Min and max sizes are enforced right after measuring, before the size is used to
                // decide line breaks.
                checkSizeConstraints(index, child);
                childState = View.combineMeasuredStates(childState, child.getMeasuredState());
                int lineMainSize = flexLine.mainSize;
                int childMeasuredMain = horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
                int marginMainStart;
                if (horizontal) {
                    marginMainStart = lp.leftMargin;
                } else {
                    marginMainStart = lp.topMargin;
                }
                int childMainWithMargins = childMeasuredMain + marginMainStart
                        + (horizontal ? lp.rightMargin : lp.bottomMargin);
                // lineCount counts the lines already closed; the current line is not yet in the
                // list.
                int lineCount = flexLines.size();
                sameLine: {
                    // When the manager's b is 0, every item joins the current line. Otherwise a
                    // child stays on the line unless it has wrapBefore set or doesn't fit. An
                    // unspecified main mode (0), or having reached the d line limit, also keeps it
                    // on the current line.
                    if (manager.b != 0) {
                        if (!lp.wrapBefore) {
                            if (mainMode == 0) {
                                flexLine.itemCount++;
                                break sameLine;
                            }
                            int maxLine = manager.d;
                            if (maxLine != -1 && maxLine <= lineCount + 1) {
                                flexLine.itemCount++;
                                break sameLine;
                            }
                            int decorationStart;
                            int decorationEnd;
                            if (manager.x()) {
                                decorationStart = manager.getLeftDecorationWidth(child);
                                decorationEnd = manager.getRightDecorationWidth(child);
                            } else {
                                decorationStart = manager.getTopDecorationHeight(child);
                                decorationEnd = manager.getBottomDecorationHeight(child);
                            }
                            int decoration = decorationEnd + decorationStart;
                            // The child fits when the line's size so far, plus the child with its
                            // margins and its decorations if any, stays within mainSize. Example:
                            // mainSize 300, a line of 250 so far and a child of 60 with margins
                            // give 310, which exceeds 300, so a new line starts.
                            if (mainSize >= lineMainSize + (decoration > 0 ? childMainWithMargins + decoration
                                    : childMainWithMargins)) {
                                flexLine.itemCount++;
                                break sameLine;
                            }
                        }
                        // The current line is closed only if it has a visible item; a line holding
                        // only gone items is discarded, and its counts restart with the new line.
                        if (flexLine.itemCount - flexLine.goneItemCount > 0) {
                            int lastIndex = index > 0 ? index - 1 : 0;
                            flexLine.sumCrossSizeBefore = sumCrossSize;
                            flexLine.lastIndex = lastIndex;
                            flexLines.add(flexLine);
                            sumCrossSize += flexLine.crossSize;
                        }
                        // After the break, a match-parent (-1) cross dimension is measured again
                        // with the updated sumCrossSize, since the space left on the cross axis
                        // has changed.
                        if (horizontal) {
                            if (lp.height == -1) {
                                int paddingTop = manager.getPaddingTop();
                                child.measure(mainSpec,
                                        manager.q(manager.getPaddingBottom() + paddingTop + lp.topMargin
                                        + lp.bottomMargin + sumCrossSize, lp.height));
                                checkSizeConstraints(index, child);
                            }
                        } else if (lp.width == -1) {
                            int paddingLeft = manager.getPaddingLeft();
                            child.measure(manager.r(manager.getPaddingRight() + paddingLeft + lp.leftMargin
                                    + lp.rightMargin + sumCrossSize, lp.width), mainSpec);
                            checkSizeConstraints(index, child);
                        }
                        // The new line starts with this child counted as its one item and only the
                        // padding in mainSize; the child's own size is added below.
                        flexLine = new FlexLineInfo();
                        flexLine.itemCount = 1;
                        flexLine.mainSize = mainPadding;
                        flexLine.firstIndex = index;
                        largestSizeInCross = Integer.MIN_VALUE;
                    } else {
                        flexLine.itemCount++;
                    }
                }
                flexLine.anyItemsHaveFlexGrow |= flexGrow != 0.0F;
                flexLine.anyItemsHaveFlexShrink |= flexShrink != 0.0F;
                // indexToLine stores flexLines.size(), which is the index the current line will
                // have once it is added.
                int[] indexToLine = (int[]) this.measureCache;
                if (indexToLine != null) {
                    indexToLine[index] = flexLines.size();
                }
                int currentMainSize = flexLine.mainSize;
                // The child's measured main size and margins are added after the break decision,
                // whether it joined the current line or opened a new one.
                flexLine.mainSize = (horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight())
                        + (horizontal ? lp.leftMargin : lp.topMargin)
                        + (horizontal ? lp.rightMargin : lp.bottomMargin) + currentMainSize;
                flexLine.totalFlexGrow += flexGrow;
                flexLine.totalFlexShrink += flexShrink;
                // The child's item decorations are added to both mainSize and decorationSize; the
                // shrink and expand passes start from decorationSize when they rebuild mainSize.
                manager.calculateItemDecorationsForChild(child, FlexboxLayoutManager.y);
                if (manager.x()) {
                    int leftDecorationWidth = manager.getLeftDecorationWidth(child);
                    int decoration = manager.getRightDecorationWidth(child) + leftDecorationWidth;
                    flexLine.mainSize += decoration;
                    flexLine.decorationSize += decoration;
                } else {
                    int topDecorationHeight = manager.getTopDecorationHeight(child);
                    int decoration = manager.getBottomDecorationHeight(child) + topDecorationHeight;
                    flexLine.mainSize += decoration;
                    flexLine.decorationSize += decoration;
                }
                int childCrossWithMargins = (horizontal ? child.getMeasuredHeight() : child.getMeasuredWidth())
                        + (horizontal ? lp.topMargin : lp.leftMargin)
                        + (horizontal ? lp.bottomMargin : lp.rightMargin);
                largestSizeInCross = Math.max(largestSizeInCross, manager.s(child) + childCrossWithMargins);
                flexLine.crossSize = Math.max(flexLine.crossSize, largestSizeInCross);
                // Baselines are tracked only when x() is true. With b equal to 2, the distance
                // from the baseline to the bottom edge plus bottomMargin is used instead of the
                // baseline plus topMargin.
                if (horizontal) {
                    int flexWrap = manager.b;
                    int maxBaseline = flexLine.maxBaseline;
                    if (flexWrap != 2) {
                        flexLine.maxBaseline = Math.max(maxBaseline, child.getBaseline() + lp.topMargin);
                    } else {
                        flexLine.maxBaseline = Math.max(maxBaseline,
                                child.getMeasuredHeight() - child.getBaseline() + lp.bottomMargin);
                    }
                }
                // The final index closes the current line if that line has a visible item.
                if (index == itemCount - 1 && flexLine.itemCount - flexLine.goneItemCount != 0) {
                    flexLine.sumCrossSizeBefore = sumCrossSize;
                    flexLine.lastIndex = index;
                    flexLines.add(flexLine);
                    sumCrossSize += flexLine.crossSize;
                }
                // Once a line reaching toIndex has been added, sumCrossSize is reset to minus the
                // current line's cross size and reachedToIndex is set, so only the cross size
                // accumulated after this point counts toward needsCalcAmount.
                if (toIndex != -1 && flexLines.size() > 0
                        && ((FlexLineInfo) flexLines.get(flexLines.size() - 1)).lastIndex >= toIndex
                        && index >= toIndex && !reachedToIndex) {
                    sumCrossSize = -flexLine.crossSize;
                    reachedToIndex = true;
                }
                // Stops early once enough cross size has been laid out. With toIndex -1,
                // reachedToIndex starts true, so this applies from the first item.
                if (sumCrossSize > needsCalcAmount && reachedToIndex) {
                    return;
                }
            }
        }
    }

    /**
     * Clamps the measured size to the params' min and max width and height, and re-measures with
     * EXACTLY specs only if either axis was clamped. Example: 50x40 with minWidth 60 is
     * re-measured at 60x40, while 50x40 within all limits is left alone.
     */
    public void checkSizeConstraints(int index, View view) {
        FlexItemParams lp = (FlexItemParams) view.getLayoutParams();
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        int minWidth = lp.minWidth;
        boolean needsMeasure = true;
        boolean widthChanged;
        if (measuredWidth >= minWidth) {
            int maxWidth = lp.maxWidth;
            if (measuredWidth <= maxWidth) {
                widthChanged = false;
            } else {
                measuredWidth = maxWidth;
                widthChanged = true;
            }
        } else {
            measuredWidth = minWidth;
            widthChanged = true;
        }
        int minHeight = lp.minHeight;
        if (measuredHeight < minHeight) {
            measuredHeight = minHeight;
        } else {
            int maxHeight = lp.maxHeight;
            if (measuredHeight > maxHeight) {
                measuredHeight = maxHeight;
            } else {
                needsMeasure = widthChanged;
            }
        }
        if (needsMeasure) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824);
            view.measure(widthSpec, heightSpec);
            updateMeasureCache(index, widthSpec, heightSpec, view);
            ((FlexboxLayoutManager) host).H(index, view);
        }
    }

    /**
     * Drops the flex lines from the one holding fromIndex onward and resets the index-to-line and
     * spec caches from fromIndex, ready for calculateFlexLines to rebuild them.
     */
    public void clearFlexLines(int fromIndex, List flexLines) {
        int fromLine = ((int[]) this.measureCache)[fromIndex];
        if (fromLine == -1) {
            fromLine = 0;
        }
        if (flexLines.size() > fromLine) {
            flexLines.subList(fromLine, flexLines.size()).clear();
        }
        int[] indexToLine = (int[]) this.measureCache;
        int lastLineIndex = indexToLine.length - 1;
        // A fromIndex past the array's last slot resets the whole array.
        if (fromIndex > lastLineIndex) {
            Arrays.fill(indexToLine, -1);
        } else {
            Arrays.fill(indexToLine, fromIndex, lastLineIndex, -1);
        }
        long[] specs = (long[]) this.mainAxisCache;
        int lastSpecIndex = specs.length - 1;
        if (fromIndex > lastSpecIndex) {
            Arrays.fill(specs, 0L);
            return;
        }
        Arrays.fill(specs, fromIndex, lastSpecIndex, 0L);
    }

    /**
     * Fits each line, starting from the one holding fromIndex, to the available main size. A line
     * shorter than that grows if any item has flexGrow, and a longer one shrinks if any item has
     * flexShrink. The frozen flags that both passes use are cleared first.
     */
    public void determineMainSize(int widthMeasureSpec, int heightMeasureSpec, int fromIndex) {
        FlexboxLayoutManager manager = (FlexboxLayoutManager) this.host;
        int itemCount = manager.j.b();
        boolean[] frozen = (boolean[]) this.childFlags;
        // The frozen flags start at a length of at least 10 and grow to the larger of double the
        // length and itemCount. A fresh array is already all false, so only a reused one is
        // cleared.
        if (frozen == null) {
            this.childFlags = new boolean[Math.max(itemCount, 10)];
        } else if (frozen.length < itemCount) {
            this.childFlags = new boolean[Math.max(frozen.length * 2, itemCount)];
        } else {
            Arrays.fill(frozen, false);
        }
        if (fromIndex < manager.j.b()) {
            int direction = manager.a;
            int mainSize;
            int paddingStart;
            int paddingEnd;
            if (direction != 0 && direction != 1) {
                if (direction != 2 && direction != 3) {
                    IllegalStateUtil.fail(MessageUtils.withValue(direction, "Invalid flex direction: "));
                    return;
                }
                // For directions 2 and 3 the main axis is the height; a height spec that isn't
                // EXACTLY takes the manager's u() instead.
                int mode = View.MeasureSpec.getMode(heightMeasureSpec);
                mainSize = View.MeasureSpec.getSize(heightMeasureSpec);
                if (mode != 1073741824) {
                    mainSize = manager.u();
                }
                paddingStart = manager.getPaddingTop();
                paddingEnd = manager.getPaddingBottom();
            } else {
                int mode = View.MeasureSpec.getMode(widthMeasureSpec);
                int specSize = View.MeasureSpec.getSize(widthMeasureSpec);
                int largestMainSize = manager.u();
                // For directions 0 and 1, a width spec that isn't EXACTLY is capped by u(); for
                // example, a spec of 500 with u() at 400 gives 400.
                mainSize = mode != 1073741824 ? Math.min(largestMainSize, specSize) : specSize;
                paddingStart = manager.getPaddingLeft();
                paddingEnd = manager.getPaddingRight();
            }
            int padding = paddingEnd + paddingStart;
            int[] indexToLine = (int[]) this.measureCache;
            int lineIndex;
            if (indexToLine != null) {
                lineIndex = indexToLine[fromIndex];
            } else {
                lineIndex = 0;
            }
            List lines = manager.g;
            int lineCount = lines.size();
            for (; lineIndex < lineCount; lineIndex++) {
                FlexLineInfo line = (FlexLineInfo) lines.get(lineIndex);
                int lineMainSize = line.mainSize;
                if (lineMainSize < mainSize && line.anyItemsHaveFlexGrow) {
                    expandFlexItems(line, mainSize, padding, false);
                } else if (lineMainSize > mainSize && line.anyItemsHaveFlexShrink) {
                    shrinkFlexItems(line, mainSize, padding, false);
                }
            }
        }
    }

    /**
     * Allocates the index-to-line array at max(size, 10), or grows it to the larger of double its
     * length and size while keeping the old entries. Example: with length 10, a size of 25 gives
     * 25 and a size of 15 gives 20.
     */
    public void ensureIndexToFlexLine(int size) {
        int[] indexToLine = (int[]) this.measureCache;
        if (indexToLine == null) {
            this.measureCache = new int[Math.max(size, 10)];
            return;
        }
        if (indexToLine.length < size) {
            int newLength = Math.max(indexToLine.length * 2, size);
            this.measureCache = Arrays.copyOf((int[]) this.measureCache, newLength);
        }
    }

    /**
     * Same growth rule as ensureIndexToFlexLine, applied to the packed measure specs; new slots
     * are 0.
     */
    public void ensureMeasureSpecCache(int size) {
        long[] specs = (long[]) this.mainAxisCache;
        if (specs == null) {
            this.mainAxisCache = new long[Math.max(size, 10)];
            return;
        }
        if (specs.length < size) {
            int newLength = Math.max(specs.length * 2, size);
            this.mainAxisCache = Arrays.copyOf((long[]) this.mainAxisCache, newLength);
        }
    }

    /**
     * Same growth rule, applied to the packed measured sizes that the shrink, expand and stretch
     * passes read.
     */
    public void ensureMeasuredSizeCache(int size) {
        long[] sizes = (long[]) this.measuredSizes;
        if (sizes == null) {
            this.measuredSizes = new long[Math.max(size, 10)];
            return;
        }
        if (sizes.length < size) {
            int newLength = Math.max(sizes.length * 2, size);
            this.measuredSizes = Arrays.copyOf((long[]) this.measuredSizes, newLength);
        }
    }

    /**
     * Mirrors shrinkFlexItems for lines shorter than maxMainSize: free space is shared in
     * proportion to flexGrow, and an item that would exceed its maximum is frozen there while the
     * pass repeats for the rest. Example: main size 200, limit 300 and total grow 4 give 25 px per
     * unit, so an 80 px item with grow 2 becomes 130.
     */
    public void expandFlexItems(FlexLineInfo flexLine, int maxMainSize, int paddingAlongMainAxis, boolean calledRecursively) {
        FlexboxLayoutManager manager = (FlexboxLayoutManager) this.host;
        float totalGrow = flexLine.totalFlexGrow;
        if (!(totalGrow <= 0.0F)) {
            int sizeBeforeExpand = flexLine.mainSize;
            if (maxMainSize >= sizeBeforeExpand) {
                float unitSpace = (maxMainSize - sizeBeforeExpand) / totalGrow;
                flexLine.mainSize = paddingAlongMainAxis + flexLine.decorationSize;
                if (!calledRecursively) {
                    flexLine.crossSize = Integer.MIN_VALUE;
                }
                boolean needsReexpand = false;
                int largestCrossSize = 0;
                float accumulatedRoundError = 0.0F;
                for (int i = 0; i < flexLine.itemCount; i++) {
                    int index = flexLine.firstIndex + i;
                    View child = manager.t(index);
                    if (child != null && child.getVisibility() != 8) {
                        FlexItemParams lp = (FlexItemParams) child.getLayoutParams();
                        int direction = manager.a;
                        // Directions other than 0 and 1 grow heights; 0 and 1 grow widths.
                        if (direction != 0 && direction != 1) {
                            long[] sizes = (long[]) this.measuredSizes;
                            int childHeight = child.getMeasuredHeight();
                            if (sizes != null) {
                                childHeight = (int) (sizes[index] >> 32);
                            }
                            int childWidth = child.getMeasuredWidth();
                            if (sizes != null) {
                                childWidth = (int) sizes[index];
                            }
                            if (!((boolean[]) childFlags)[index]) {
                                float flexGrow = lp.flexGrow;
                                if (flexGrow > 0.0F) {
                                    float rawSize = flexGrow * unitSpace + childHeight;
                                    if (i == flexLine.itemCount - 1) {
                                        rawSize += accumulatedRoundError;
                                        accumulatedRoundError = 0.0F;
                                    }
                                    int newSize = Math.round(rawSize);
                                    int maxHeight = lp.maxHeight;
                                    // Over the maximum: the item is frozen at maxHeight and its
                                    // grow factor removed, so the others share the space it could
                                    // not take.
                                    if (newSize > maxHeight) {
                                        ((boolean[]) childFlags)[index] = true;
                                        flexLine.totalFlexGrow -= lp.flexGrow;
                                        newSize = maxHeight;
                                        needsReexpand = true;
                                    } else {
                                        // Same carry-over rounding as in shrinkFlexItems, which
                                        // keeps the line total within a pixel of the target.
                                        accumulatedRoundError = rawSize - newSize + accumulatedRoundError;
                                        double error = accumulatedRoundError;
                                        if (error > 1.0) {
                                            newSize++;
                                            accumulatedRoundError = (float) (error - 1.0);
                                        } else if (error < -1.0) {
                                            newSize--;
                                            accumulatedRoundError = (float) (error + 1.0);
                                        }
                                    }
                                    int widthSpec = getChildWidthMeasureSpec(lp, flexLine.sumCrossSizeBefore);
                                    int heightSpec = View.MeasureSpec.makeMeasureSpec(newSize, 1073741824);
                                    child.measure(widthSpec, heightSpec);
                                    childWidth = child.getMeasuredWidth();
                                    childHeight = child.getMeasuredHeight();
                                    updateMeasureCache(index, widthSpec, heightSpec, child);
                                    manager.H(index, child);
                                }
                            }
                            int crossSize = childWidth + lp.leftMargin + lp.rightMargin;
                            largestCrossSize = Math.max(largestCrossSize, manager.s(child) + crossSize);
                            int lineMainSize = flexLine.mainSize;
                            flexLine.mainSize = childHeight + lp.topMargin + lp.bottomMargin + lineMainSize;
                        } else {
                            long[] sizes = (long[]) this.measuredSizes;
                            int childWidth = child.getMeasuredWidth();
                            if (sizes != null) {
                                childWidth = (int) sizes[index];
                            }
                            int childHeight = child.getMeasuredHeight();
                            if (sizes != null) {
                                childHeight = (int) (sizes[index] >> 32);
                            }
                            if (!((boolean[]) childFlags)[index]) {
                                float flexGrow = lp.flexGrow;
                                if (flexGrow > 0.0F) {
                                    float rawSize = flexGrow * unitSpace + childWidth;
                                    if (i == flexLine.itemCount - 1) {
                                        rawSize += accumulatedRoundError;
                                        accumulatedRoundError = 0.0F;
                                    }
                                    int newSize = Math.round(rawSize);
                                    int maxWidth = lp.maxWidth;
                                    if (newSize > maxWidth) {
                                        ((boolean[]) childFlags)[index] = true;
                                        flexLine.totalFlexGrow -= lp.flexGrow;
                                        newSize = maxWidth;
                                        needsReexpand = true;
                                    } else {
                                        accumulatedRoundError = rawSize - newSize + accumulatedRoundError;
                                        double error = accumulatedRoundError;
                                        if (error > 1.0) {
                                            newSize++;
                                            accumulatedRoundError = (float) (error - 1.0);
                                        } else if (error < -1.0) {
                                            newSize--;
                                            accumulatedRoundError = (float) (error + 1.0);
                                        }
                                    }
                                    int heightSpec = getChildHeightMeasureSpec(lp, flexLine.sumCrossSizeBefore);
                                    int widthSpec = View.MeasureSpec.makeMeasureSpec(newSize, 1073741824);
                                    child.measure(widthSpec, heightSpec);
                                    childWidth = child.getMeasuredWidth();
                                    childHeight = child.getMeasuredHeight();
                                    updateMeasureCache(index, widthSpec, heightSpec, child);
                                    manager.H(index, child);
                                }
                            }
                            int crossSize = childHeight + lp.topMargin + lp.bottomMargin;
                            largestCrossSize = Math.max(largestCrossSize, manager.s(child) + crossSize);
                            int lineMainSize = flexLine.mainSize;
                            flexLine.mainSize = childWidth + lp.leftMargin + lp.rightMargin + lineMainSize;
                        }
                        flexLine.crossSize = Math.max(flexLine.crossSize, largestCrossSize);
                    }
                }
                // Repeats only after a freeze that changed the line size.
                if (needsReexpand && sizeBeforeExpand != flexLine.mainSize) {
                    expandFlexItems(flexLine, maxMainSize, paddingAlongMainAxis, true);
                }
            }
        }
    }

    /**
     * Hands every waiting awaiter to action and starts a new generation. The active and spare
     * vectors are swapped so that the drained one is cleared and becomes the spare next time. The
     * counter's count returns to 0 with its generation advanced, so later registrations see the
     * new generation.
     */
    public void resumeAll(Callback1 action) {
        synchronized (host) {
            CallbackVector pending = (CallbackVector) this.mainAxisCache;
            this.mainAxisCache = (CallbackVector) measuredSizes;
            measuredSizes = pending;
            AtomicInteger counter = (AtomicCounter) this.measureCache;
            int current;
            do {
                current = counter.get();
            } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
            int size = pending.size;
            for (int i = 0; i < size; i++) {
                action.invoke(pending.get(i));
            }
            pending.clear();
        }
    }

    /**
     * Builds the height spec from the padding, the vertical margins and the cross space already
     * used, then clamps only its size to minHeight..maxHeight, keeping the mode. Example: a spec
     * of size 500 with maxHeight 300 becomes 300 in the same mode.
     */
    public int getChildHeightMeasureSpec(FlexItemParams layoutParams, int sumCrossSize) {
        FlexboxLayoutManager manager = (FlexboxLayoutManager) this.host;
        int paddingTop = manager.getPaddingTop();
        int spec = manager.q(manager.getPaddingBottom() + paddingTop + layoutParams.topMargin + layoutParams.bottomMargin
                + sumCrossSize, layoutParams.height);
        int size = View.MeasureSpec.getSize(spec);
        int maxSize = layoutParams.maxHeight;
        if (size > maxSize) {
            return View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.getMode(spec));
        }
        int minSize = layoutParams.minHeight;
        return size < minSize ? View.MeasureSpec.makeMeasureSpec(minSize, View.MeasureSpec.getMode(spec)) : spec;
    }

    /**
     * Width counterpart of getChildHeightMeasureSpec, clamping to minWidth..maxWidth.
     */
    public int getChildWidthMeasureSpec(FlexItemParams layoutParams, int sumCrossSize) {
        FlexboxLayoutManager manager = (FlexboxLayoutManager) this.host;
        int paddingLeft = manager.getPaddingLeft();
        int spec = manager.r(manager.getPaddingRight() + paddingLeft + layoutParams.leftMargin + layoutParams.rightMargin
                + sumCrossSize, layoutParams.width);
        int size = View.MeasureSpec.getSize(spec);
        int maxSize = layoutParams.maxWidth;
        if (size > maxSize) {
            return View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.getMode(spec));
        }
        int minSize = layoutParams.minWidth;
        return size < minSize ? View.MeasureSpec.makeMeasureSpec(minSize, View.MeasureSpec.getMode(spec)) : spec;
    }

    /**
     * Clamps the offset to the end of its line, then returns the layout's primary or secondary
     * horizontal position for it.
     */
    public float getClampedHorizontal(int offset, boolean primary) {
        Layout layout = (Layout) this.host;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        if (primary) {
            return layout.getPrimaryHorizontal(offset);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    /**
     * Lazily creates the pending single-subscription builder with the default QoS, No Local off
     * and the default retain handling; send consumes and clears it.
     */
    public SubscriptionBuilder getSubscriptionBuilder() {
        if ((SubscriptionBuilder) measureCache == null) {
            SubscriptionBuilder builder = new SubscriptionBuilder(2);
            builder.qos = SubscriptionDefaults.DEFAULT_QOS;
            builder.noLocal = false;
            builder.retainHandling = SubscriptionDefaults.DEFAULT_RETAIN_HANDLING;
            measureCache = builder;
        }
        return (SubscriptionBuilder) measureCache;
    }

    /**
     * Horizontal caret position that takes the line's bidi runs into account for upstream offsets
     * at a line boundary. Offsets that aren't upstream, that fall inside a line, or that are 0 or
     * the text end use getClampedHorizontal.
     */
    public float getHorizontalPosition(int offset, boolean primary, boolean upstream) {
        Layout layout = (Layout) this.host;
        if (!upstream) {
            return getClampedHorizontal(offset, primary);
        }
        int line = LayoutUtils.getLineForOffset(layout, offset, upstream);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (offset != lineStart && offset != lineEnd) {
            return getClampedHorizontal(offset, primary);
        }
        if (offset != 0 && offset != layout.getText().length()) {
            // A paragraph direction of -1 means right-to-left.
            int paragraph = getParagraphForOffset(offset, upstream);
            boolean rtl;
            if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1) {
                rtl = true;
            } else {
                rtl = false;
            }
            // Trailing whitespace is trimmed from the line end and both ends are made
            // paragraph-relative, because the paragraph Bidi indexes from the paragraph start.
            // Example: a paragraph starting at 20 with line [24,40) ending in two spaces gives the
            // line Bidi range [4,18).
            int visibleEnd = getLineEndWithoutSpaces(lineEnd, lineStart);
            int paragraphStart = getParagraphStart(paragraph);
            int lineStartInParagraph = lineStart - paragraphStart;
            int lineEndInParagraph = visibleEnd - paragraphStart;
            Bidi paragraphBidi = getParagraphBidi(paragraph);
            Bidi lineBidi;
            if (paragraphBidi != null) {
                lineBidi = paragraphBidi.createLineBidi(lineStartInParagraph, lineEndInParagraph);
            } else {
                lineBidi = null;
            }
            // With several runs, each run becomes an absolute range with its direction, and
            // Bidi.reorderVisually puts the runs into visual order using their levels.
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                BidiRun[] runs = new BidiRun[runCount];
                for (int i = 0; i < runCount; i++) {
                    runs[i] = new BidiRun(lineBidi.getRunStart(i) + lineStart, lineBidi.getRunLimit(i) + lineStart,
                            lineBidi.getRunLevel(i) % 2 == 1);
                }
                int levelCount = lineBidi.getRunCount();
                byte[] levels = new byte[levelCount];
                for (int i = 0; i < levelCount; i++) {
                    levels[i] = (byte) lineBidi.getRunLevel(i);
                }
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                // At the line start, finds the visually ordered run that begins at offset. Returns
                // the line's left edge if that run is first and rtl holds, the right edge if it is
                // last and rtl doesn't, and otherwise the start of the neighbouring run on the
                // side rtl selects.
                if (offset == lineStart) {
                    int runIndex = 0;
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1;
                            break;
                        }
                        if (runs[runIndex].start == offset) {
                            break;
                        }
                        runIndex++;
                    }
                    BidiRun run = runs[runIndex];
                    // rtl flips when primary is set or when the run's direction matches the
                    // paragraph's; the flipped value chooses left or right below.
                    if (primary || rtl == run.isRtl) {
                        rtl = !rtl;
                    }
                    if (runIndex == 0 && rtl) {
                        return layout.getLineLeft(line);
                    }
                    if (runIndex == runCount - 1 && !rtl) {
                        return layout.getLineRight(line);
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].start);
                    }
                    return layout.getPrimaryHorizontal(runs[runIndex + 1].start);
                }
                // At the line end, the search uses the end of the trimmed text when offset lies in
                // trailing whitespace, and matches the run that ends there.
                int target = offset > visibleEnd ? getLineEndWithoutSpaces(offset, lineStart) : offset;
                int runIndex = 0;
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1;
                        break;
                    }
                    if (runs[runIndex].end == target) {
                        break;
                    }
                    runIndex++;
                }
                BidiRun run = runs[runIndex];
                if (!primary && rtl != run.isRtl) {
                    rtl = !rtl;
                }
                if (runIndex == 0 && rtl) {
                    return layout.getLineLeft(line);
                }
                if (runIndex == runCount - 1 && !rtl) {
                    return layout.getLineRight(line);
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].end);
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].end);
            }
            // With a single run or no Bidi, the first character's direction compared with the
            // paragraph direction decides whether the line's left or right edge is returned,
            // mirrored between line start and line end.
            boolean rtlChar = layout.isRtlCharAt(lineStart);
            if (primary || rtl == rtlChar) {
                rtl = !rtl;
            }
            if (offset == lineStart ? rtl : !rtl) {
                return layout.getLineLeft(line);
            }
            return layout.getLineRight(line);
        }
        return getClampedHorizontal(offset, primary);
    }

    /**
     * Maps an offset to its paragraph by binary search over the exclusive paragraph ends, decoding
     * a negative result as the standard insertion point. An offset equal to an end belongs to the
     * next paragraph unless upstream is set. Example: with ends [6,12,20], offset 8 gives 1, and
     * offset 6 gives 1, or 0 when upstream.
     */
    public int getParagraphForOffset(int offset, boolean upstream) {
        ArrayList paragraphEnds = (ArrayList) this.childFlags;
        int index = SearchUtils.binarySearch(paragraphEnds, offset);
        if (index < 0) {
            index = -(index + 1);
        } else {
            index++;
        }
        if (upstream && index > 0) {
            int previous = index - 1;
            if (offset == ((Number) paragraphEnds.get(previous)).intValue()) {
                return previous;
            }
        }
        return index;
    }

    /**
     * Paragraph 0 starts at 0, and every other paragraph starts at the previous one's end; ends
     * [6,12] give start 6 for paragraph 1.
     */
    public int getParagraphStart(int index) {
        if (index == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) childFlags).get(index - 1)).intValue();
    }

    /**
     * Places one child on its line using alignSelf, or the manager's c when alignSelf is -1.
     * Values 0 and 4 put it at the top plus topMargin, 1 aligns its bottom with the line's cross
     * end, 2 centres it, and 3 aligns baselines to maxBaseline. Any other value returns without
     * calling layout. With b equal to 2, each case measures from the opposite edge.
     */
    public void layoutSingleChildHorizontal(View view, FlexLineInfo flexLine, int left, int top, int right, int bottom) {
        FlexItemParams lp = (FlexItemParams) view.getLayoutParams();
        FlexboxLayoutManager manager = (FlexboxLayoutManager) this.host;
        int alignItems = manager.c;
        int alignSelf = lp.alignSelf;
        if (alignSelf != -1) {
            alignItems = alignSelf;
        }
        int crossSize = flexLine.crossSize;
        if (alignItems != 0) {
            if (alignItems == 1) {
                if (manager.b != 2) {
                    int lineBottom = top + crossSize;
                    int childTop = lineBottom - view.getMeasuredHeight();
                    int bottomMargin = lp.bottomMargin;
                    view.layout(left, childTop - bottomMargin, right, lineBottom - bottomMargin);
                    return;
                }
                view.layout(left, view.getMeasuredHeight() + (top - crossSize) + lp.topMargin, right,
                        view.getMeasuredHeight() + (bottom - crossSize) + lp.topMargin);
                return;
            }
            if (alignItems == 2) {
                // Example: cross size 100, child height 40, top margin 4 and bottom margin 0 give
                // (100 - 40 + 4) / 2 = 32.
                int centerOffset = (crossSize - view.getMeasuredHeight() + lp.topMargin - lp.bottomMargin) / 2;
                if (manager.b != 2) {
                    int childTop = top + centerOffset;
                    view.layout(left, childTop, right, view.getMeasuredHeight() + childTop);
                    return;
                }
                int childTop = top - centerOffset;
                view.layout(left, childTop, right, view.getMeasuredHeight() + childTop);
                return;
            }
            if (alignItems == 3) {
                int flexWrap = manager.b;
                int maxBaseline = flexLine.maxBaseline;
                if (flexWrap != 2) {
                    // The shift is at least topMargin; for example, maxBaseline 30, a child
                    // baseline of 20 and topMargin 4 move the child down 10.
                    int shift = Math.max(maxBaseline - view.getBaseline(), lp.topMargin);
                    view.layout(left, top + shift, right, bottom + shift);
                    return;
                }
                int belowBaseline = maxBaseline - view.getMeasuredHeight();
                int shift = Math.max(view.getBaseline() + belowBaseline, lp.bottomMargin);
                view.layout(left, top - shift, right, bottom - shift);
                return;
            }
            if (alignItems != 4) {
                return;
            }
        }
        if (manager.b != 2) {
            int topMargin = lp.topMargin;
            view.layout(left, top + topMargin, right, bottom + topMargin);
            return;
        }
        int bottomMargin = lp.bottomMargin;
        view.layout(left, top - bottomMargin, right, bottom - bottomMargin);
    }

    /**
     * Counterpart for the other axis. Value 1 puts the child against the line's far edge, moving
     * left instead when isRtl. Value 2 centres it using the start and end margins. Values 0, 3 and
     * 4 place it at the start plus its margin, mirrored when isRtl. Any other value returns
     * without calling layout.
     */
    public void layoutSingleChildVertical(View view, FlexLineInfo flexLine, boolean isRtl, int left, int top, int right,
            int bottom) {
        FlexItemParams lp = (FlexItemParams) view.getLayoutParams();
        int alignItems = ((FlexboxLayoutManager) host).c;
        int alignSelf = lp.alignSelf;
        if (alignSelf != -1) {
            alignItems = alignSelf;
        }
        int crossSize = flexLine.crossSize;
        if (alignItems != 0) {
            if (alignItems == 1) {
                if (!isRtl) {
                    view.layout(left + crossSize - view.getMeasuredWidth() - lp.rightMargin, top,
                            right + crossSize - view.getMeasuredWidth() - lp.rightMargin, bottom);
                    return;
                }
                view.layout(view.getMeasuredWidth() + (left - crossSize) + lp.leftMargin, top,
                        view.getMeasuredWidth() + (right - crossSize) + lp.leftMargin, bottom);
                return;
            }
            if (alignItems == 2) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                int freeSpace = crossSize - view.getMeasuredWidth();
                int centerOffset = (MarginLayoutParamsCompat.getMarginStart(marginParams) + freeSpace
                        - MarginLayoutParamsCompat.getMarginEnd(marginParams)) / 2;
                if (!isRtl) {
                    view.layout(left + centerOffset, top, right + centerOffset, bottom);
                    return;
                }
                view.layout(left - centerOffset, top, right - centerOffset, bottom);
                return;
            }
            if (alignItems != 3 && alignItems != 4) {
                return;
            }
        }
        if (!isRtl) {
            int leftMargin = lp.leftMargin;
            view.layout(left + leftMargin, top, right + leftMargin, bottom);
            return;
        }
        int rightMargin = lp.rightMargin;
        view.layout(left - rightMargin, top, right - rightMargin, bottom);
    }

    /**
     * Returns the offset just after the last non-whitespace character in [start, end), or start
     * when the range is all whitespace. Whitespace here is space, newline, U+1680, U+2000 to
     * U+200A except U+2007, U+205F and U+3000.
     */
    public int getLineEndWithoutSpaces(int end, int start) {
        // Skips trailing whitespace; U+2007 (figure space) is not treated as whitespace
        for (; end > start; end--) {
            char charAt = ((Layout) host).getText().charAt(end - 1);
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680'
                    && (CharCompare.compare(charAt, 8192) < 0 || CharCompare.compare(charAt, 8202) > 0
                    || charAt == '\u2007') && charAt != '\u205f' && charAt != '\u3000') {
                return end;
            }
        }
        return end;
    }

    /**
     * Provider role: stores the config factory and four providers that get combines into a
     * ClientComponent. The argument order differs from the field order, with the data provider
     * going to childFlags.
     */
    public FlexboxLayoutHelper(FactorySpec configFactory, ProviderSpec clientProvider, ProviderSpec connectionProvider,
            ProviderSpec dataProvider, ProviderSpec sessionProvider) {
        this.host = configFactory;
        this.measureCache = clientProvider;
        this.mainAxisCache = connectionProvider;
        this.childFlags = dataProvider;
        this.measuredSizes = sessionProvider;
    }

    /**
     * Saved-state role: host is a LinkedHashMap copy of the initial map, so later changes to the
     * caller's map are not seen. The holder maps start empty, and measuredSizes gets a provider
     * that refers back to this instance.
     */
    public FlexboxLayoutHelper(Map map) {
        this.host = new LinkedHashMap<>(map);
        this.childFlags = new LinkedHashMap<>();
        this.measureCache = new LinkedHashMap<>();
        this.mainAxisCache = new LinkedHashMap<>();
        this.measuredSizes = new SavedStateProviderImpl(3, this);
    }

    /**
     * Awaiter role: host is a private lock object, the counter starts at count 0 and generation 0,
     * and two vectors take turns as the active and spare awaiter lists. childFlags stays null
     * until onFirst fails.
     */
    public FlexboxLayoutHelper() {
        this.host = new Object();
        this.measureCache = new AtomicCounter(0);
        this.mainAxisCache = new CallbackVector();
        this.measuredSizes = new CallbackVector();
    }

    /**
     * Image-asset role: keeps two empty maps and, when the callback is a View, the AssetManager of
     * its context. Any other callback logs a warning and leaves mainAxisCache null.
     */
    public FlexboxLayoutHelper(Drawable.Callback callback) {
        this.host = new ValueWrapper(25);
        this.childFlags = new HashMap<>();
        this.measureCache = new HashMap<>();
        this.measuredSizes = "";
        if (!(callback instanceof View)) {
            LottieLogger.warning("LottieDrawable must be inside of a view for images to work.");
            this.mainAxisCache = null;
            return;
        }
        this.mainAxisCache = ((View) callback).getContext().getAssets();
    }

    /**
     * Bidi role: records each paragraph's exclusive end offset, newline included, and the last
     * paragraph ends at the text length. Example: ab, newline, cd gives [3,5]; empty text gives
     * [0]; ab followed by a newline gives only [3].
     */
    public FlexboxLayoutHelper(Layout layout) {
        host = layout;
        ArrayList<Integer> paragraphEnds = new ArrayList<>();
        int end = 0;
        do {
            end = StringUtils.indexOf(((Layout) host).getText(), '\n', end, 4);
            if (end < 0) {
                end = ((Layout) host).getText().length();
            } else {
                // end++ steps past the newline, so each newline belongs to the paragraph it ends.
                end++;
            }
            paragraphEnds.add(Integer.valueOf(end));
        } while (end < ((Layout) host).getText().length());
        childFlags = paragraphEnds;
        int size = paragraphEnds.size();
        // Null placeholders let getParagraphBidi store results by index, and the boolean flags
        // tell a cached null apart from one not yet computed.
        ArrayList<Bidi> blocks = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            blocks.add(null);
        }
        measureCache = blocks;
        mainAxisCache = new boolean[((ArrayList<Integer>) childFlags).size()];
        ((ArrayList<Integer>) childFlags).size();
    }

    /**
     * Generic role: stores the five values as given, in field order.
     */
    public FlexboxLayoutHelper(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.host = first;
        this.childFlags = second;
        this.measureCache = third;
        this.mainAxisCache = fourth;
        this.measuredSizes = fifth;
    }

    /**
     * Subscribe role: starts with an empty subscriptions builder and no user properties; send
     * reads the client from measuredSizes.
     */
    public FlexboxLayoutHelper(AsyncClientImpl client) {
        this.measuredSizes = client;
        this.childFlags = UserPropertiesImpl.NO_PROPERTIES;
        this.host = new SubscriptionsBuilder(2);
    }

    /**
     * Flexbox role: only the manager is set here. The arrays come later from the ensure methods
     * and from determineMainSize.
     */
    public FlexboxLayoutHelper(FlexboxLayoutManager manager) {
        this.host = manager;
    }

    /**
     * Registry-builder role: copies the component lists into mutable lists and turns the fetcher
     * and decoder factory lists into supplier lists, so addMapper and addFetcherFactory can append
     * to them.
     */
    public FlexboxLayoutHelper(RegistryComponents components) {
        this.host = CollectionUtils.toMutableList(components.interceptors);
        this.childFlags = CollectionUtils.toMutableList(components.mappers);
        this.measureCache = CollectionUtils.toMutableList(components.keyers);
        Iterable fetcherFactories = (List) components.fetcherFactories.getValue();
        ArrayList fetcherSuppliers = new ArrayList<>();
        for (TypedPair pair : (Iterable<TypedPair>) fetcherFactories) {
            fetcherSuppliers.add(new PairSupplier(13, pair));
        }
        this.mainAxisCache = fetcherSuppliers;
        Iterable decoderFactories = (List) components.decoderFactories.getValue();
        ArrayList decoderSuppliers = new ArrayList<>();
        for (DecoderFactorySpec factory : (Iterable<DecoderFactorySpec>) decoderFactories) {
            decoderSuppliers.add(new DecoderSupplier(factory, 0));
        }
        this.measuredSizes = decoderSuppliers;
    }

    /**
     * Permission role: host starts as an empty permission list, and childFlags holds the context
     * that request resolves to an Activity. The other fields are filled lazily by request.
     */
    public FlexboxLayoutHelper(Context context) {
        this.host = new ArrayList<>();
        this.childFlags = context;
    }

    /**
     * Stores the source together with empty headers and empty tags.
     */
    public FlexboxLayoutHelper(SourceSpec source) {
        this.host = source;
        this.mainAxisCache = EmptyHeaders.INSTANCE;
        this.measuredSizes = EmptyTags.INSTANCE;
    }

    /**
     * Throws any throwable without declaring it: T is erased, so the cast is unchecked and checked
     * exceptions pass through. The return type only lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
