package com.bralevex.pas.cmn.currency;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts in the currency of the installation, which has three decimals.
 */
public class Currency {

	private static final int SCALE = 3;

	/**
	 * The amount rounded to the currency's decimals, as plain text without grouping.
	 */
	public static String getUnformattedScaledCurrency(BigDecimal amount) {
		return amount.setScale(SCALE, RoundingMode.HALF_UP).toPlainString();
	}
}
