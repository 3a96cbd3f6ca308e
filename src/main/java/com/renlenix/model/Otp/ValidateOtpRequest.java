/*
 * Holds a UUID identifier and an integer OTP number as private fields.
 */
package com.renlenix.model.Otp;

import java.util.UUID;

public class ValidateOtpRequest {
    private UUID ID;
    private int OtpNumber;
}
