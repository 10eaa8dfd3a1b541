package com.elbevio.MangaArabiaYouth.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.elbevio.MangaArabiaYouth.databinding.CustomEditTextBinding;
import com.elbevio.MangaArabiaYouth.listeners.OpenCountryDropDownListener;

/**
 * A labelled text field (custom_edit_text) with an error line under it. With a listener set it
 * becomes a drop-down: typing is off, the arrow shows, and a tap asks the listener to open the
 * choices for this view's id.
 * <p>
 * Reads android:hint (the label) and android:inputType from its layout tag.
 */
public class CustomEditText extends BaseCustomEditTextView {

    /**
     * Must stay in ascending id order for obtainStyledAttributes.
     */
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.inputType};

    private CustomEditTextBinding binding;
    private OpenCountryDropDownListener listener;

    public CustomEditText(Context context) {
        super(context);
        init(null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        binding = CustomEditTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.ivArrow.setVisibility(View.GONE);
        binding.txtError.setVisibility(View.GONE);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, ATTRS);
            try {
                CharSequence hint = a.getText(0);
                if (hint != null)
                    binding.layoutTextInput.setHint(hint);
                if (a.hasValue(1))
                    binding.etText.setInputType(a.getInt(1, binding.etText.getInputType()));
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * The typed or chosen text; empty, never null, when there is none.
     */
    public String getText() {
        Editable text = binding.etText.getText();
        return text == null ? "" : text.toString();
    }

    public void setText(String text) {
        binding.etText.setText(text);
    }

    /**
     * Shows the message under the field; null hides it.
     */
    public void setError(String error) {
        binding.txtError.setText(error);
        binding.txtError.setVisibility(error == null || error.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Turns the field into a drop-down whose taps call listener.openCountryDialog(getId()).
     */
    public void setListener(OpenCountryDropDownListener listener) {
        this.listener = listener;
        binding.etText.setFocusable(false);
        binding.etText.setFocusableInTouchMode(false);
        binding.etText.setCursorVisible(false);
        binding.ivArrow.setVisibility(View.VISIBLE);
        View.OnClickListener openChoices = v -> {
            if (this.listener != null)
                this.listener.openCountryDialog(getId());
        };
        binding.etText.setOnClickListener(openChoices);
        binding.ivArrow.setOnClickListener(openChoices);
        setOnClickListener(openChoices);
    }
}
