/*
 * A centered popup that shows either a read-only message or a text input, with cancel and confirm
 * buttons. The constructors resolve the title, message and hint from resource ids or text and fix
 * every setting in final fields. show copies the optional display options into the popup settings,
 * and onCreate binds the layout to those fields once the content view exists. Both buttons dismiss
 * the popup before calling back.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrobex.mylibrary.base.BaseApplication;
import com.selrobex.vanguard.R;
import com.selrobex.vanguard.databinding.DialogCustomBinding;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmDialog extends CenterPopupView {
    /**
     * String resource id for the cancel label; confirmTextRes below is the same for confirm, and
     * both are read in onCreate.
     */
    public final int cancelTextRes;
    public final int confirmTextRes;
    public final boolean showConfirm;
    public final boolean inputMode;
    /**
     * Character cap on the input, enforced by a LengthFilter: 999 when flag bit 512 is set, else
     * 8.
     */
    public final int maxInputLength;
    /** Runs after the dialog closes on cancel, when set. */
    public final Function0<Unit> callback;
    /**
     * Called on confirm; when null, confirm only dismisses.
     */
    public final Function1<? super String, Unit> send;
    public final CharSequence title;
    public final CharSequence message;
    public final CharSequence inputText;
    public final CharSequence hintText;
    /** Display options (back or outside touch dismissal, dimmed background) applied on show. */
    public ListOptions options;

    public int getImplLayoutId() {
        return R.layout.dialog_custom;
    }

    // flags marks which arguments take their default value
    public ConfirmDialog(Context context, Object titleValue, Object messageValue, int cancelRes, int confirmRes, Integer hintValue, Function0<Unit> drawableHelper, Function1<? super String, Unit> listener, int flags) {
        super(context);
        // Throws NullPointerException at once on a null context.
        context.getClass();
        // Each bit replaces one argument with a fixed value, and bits 32 and 64 set the booleans:
        // 32 set shows confirm, 64 set turns input mode off. The short constructor's 2040 sets
        // every bit from 8 to 1024 and leaves 4 clear. So the message is kept, both labels
        // default, confirm shows, input mode is off, the hint is empty, the cap is 999 and there
        // is no cancel callback.
        messageValue = (flags & 4) != 0 ? null : messageValue;
        cancelRes = (flags & 8) != 0 ? R.string.cancel : cancelRes;
        confirmRes = (flags & 16) != 0 ? R.string.confirm : confirmRes;
        boolean confirmVisible = (flags & 32) != 0;
        boolean editable = (flags & 64) == 0;
        hintValue = (flags & 256) != 0 ? null : hintValue;
        int maxLength = (flags & 512) != 0 ? 999 : 8;
        drawableHelper = (flags & 1024) != 0 ? null : drawableHelper;
        this.cancelTextRes = cancelRes;
        this.confirmTextRes = confirmRes;
        this.showConfirm = confirmVisible;
        this.inputMode = editable;
        this.maxInputLength = maxLength;
        this.callback = drawableHelper;
        this.send = listener;
        this.title = resolveText(context, titleValue);
        this.message = resolveText(context, messageValue);
        this.inputText = "";
        // A null hint, whether passed in or cleared by bit 256, becomes an empty string.
        Object hint = resolveText(context, hintValue);
        if (hint == null) {
            hint = "";
        }
        this.hintText = (CharSequence) hint;
    }

    /** A title and a message (string resource ids or text) with cancel and confirm; [listener] gets the input text on confirm. */
    public ConfirmDialog(Context context, Object titleValue, Object messageValue, Function1<? super String, Unit> listener) {
        this(context, titleValue, messageValue, 0, 0, null, null, listener, 2040);
    }

    /**
     * An Integer is taken as a string resource id and looked up, a CharSequence is returned as is,
     * null stays null, and anything else uses toString, so 42L gives "42".
     */
    public static CharSequence resolveText(Context context, Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Integer) {
            return context.getString(((Number) obj).intValue());
        }
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        }
        return obj.toString();
    }

    @Override
    public int getMaxWidth() {
        float width;
        float ratio;
        // Orientation 2 is landscape, which caps the dialog at 40 percent of the application's
        // screen width, against 80 percent otherwise; a 1080 px wide portrait screen gives 864 px.
        if (getResources().getConfiguration().orientation == 2) {
            width = BaseApplication.Companion.getInstance().getResources().getDisplayMetrics().widthPixels;
            ratio = 0.4f;
        } else {
            width = BaseApplication.Companion.getInstance().getResources().getDisplayMetrics().widthPixels;
            ratio = 0.8f;
        }
        return (int) (width * ratio);
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scales and fades in from the center over 400 ms; requireNonNull throws if there is no
        // content view yet.
        return new ScaleAlphaAnimator(Objects.requireNonNull(getPopupContentView()), 400, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public BasePopupView show() {
        // Options are copied just before the base show so they apply to this showing; without
        // options the popup keeps its current settings.
        if (this.options != null) {
            this.popupInfo.isDismissOnBackPressed = this.options.dismissOnBackPressed;
            this.popupInfo.isDismissOnTouchOutside = this.options.dismissOnTouchOutside;
            this.popupInfo.hasShadowBg = this.options.hasShadowBackground;
        }
        return super.show();
    }

    public final Function1<? super String, Unit> getSend() {
        return this.send;
    }

    @Override
    protected void onCreate() {
        DialogCustomBinding bind = DialogCustomBinding.bind(getPopupImplView());
        View view = bind.tvTitle;
        TextView textView = bind.btnCancel;
        BLTextView bLTextView = bind.btnConfirm;
        AppCompatTextView appCompatTextView = bind.tvContent;
        BLEditText bLEditText = bind.edt;
        int i = 0;
        // Visibility 0 is VISIBLE and 8 is GONE; a null or empty title removes the title row.
        view.setVisibility(!(this.title == null || this.title.length() == 0) ? 0 : 8);
        bind.tvTitle.setText(this.title);
        boolean editable = this.inputMode;
        // Exactly one of the message view and the edit text is shown, chosen by inputMode.
        appCompatTextView.setVisibility(!editable ? 0 : 8);
        bLEditText.setVisibility(editable ? 0 : 8);
        if (editable) {
            bLEditText.setText(this.inputText);
            CharSequence charSequence = this.inputText;
            if (charSequence.length() > 0) {
                bLEditText.setSelection(charSequence.length());
            }
            bLEditText.setHint(this.hintText);
            bLEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxInputLength)});
        } else {
            CharSequence messageText = this.message;
            appCompatTextView.setText(messageText);
            appCompatTextView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(0, bind, this));
        }
        textView.setText(getContext().getString(this.cancelTextRes));
        bLTextView.setText(getContext().getString(this.confirmTextRes));
        if (!this.showConfirm) {
            i = 8;
        }
        bLTextView.setVisibility(i);
        // Cancel closes the dialog, then runs the cancel callback; confirm closes it and hands the
        // listener the edit text's content ("" in message mode).
        ViewClickBinder.bind(textView, () -> {
            dismiss();
            if (this.callback != null) {
                this.callback.invoke();
            }
            return Unit.INSTANCE;
        });
        ViewClickBinder.bind(bLTextView, () -> {
            dismiss();
            if (this.send != null) {
                this.send.invoke(String.valueOf(bLEditText.getText()));
            }
            return Unit.INSTANCE;
        });
    }
}
