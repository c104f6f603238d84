/*
 * JAXB root element andmessageContaining holding zero or more message strings, bound by field
 * access to one repeated message element.
 */
package fr.belmerix.gind.wsn.b_2_extension;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Message content filter: a notification passes when its payload contains every message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "message" })
@XmlRootElement(name = "andmessageContaining")
public class GJaxbAndmessageContaining extends AbstractJaxbObject {

	protected List<String> message;

	// Created on first call and returned live, never null; an element without messages reads as an
	// empty list.
	public List<String> getMessage() {
		if (message == null) {
			message = new ArrayList<String>();
		}
		return this.message;
	}

}
