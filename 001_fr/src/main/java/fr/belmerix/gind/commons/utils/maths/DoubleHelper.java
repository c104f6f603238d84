package fr.belmerix.gind.commons.utils.maths;

import java.text.DecimalFormat;

/**
 * 
 *This class is used to round a double to 0, 2 or 3 decimals.
 *
 */
public class DoubleHelper {
	
	private static DecimalFormat df0=new  DecimalFormat("#");
	
	private static DecimalFormat df2=new  DecimalFormat("#.##");
	
	private static DecimalFormat df3=new DecimalFormat("#.###");

	/** convert a double %.xx
	 */
	public static Double formatWith2Decimal(Double d) {
		// The comma swap lets parsing work when the default locale formats with a decimal comma.
		return  Double.parseDouble(df2.format(d).replace(",", "."));
	}
	
	/** convert a double %.xxx
	 */
	public static Double formatWith3Decimal(Double d) {
		return  Double.parseDouble(df3.format(d).replace(",", "."));
	}
	
	/** convert a double %
	 */
	public static Double formatWith0Decimal(Double d) {
		// "#" rounds with HALF_EVEN, so 2.5 gives 2.0 and 3.5 gives 4.0.
		return  Double.parseDouble(df0.format(d).replace(",", "."));
	}
	
}
