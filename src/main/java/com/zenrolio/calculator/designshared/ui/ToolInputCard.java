/*
 * Labeled numeric entry card built around an EditText. A DecimalInputFormatter decides which
 * characters may be typed and how text is normalized. The card keeps its own text field, the
 * filtered form of what is shown, and setValueText writes that field together with the EditText.
 * applyFormat rebuilds the key listener and re-normalizes the current text whenever the formatter
 * changes; the constructor runs it once with the default formatter. Value and focus are saved in
 * the card's Bundle, and restore writes them back and then posts a follow-up task to the EditText.
 */
package com.zenrolio.calculator.designshared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zenrolio.calculator.designshared.databinding.ViewToolInputCardBinding;
import com.zenrolio.calculator.freedecimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DecimalInputFormatter;
import unnamed.DispatchingFunction;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import unnamed.EditorActionHandler;
import unnamed.FormatterFactory;
import unnamed.HintFocusListener;
import unnamed.InputWatcher;
import unnamed.TaskRunnable;
import unnamed.ToolStyleables;
import unnamed.TouchConsumer;

public final class ToolInputCard extends ToolCard {
    public static final int $stable = 0;
    public final ViewToolInputCardBinding binding;
    /**
     * The EditText's input type as set up in the constructor, XML override included. applyFormat
     * reads its decimal flag and puts it back after installing a key listener.
     */
    public final int inputType;
    /**
     * Null until a restore sets it. Once set, it supplies the saved focus flag in place of the
     * EditText's live focus.
     */
    public Boolean focusedOverride;
    /**
     * Starts as the default formatter, and applyFormat replaces it.
     */
    public DecimalInputFormatter numberFormat = FormatterFactory.createDefault();
    public Function0 onValueChanged;
    public boolean pendingFocus;
    /**
     * Filtered form of the field's content. getValue, getIntValue and isEmpty read this field, not
     * the EditText.
     */
    public String text = "";
    /**
     * True only while setValueText is replacing the EditText content and moving its caret.
     */
    public boolean updating;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    public ToolInputCard(Context context) {
        this(context, null, 0, 6, null);
    }

    public ToolInputCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ToolInputCard(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        context.getClass();
        LayoutInflater from = LayoutInflater.from(context);
        from.getClass();
        from.inflate(R.layout.view_tool_input_card, this);
        ViewToolInputCardBinding bind = ViewToolInputCardBinding.bind(this);
        bind.getClass();
        this.binding = bind;
        setOrientation(LinearLayout.VERTICAL);
        applyStyle(false, Integer.valueOf(R.dimen.tool_entry_card_padding_vertical));
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.tool_entry_card_min_height));
        setGravity(Gravity.CENTER_VERTICAL);
        EditText editText = bind.input;
        // The card's bottom padding is moved onto the EditText and then cleared on the card, so
        // the space below the text belongs to the field.
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), editText.getPaddingRight(), getPaddingBottom());
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), 0);
        Context context2 = getContext();
        context2.getClass();
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(attributeSet, ToolStyleables.CARD_ATTRS, 0, 0);
        this.binding.label.setText(obtainStyledAttributes.getText(0));
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, ToolStyleables.INPUT_ATTRS, 0, 0);
        // Index 0 of INPUT_ATTRS is an input type and index 1 holds IME options. -1 marks an
        // attribute absent from XML, in which case the layout's own value stays.
        Integer valueOf = Integer.valueOf(obtainStyledAttributes2.getInt(0, -1));
        if (valueOf.intValue() == -1) {
            valueOf = null;
        }
        if (valueOf != null) {
            editText.setInputType(valueOf.intValue());
        }
        Integer valueOf2 = Integer.valueOf(obtainStyledAttributes2.getInt(1, -1));
        if (valueOf2.intValue() == -1) {
            valueOf2 = null;
        }
        if (valueOf2 != null) {
            editText.setImeOptions(valueOf2.intValue());
        }
        obtainStyledAttributes2.recycle();
        // Keep the keyboard out of extract and fullscreen modes
        editText.setImeOptions(editText.getImeOptions() | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        // Captured after the XML override and before applyFormat, which needs it. Later
        // setKeyListener calls change the EditText's input type but not this field.
        this.inputType = editText.getInputType();
        editText.addTextChangedListener(new InputWatcher(this));
        // Installs the key listener for the default formatter before any text has been entered.
        applyFormat(this.numberFormat);
        // If the card is already attached, the call is made now. Otherwise AttachStateListener
        // makes the same call on first attach and then unregisters itself.
        if (isAttachedToWindow()) {
            FormatterFactory.whenAttached(new DispatchingFunction(this, 5), this);
        } else {
            addOnAttachStateChangeListener(new AttachStateListener(this, this));
        }
        editText.setOnTouchListener(new TouchConsumer(1));
        CharSequence hint = editText.getHint();
        // The hint is read once here and handed to the focus listener; later hint changes on the
        // EditText do not reach the listener.
        editText.setOnFocusChangeListener(new HintFocusListener(this, hint));
        editText.setOnEditorActionListener(new EditorActionHandler(context, this));
    }

    public final void applyFormat(DecimalInputFormatter decimalInputFormatter) {
        int isDecimal;
        String currentText = this.text;
        this.numberFormat = decimalInputFormatter;
        // The decimal flag in the saved input type decides whether separators beyond the grouping
        // one are allowed.
        if ((this.inputType & InputType.TYPE_NUMBER_FLAG_DECIMAL) != 0) {
            isDecimal = 1;
        } else {
            isDecimal = 0;
        }
        ViewToolInputCardBinding viewToolInputCardBinding = this.binding;
        EditText editText = viewToolInputCardBinding.input;
        char decimalSeparator = decimalInputFormatter.decimalSeparatorChar;
        StringBuilder sb = new StringBuilder("0123456789");
        Character groupingSeparator = decimalInputFormatter.groupingSeparatorChar;
        if (groupingSeparator != null) {
            sb.append(groupingSeparator.charValue());
        }
        // Decimal input also accepts '.' and ',' unless one of them is already a separator
        if (isDecimal != 0) {
            sb.append(decimalSeparator);
            // Example: separator '.' with no grouping builds "0123456789.,". Separator ',' with
            // grouping '.' also builds "0123456789.,", because neither extra is added.
            if (!(decimalSeparator == '.' || (groupingSeparator != null && groupingSeparator.charValue() == '.'))) {
                sb.append('.');
            }
            if (!(decimalSeparator == ',' || (groupingSeparator != null && groupingSeparator.charValue() == ','))) {
                sb.append(',');
            }
        }
        editText.setKeyListener(DigitsKeyListener.getInstance(sb.toString()));
        // setKeyListener also sets the EditText's input type from the listener, so the saved type
        // is put back here. setRawInputType changes the type without replacing the key listener.
        viewToolInputCardBinding.input.setRawInputType(this.inputType);
        // The existing text is re-normalized under the new formatter, and the caret goes to its
        // end.
        String normalizeInput = decimalInputFormatter.normalizeInput(currentText);
        setValueText(normalizeInput.length(), normalizeInput);
    }

    public final Bundle onSaveInstanceState() {
        boolean focused;
        Bundle onSaveInstanceState = super.onSaveInstanceState();
        // The filtered text is saved, not the shown text; restore normalizes it again with
        // whatever formatter is current then.
        onSaveInstanceState.putString("value", this.text);
        Boolean bool = this.focusedOverride;
        if (bool != null) {
            focused = bool.booleanValue();
        } else {
            focused = this.binding.input.isFocused();
        }
        onSaveInstanceState.putBoolean("focused", focused);
        return onSaveInstanceState;
    }

    public final void onRestoreInstanceState(Parcelable parcelable) {
        Bundle bundle;
        super.onRestoreInstanceState(parcelable);
        if (parcelable instanceof Bundle) {
            bundle = (Bundle) parcelable;
        } else {
            bundle = null;
        }
        if (bundle != null) {
            EditText editText = this.binding.input;
            DecimalInputFormatter decimalInputFormatter = this.numberFormat;
            // A missing "value" key is treated as an empty value.
            String string = bundle.getString("value");
            if (string == null) {
                string = "";
            }
            // Unlike setValueText, this writes the EditText directly with updating left false, and
            // it does not assign this.text itself.
            editText.setText(decimalInputFormatter.normalizeInput(string));
            // The caret goes to the end of the restored text.
            editText.setSelection(editText.length());
            this.focusedOverride = Boolean.valueOf(bundle.getBoolean("focused"));
            // The rest of the restore is posted, so it runs on a later main-loop pass after this
            // view state restore has returned.
            editText.post(new TaskRunnable(this, 9));
        }
    }

    /**
     * selection must not exceed value's length, or setSelection throws. The EditText is only
     * touched when the text differs. The finally block clears updating even if replace throws.
     */
    public final void setValueText(int selection, String value) {
        this.text = this.numberFormat.filterNumeric(value);
        ViewToolInputCardBinding viewToolInputCardBinding = this.binding;
        Editable editable = viewToolInputCardBinding.input.getText();
        editable.getClass();
        if (!value.contentEquals(editable)) {
            this.updating = true;
            try {
                // The whole content is replaced inside the existing Editable, so the same Editable
                // object and its attached listeners stay in place.
                editable.replace(0, editable.length(), value);
                viewToolInputCardBinding.input.setSelection(selection);
            } finally {
                this.updating = false;
            }
        }
    }

    public final Integer getIntValue() {
        // Example: "12" gives 12, while "" or "1.5" gives null.
        return StringsKt.toIntOrNull(this.text);
    }

    public final Function0 getOnValueChanged() {
        Function0 callback = this.onValueChanged;
        if (callback != null) {
            return callback;
        }
        return null;
    }

    public final Double getValue() {
        // Example: "1.5" gives 1.5 and "" gives null. The value is parsed from the filtered text
        // field, not from the EditText.
        return StringsKt.toDoubleOrNull(this.text);
    }

    public final boolean isEmpty() {
        // This checks the filtered text, so content that filterNumeric reduces to nothing counts
        // as empty.
        if (this.text.length() == 0) {
            return true;
        }
        return false;
    }

    public final void setOnValueChanged(Function0 callback) {
        this.onValueChanged = callback;
    }

    public ToolInputCard(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
