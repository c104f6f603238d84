/*
 * Builds XMLGregorianCalendar values from the current time, a Date, a GregorianCalendar or lexical
 * text, using one DatatypeFactory held by a single instance. getInstance creates that instance
 * under a lock on first use.
 */
package fr.belmerix.gind.commons.utils.xml;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Creates XML calendars from dates, ISO 8601 texts or the current time.
 */
public class XMLGregorianCalendarHelper {

	private static XMLGregorianCalendarHelper INSTANCE = null;

	private final DatatypeFactory factory;

	private XMLGregorianCalendarHelper() throws Exception {
		this.factory = DatatypeFactory.newInstance();
	}

	/**
	 * The method is synchronized so that concurrent first calls create only one instance. If
	 * creating the factory fails, the exception goes to the caller and INSTANCE stays null, so a
	 * later call tries again.
	 */
	public static synchronized XMLGregorianCalendarHelper getInstance() throws Exception {
		if (INSTANCE == null) {
			INSTANCE = new XMLGregorianCalendarHelper();
		}
		return INSTANCE;
	}

	public XMLGregorianCalendar getNewCalendar() {
		return this.factory.newXMLGregorianCalendar(new GregorianCalendar());
	}

	/**
	 * From a Date, a GregorianCalendar, or an ISO 8601 (xsd:dateTime) text.
	 */
	public XMLGregorianCalendar getNewCalendar(Object date) {
		if (date instanceof Date) {
			GregorianCalendar c = new GregorianCalendar();
			c.setTime((Date) date);
			return this.factory.newXMLGregorianCalendar(c);
		} else if (date instanceof GregorianCalendar) {
			return this.factory.newXMLGregorianCalendar((GregorianCalendar) date);
		}
		// Any other object is read through its trimmed toString as lexical XML Schema text. Text
		// that is not in that form makes the factory throw IllegalArgumentException, and a null
		// argument throws NullPointerException here.
		return this.factory.newXMLGregorianCalendar(date.toString().trim());
	}
}
