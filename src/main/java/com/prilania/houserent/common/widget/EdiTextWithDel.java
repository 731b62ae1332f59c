/*
 * Shows a clear icon in the right compound drawable slot only while the field has focus and holds
 * text. Both text changes and focus changes recompute this in showDelete. A touch released over
 * the right padding area empties the text while the icon is shown.
 */
package com.prilania.houserent.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.prilania.house_rent.R;

/**
 * An EditText whose delete icon shows at its right while it has focus and text; a tap on the icon
 * clears the text.
 */
public class EdiTextWithDel extends AppCompatEditText {
    private Drawable mDelete;

    public EdiTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelete = ContextCompat.getDrawable(context, R.mipmap.icon_edit_delete);
        // setCompoundDrawables draws with the bounds a drawable already has, so without these
        // bounds the icon would not appear.
        mDelete.setBounds(0, 0, mDelete.getIntrinsicWidth(), mDelete.getIntrinsicHeight());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        showDelete();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        showDelete();
    }

    private void showDelete() {
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are passed back unchanged, and only the right slot is
        // replaced.
        setCompoundDrawables(drawables[0], drawables[1],
                hasFocus() && length() > 0 ? mDelete : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null right drawable is the check that the icon shows. For example, width 600 and
        // total right padding 60 accept releases at x 540 or more.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            // setText triggers onTextChanged, and with length zero that hides the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
