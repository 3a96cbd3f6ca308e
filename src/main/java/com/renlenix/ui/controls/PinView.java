/*
 * A row of four single-digit entry fields, inflated from a layout, that together hold a PIN.
 * Shared listeners from app.core.ui.widget get this view and handle focus moves, text changes and,
 * on the last field, key presses. The code is read back by joining the four fields, and it can be
 * filled in or cleared from code.
 */
package com.renlenix.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.core.ui.widget.PinFocusChangeListener;
import app.core.ui.widget.PinKeyListener;
import app.core.ui.widget.PinTextWatcher;

import gov.citc.sa.R;

public class PinView extends LinearLayout {

    public CompleteListener completeListener;
    public EditText firstDigit;
    public EditText secondDigit;
    public EditText thirdDigit;
    public EditText fourthDigit;
    public EditText extraDigit;

    public PinView(Context context, AttributeSet attrs) {
        super(context,attrs);

        initViews();
    }

    /**
     * Inflates the layout and attaches the focus, text and key listeners to the digit fields
     */
    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout must be inflated into this view before the findViewById calls below can find
        // the four fields.
        inflater.inflate(R.layout.pinview, this);

        firstDigit = findViewById(R.id.otp_one_edit_text);
        secondDigit = findViewById(R.id.otp_two_edit_text);
        thirdDigit = findViewById(R.id.otp_three_edit_text);
        fourthDigit = findViewById(R.id.otp_four_edit_text);

        // One listener instance, given this view, serves all four fields.
        PinFocusChangeListener focusListener = new PinFocusChangeListener(this);

        firstDigit.setOnFocusChangeListener(focusListener);
        secondDigit.setOnFocusChangeListener(focusListener);
        thirdDigit.setOnFocusChangeListener(focusListener);
        fourthDigit.setOnFocusChangeListener(focusListener);

        PinTextWatcher defaultTextChangeWatcher = new PinTextWatcher(this);

        firstDigit.addTextChangedListener(defaultTextChangeWatcher);
        secondDigit.addTextChangedListener(defaultTextChangeWatcher);
        thirdDigit.addTextChangedListener(defaultTextChangeWatcher);
        fourthDigit.addTextChangedListener(defaultTextChangeWatcher);

        // Only the last field gets the key listener.
        fourthDigit.setOnKeyListener(new PinKeyListener(this));
    }

    public int getIntegerCode() {
        // Leading zeros are lost ("0123" gives 123), and an empty field or any non-digit makes
        // parseInt throw NumberFormatException.
        return Integer.parseInt(getPinCode());
    }

    public String getPinCode() {
        // The result is empty fields skipped, so a partly filled PIN gives fewer than four
        // characters.
        return firstDigit.getText().toString()+secondDigit.getText().toString()+thirdDigit.getText().toString()+fourthDigit.getText().toString();
    }

    public void setPinCode(String pinCode) {
        //make sure the pincode is an integer
        try
        {
            // A null or non-numeric value makes parseInt throw, so it is silently ignored and the
            // fields stay unchanged.
            Integer.parseInt(pinCode);
        }
        catch(Exception exception)
        {
            return;
        }

        //only the length of four digits
        if(pinCode.length()!=4)
        {
            return;
        }

        //convert each from the pincode to an edittext and set them individually
        String firstDigitString;
        String secondDigitString;
        String thirdDigitString;
        String fourthDigitString;

        try
        {
            firstDigitString=String.valueOf(pinCode.charAt(0));
            secondDigitString=String.valueOf(pinCode.charAt(1));
            thirdDigitString=String.valueOf(pinCode.charAt(2));
            fourthDigitString=String.valueOf(pinCode.charAt(3));

        }
        catch(Exception exception)
        {
            exception.getMessage();
            return;
        }

        try
        {
            firstDigit.setText(firstDigitString);
        }
        catch (Exception exception)
        {
        }
        try
        {
            secondDigit.setText(secondDigitString);
        }
        catch (Exception exception)
        {
        }
        try
        {
            thirdDigit.setText(thirdDigitString);
        }
        catch (Exception exception)
        {
        }
        try
        {
            fourthDigit.setText(fourthDigitString);
        }
        catch (Exception exception)
        {
        }
    }

    /**
     * Clears all four fields and returns focus to the first so entry starts again.
     */
    public void clearPin() {
        try {
            firstDigit.setText("");
            secondDigit.setText("");
            thirdDigit.setText("");
            fourthDigit.setText("");
            firstDigit.requestFocus();
        } catch (Exception ex) {

        }
    }

    public interface CompleteListener {
        void onComplete();
    }
}
