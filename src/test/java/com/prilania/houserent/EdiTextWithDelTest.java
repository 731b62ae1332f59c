/*
 * Checks the clear icon on the login screen's phone field. The icon shows only while the field has
 * focus and text, and a release near its right edge empties the field and hides the icon.
 */
package com.prilania.houserent;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.prilania.house_rent.R;
import com.prilania.houserent.common.widget.EdiTextWithDel;
import com.prilania.houserent.modules.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class EdiTextWithDelTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @Test
    public void deleteIconShowsWithFocusAndTextAndClearsTheText() {
        LoginActivity login = Screens.launch(LoginActivity.class);
        EdiTextWithDel phone = login.findViewById(R.id.et_input_phone_nm);
        EdiTextWithDel code = login.findViewById(R.id.et_input_verify_code);
        phone.setText("138");
        // Focus is moved away first, so setText alone, without focus, must leave the icon hidden.
        code.requestFocus();
        assertNull(phone.getCompoundDrawables()[2]);
        phone.requestFocus();
        assertNotNull(phone.getCompoundDrawables()[2]);

        // Laying the view out gives it a width of 600, so x 590 lies inside the right drawable
        // area.
        phone.layout(0, 0, 600, 100);
        long now = SystemClock.uptimeMillis();
        // onTouchEvent is called directly without dispatch; a lone ACTION_UP is all the widget's
        // check needs.
        phone.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 590, 50, 0));
        assertEquals("", phone.getText().toString());
        assertNull(phone.getCompoundDrawables()[2]);
    }
}
