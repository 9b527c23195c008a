package com.lorrera.master20.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts with two decimals, halves rounded up: 12.5 gives "12.50", 0.125 gives "0.13".
 */
public class NumberFormatter {
    public static String formatDecimal(double amount) {
        return new BigDecimal(String.valueOf(amount)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
