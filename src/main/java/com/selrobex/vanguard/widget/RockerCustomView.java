/*
 * Draws an on-screen joystick made of a fixed circular area and a movable knob, each painted
 * either as a solid circle or as a bitmap scaled into the circle's bounding square. Layout
 * attributes give the two drawables, the knob radius and a dead-zone radius, and resolveDrawable
 * turns each drawable into a type code plus a bitmap or colour. Touch events move the knob toward
 * the finger, clamp it inside the area, and report a direction and a normalized offset through
 * onTouchMove; touch down and up call their own callbacks, and release recentres the knob. Drawing
 * and touches do nothing until onSizeChanged has set a positive outerRadius.
 */
package com.selrobex.vanguard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.math.MathUtils;

import com.selrobex.vanguard.R;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Direction;
import unnamed.DirectionMode;
import unnamed.DrawableResult;

/**
 * 自定义摇杆视图，支持多种区域类型和操纵杆类型。
 * 区域类型：纯色、图片
 * 操纵杆类型：纯色、图片
 */
public final class RockerCustomView extends View {

    /** Read by the view's no-op touch callback (kind 13 of ObjectProvider) only to load this class; its value is not used. */
    public static final int DEFAULT_VALUE = 0;

    // ==================== 画笔与绘制 ====================
    public final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint rockerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Centre of the view, set in onSizeChanged; the area is drawn here and the knob returns here
     * on release.
     */
    public final PointF centerPoint = new PointF();
    /**
     * Current knob centre in view coordinates, kept no farther from centerPoint than outerRadius
     * minus the effective knob radius.
     */
    public final PointF rockerPosition = new PointF();
    public final PointF touchPoint = new PointF(); // 触摸点原始位置

    // ==================== 尺寸相关 ====================
    public int outerRadius;
    /**
     * Raw knob radius in pixels; drawing and clamping go through getEffectiveRockerRadius, which
     * bounds it by outerRadius.
     */
    public int rockerRadius = 50;
    /**
     * Touches this close to the centre leave the knob centred and send no move callback; the value
     * is bounded by getEffectiveDeadZone.
     */
    public final int deadZone; // 死区半径

    // ==================== 方向相关 ====================
    public DirectionMode directionMode = DirectionMode.DIRECTION_8;
    /**
     * Receives the direction and x and y offsets with magnitude up to 1, where y is positive
     * upward; it may be null, and anything it throws is swallowed.
     */
    public Function3<Direction, Float, Float, Unit> onTouchMove;

    // ==================== 回调 ====================
    public Function0<Unit> onTouchDown = () -> Unit.INSTANCE;

    public Function0<Unit> onTouchUp = () -> Unit.INSTANCE;

    // 类型取值：0 位图，1 纯色，2 渐变生成的位图，3 其他

    // ==================== 区域类型与资源 ====================
    public int areaType = 3;
    public int areaColor = Color.GRAY;
    public Bitmap areaBitmap;

    // ==================== 操纵杆类型与资源 ====================
    public int rockerType = 3;
    public int rockerColor = Color.RED;
    public Bitmap rockerBitmap;

    // ==================== 绘制复用 ====================
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();

    // 区域可见性控制
    public boolean areaVisible = true;

    public RockerCustomView(Context context) { this(context, null); }

    public RockerCustomView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public RockerCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RockerCustomView, 0, 0);

        // Index 0 of the styleable array is the area drawable and index 1 the knob drawable. Only
        // a ColorDrawable yields a colour, so other kinds fall back to gray or red, which is also
        // what types 0 and 2 draw when their bitmap is missing.
        Drawable areaDrawable = ta.getDrawable(0);
        if (areaDrawable != null) {
            DrawableResult result = resolveDrawable(areaDrawable);
            areaBitmap = result.bitmap;
            areaType = result.type;
            areaColor = result.color != null ? result.color : Color.GRAY;
        }

        Drawable rockerDrawable = ta.getDrawable(1);
        if (rockerDrawable != null) {
            DrawableResult result = resolveDrawable(rockerDrawable);
            rockerBitmap = result.bitmap;
            rockerType = result.type;
            rockerColor = result.color != null ? result.color : Color.RED;
        }

        // The knob radius defaults to 50 px and the dead zone to 0; both are truncated to whole
        // pixels, a knob radius below 1 becomes 1, and a negative dead zone becomes 0.
        rockerRadius = ta.getDimensionPixelOffset(3, 50);
        if (rockerRadius < 1) { rockerRadius = 1; }
        int deadZoneSize = ta.getDimensionPixelOffset(2, 0);
        deadZone = deadZoneSize >= 0 ? deadZoneSize : 0;

        ta.recycle();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cx = w / 2f;
        float cy = h / 2f;
        centerPoint.set(cx, cy);
        // The area fills the shorter side: a 300 by 400 view gives outerRadius 150, centred at
        // (150, 200).
        int radius = Math.min(w, h) / 2;
        outerRadius = Math.max(0, radius);
        rockerPosition.set(cx, cy);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 400 px each way: an exact spec wins, an at-most spec gives the smaller of 400
        // and the limit, and an unspecified spec gives 400.
        int defaultWidth = resolveSize(400, widthMeasureSpec);
        int defaultHeight = resolveSize(400, heightMeasureSpec);
        setMeasuredDimension(defaultWidth, defaultHeight);
    }

    /**
     * Keeps the knob between 1 px and the area radius; for example, a radius of 50 in an area of
     * 30 draws at 30.
     */
    private int getEffectiveRockerRadius() {
        int maxRadius = outerRadius;
        if (maxRadius < 1) { maxRadius = 1; }
        return MathUtils.clamp(rockerRadius, 1, maxRadius);
    }

    /**
     * Leaves at least 1 px of travel outside the dead zone, so the active range in
     * updateRockerPosition starts at 1; for example, a dead zone of 200 with outerRadius 150
     * becomes 149.
     */
    private int getEffectiveDeadZone() {
        int maxDeadZone = outerRadius - 1;
        if (maxDeadZone < 0) { maxDeadZone = 0; }
        return MathUtils.clamp(deadZone, 0, maxDeadZone);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until onSizeChanged has given the view a positive size.
        if (outerRadius <= 0) { return; }

        // 可选：绘制区域背景（不受触摸移动影响）
        if (areaVisible) {
            drawRockerShape(canvas, areaType, areaBitmap, areaColor, centerPoint, outerRadius, areaPaint);
        }

        // 绘制操纵杆（始终绘制，受触摸移动影响）
        drawRockerShape(canvas, rockerType, rockerBitmap, rockerColor, rockerPosition,
                getEffectiveRockerRadius(), rockerPaint);
    }

    /**
     * 绘制图形，支持纯色与图片。
     */
    public void drawRockerShape(Canvas canvas, int type, Bitmap bitmap, int color,
                                PointF center, int radius, Paint paint) {
        // Types 0 and 2 scale the whole bitmap into the square of side 2 × radius around center,
        // and a missing, recycled or empty bitmap falls back to a solid circle. The colour is set
        // on the passed paint each call, which is why the area and the knob use separate paints.
        switch (type) {
            case 1:
                paint.setColor(color);
                canvas.drawCircle(center.x, center.y, radius, paint);
                break;
            case 0:
            case 2:
                if (bitmap != null && !bitmap.isRecycled() &&
                        bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    srcRect.set(0, 0, w, h);

                    // Edges are truncated to int; center (150, 200) with radius 50 gives the
                    // rectangle 100, 150, 200, 250.
                    dstRect.set((int) (center.x - radius), (int) (center.y - radius),
                            (int) (center.x + radius), (int) (center.y + radius));
                    canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
                } else {
                    paint.setColor(color);
                    canvas.drawCircle(center.x, center.y, radius, paint);
                }
                break;
            default:
                paint.setColor(color);
                canvas.drawCircle(center.x, center.y, radius, paint);
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here means a disabled or unsized view never starts a gesture, so it gets
        // no later events of that gesture.
        if (!isEnabled() || outerRadius <= 0) { return false; }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling ancestor from taking the drag while the knob is held; the
                // request is released again on up or cancel.
                if (getParent() != null) { getParent().requestDisallowInterceptTouchEvent(true); }
                // Callback errors are swallowed, so the knob still tracks the touch.
                try {
                    onTouchDown.invoke();
                } catch (Throwable ignored) {
                }
                updateRockerPosition(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateRockerPosition(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) { getParent().requestDisallowInterceptTouchEvent(false); }
                try {
                    onTouchUp.invoke();
                } catch (Throwable ignored) {
                }
                // Release recentres the knob without calling onTouchMove.
                rockerPosition.set(centerPoint.x, centerPoint.y);
                invalidate();
                return true;
            // Other actions, such as extra pointers going down or up, are consumed without moving
            // the knob.
            default:
                return true;
        }
    }

    /**
     * 更新操纵杆位置，保留原始偏移量，并通过回调返回方向和百分比。
     */
    public void updateRockerPosition(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        touchPoint.set(touchX, touchY);

        int maxRadius = outerRadius;
        int effectiveRockerRadius = getEffectiveRockerRadius();

        if (maxRadius <= 0) {
            rockerPosition.set(centerPoint.x, centerPoint.y);
            invalidate();
            return;
        }

        float dx = touchX - centerPoint.x;
        float dy = touchY - centerPoint.y;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        int effectiveDeadZone = getEffectiveDeadZone();

        // Inside the dead zone the knob sits at the centre and no direction is reported.
        if (distance <= effectiveDeadZone) {
            rockerPosition.set(centerPoint.x, centerPoint.y);
            invalidate();
            return;
        }
        // atan2 works in screen coordinates where y grows downward, so 90 degrees points down.
        // Rounding, then adding 360 and taking % 360, gives whole degrees from 0 to 359; for
        // example, a touch straight up gives -90, which becomes 270.
        double angle = (float) Math.atan2(dy, dx);
        double angleDeg = (Math.rint(Math.toDegrees(angle)) + 360) % 360;

        // This is the offset from the dead-zone edge over the remaining radius, clamped to 0 to 1:
        // with outerRadius 200, dead zone 20 and distance 110, (110 - 20) / 180 = 0.5.
        float activeRange = maxRadius - effectiveDeadZone;
        if (activeRange < 1f) { activeRange = 1f; }
        float normalizedDistance = MathUtils.clamp((distance - effectiveDeadZone) / activeRange, 0f, 1f);

        // The unit direction is scaled by that fraction, and y is negated so upward drags give a
        // positive normalizedY; straight up at the example distance gives (0, 0.5).
        float normalizedX = (dx / distance) * normalizedDistance;
        float normalizedY = (-dy / distance) * normalizedDistance;
        Direction direction = Direction.DIRECTION_CENTER;
        // 按方向模式的序号划分角度区间
        switch (directionMode.ordinal()) {
            case 0:
                if ((angleDeg >= 0 && angleDeg < 90) || (angleDeg >= 270 && angleDeg < 360)) {
                    direction = Direction.DIRECTION_RIGHT;
                } else if (angleDeg >= 90 && angleDeg < 270) {
                    direction = Direction.DIRECTION_LEFT;
                }
                break;
            case 1:
                direction = (angleDeg >= 0 && angleDeg < 180) ? Direction.DIRECTION_DOWN :
                        (angleDeg >= 180 && angleDeg < 360) ? Direction.DIRECTION_UP : direction;
                break;
            case 2:
                if (angleDeg >= 0 && angleDeg < 90) {
                    direction = Direction.DIRECTION_DOWN_RIGHT;
                } else if (angleDeg >= 90 && angleDeg < 180) {
                    direction = Direction.DIRECTION_DOWN_LEFT;
                } else if (angleDeg >= 180 && angleDeg < 270) {
                    direction = Direction.DIRECTION_UP_LEFT;
                } else if (angleDeg >= 270 && angleDeg < 360) {
                    direction = Direction.DIRECTION_UP_RIGHT;
                }
                break;
            case 3:
                if ((angleDeg >= 0 && angleDeg < 45) || (angleDeg >= 315 && angleDeg < 360)) {
                    direction = Direction.DIRECTION_RIGHT;
                } else if (angleDeg >= 45 && angleDeg < 135) {
                    direction = Direction.DIRECTION_DOWN;
                } else if (angleDeg >= 135 && angleDeg < 225) {
                    direction = Direction.DIRECTION_LEFT;
                } else if (angleDeg >= 225 && angleDeg < 315) {
                    direction = Direction.DIRECTION_UP;
                }
                break;
            case 4:
                if (angleDeg >= 0 && angleDeg < 22.5 || angleDeg >= 337.5 && angleDeg < 360) {
                    direction = Direction.DIRECTION_RIGHT;
                } else if (angleDeg >= 22.5 && angleDeg < 67.5) {
                    direction = Direction.DIRECTION_DOWN_RIGHT;
                } else if (angleDeg >= 67.5 && angleDeg < 112.5) {
                    direction = Direction.DIRECTION_DOWN;
                } else if (angleDeg >= 112.5 && angleDeg < 157.5) {
                    direction = Direction.DIRECTION_DOWN_LEFT;
                } else if (angleDeg >= 157.5 && angleDeg < 202.5) {
                    direction = Direction.DIRECTION_LEFT;
                } else if (angleDeg >= 202.5 && angleDeg < 247.5) {
                    direction = Direction.DIRECTION_UP_LEFT;
                } else if (angleDeg >= 247.5 && angleDeg < 292.5) {
                    direction = Direction.DIRECTION_UP;
                } else if (angleDeg >= 292.5 && angleDeg < 337.5) {
                    direction = Direction.DIRECTION_UP_RIGHT;
                }
                break;
            default:
                Intrinsics.throwIllegalState();
                return;
        }
        // Every sector above sets a non-centre direction, so each touch outside the dead zone
        // reaches the callback when one is set.
        if (direction != Direction.DIRECTION_CENTER) {
            try {
                Function3<Direction, Float, Float, Unit> callback = onTouchMove;
                if (callback != null) {
                    callback.invoke(direction, normalizedX, normalizedY);
                }
            } catch (Throwable ignored) {
            }
        }

        // The knob follows the finger while it fits fully inside the area; otherwise it sits on
        // the finger's ray at outerRadius minus the knob radius. With outerRadius 200, knob 50 and
        // a touch 180 px out, 230 > 200, so the knob stops 150 px from the centre.
        if (distance + effectiveRockerRadius <= maxRadius) {
            rockerPosition.set(touchX, touchY);
        } else {
            float maxMoveDistance = maxRadius - effectiveRockerRadius;
            if (maxMoveDistance < 0f) { maxMoveDistance = 0f; }
            float moveX = (float) Math.cos(angle) * maxMoveDistance;
            float moveY = maxMoveDistance * (float) Math.sin(angle);
            rockerPosition.set(centerPoint.x + moveX, centerPoint.y + moveY);
        }

        invalidate();
    }

    /**
     * 解析Drawable为纯色或位图资源。
     */
    public static DrawableResult resolveDrawable(Drawable drawable) {
        // Only the ColorDrawable branch returns a colour; the bitmap branches return a null
        // colour, and a recycled bitmap comes back as null.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
            Bitmap usable = (bmp != null && !bmp.isRecycled()) ? bmp : null;
            return new DrawableResult(usable, 0, null);
        } else if (drawable instanceof GradientDrawable) {
            Object outcome;
            try {
                GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                // A gradient shape with no intrinsic size reports a non-positive value, so that
                // side is rendered at 1 px, and the bitmap is stretched to the target square when
                // drawn.
                Integer width = gradientDrawable.getIntrinsicWidth();
                if (width <= 0) { width = null; }
                int actualWidth = (width != null) ? width : 1;
                Integer height = gradientDrawable.getIntrinsicHeight();
                if (height <= 0) { height = null; }
                int actualHeight = (height != null) ? height : 1;
                Bitmap sourceBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
                outcome = sourceBitmap;
                Canvas canvas = new Canvas(sourceBitmap);
                gradientDrawable.setBounds(0, 0, actualWidth, actualHeight);
                gradientDrawable.draw(canvas);
            } catch (Throwable e) {
                outcome = new Failure(e);
            }

            Bitmap result;
            if (outcome instanceof Failure) { result = null; } else {
                result = (Bitmap) outcome;
            }

            return new DrawableResult(result, 2, null);
        } else if (drawable instanceof ColorDrawable) {
            return new DrawableResult(null, 1, ((ColorDrawable) drawable).getColor());
        } else {
            return new DrawableResult(null, 3, null);
        }
    }

    /**
     * Hides or shows only the area; the knob is drawn either way.
     */
    public void setAreaVisible(boolean visible) {
        this.areaVisible = visible;
        invalidate();
    }
}
