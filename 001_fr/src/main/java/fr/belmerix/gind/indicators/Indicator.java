/*
 * Wraps an indicator definition and offers static helpers for indicator values: JSON conversion
 * through the shared JSON-JAXB context, the lowest and highest bounds of a range list, and a text
 * dump of a value map.
 */
package fr.belmerix.gind.indicators;

import fr.belmerix.gind.marshaller.JSONJAXBContext;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Indicator {

	private static final Logger LOG = LoggerFactory.getLogger(Indicator.class.getName());

	private GJaxbIndicatorDefinition definition = null;
	
	public Indicator(GJaxbIndicatorDefinition definition) {
		this.definition = definition;
	}
	
	public GJaxbIndicatorDefinition getDefinition() {
		return this.definition;
	}
	
	/**
	 * Marshals the definition, then returns only the object under the indicatorDefinition root
	 * key.
	 */
	public JSONObject toJSON() throws Exception {
		return new JSONObject(JSONJAXBContext.getInstance().marshallAnyElement(this.definition,false)).getJSONObject("indicatorDefinition");
	}
	
	/**
	 * Null in gives null out; otherwise the indicatorValue wrapper is stripped from the marshalled
	 * JSON.
	 */
	public static JSONObject toJSON(GJaxbIndicatorValue indVal) throws Exception {
		if(indVal==null) return null;
		return new JSONObject(JSONJAXBContext.getInstance().marshallAnyElement(indVal)).getJSONObject("indicatorValue");
	}
	
	public static String toString(GJaxbIndicatorValue indVal) throws Exception {
		if(indVal==null) return null;
		return new JSONObject(JSONJAXBContext.getInstance().marshallAnyElement(indVal)).getJSONObject("indicatorValue").toString();
	}
	
	public static GJaxbIndicatorValue parseJSONIndicatorValue(String value) throws Exception {
		try {
			// the raw value is wrapped under its root element name before unmarshalling
			return JSONJAXBContext.getInstance().unmarshall("{\"indicatorValue\":"+value+"}",GJaxbIndicatorValue.class);
		}
		catch(Exception e) { 
			// The stack trace is printed and the input logged before the exception is rethrown to
			// the caller.
			e.printStackTrace();
			LOG.debug("indicator json value " + value);
			throw e;
		}
	}
	
	/**
	 * The first range seeds the result and smaller mins replace it, so mins 3, 1, 2 give 1; an
	 * empty list gives null, and every min must be set.
	 */
	public static Float getMinValueInRanges(List<GJaxbRange> ranges) {
		Float res = null;
		
		for(GJaxbRange r : ranges) {
			if(res == null) res = r.getMin();
			if(r.getMin() < res) res = r.getMin();
		}
		
		return res;
	}
	
	public static Float getMaxValueInRanges(List<GJaxbRange> ranges) {
		Float res = null;
		
		for(GJaxbRange r : ranges) {
			if(res == null) res = r.getMax();
			if(r.getMax() > res) res = r.getMax();
		}
		
		return res;
	}
	
	/**
	 * Writes one line per entry: the precise value if set, else every range as [min, max], e.g.
	 * "cost: [1.0, 2.0] ".
	 */
	public static String printIndicatorsValuesMap(Map<String,GJaxbIndicatorValue> indVals) {
		StringBuffer res = new StringBuffer();
		indVals.forEach((k,v) -> {
			res.append(k+": ");
			if(v.getTheoricValue().isSetPrecise()) {
				res.append(v.getTheoricValue().getPrecise());
			}
			else {
				for(GJaxbRange r : v.getTheoricValue().getRanges()) {
					res.append("["+r.getMin()+", "+r.getMax()+"] ");
				}
			}
			res.append("\n");
		});
		return res.toString();
	}
	
}
