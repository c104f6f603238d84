package fr.belmerix.gind.websocket.command.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Result of a platform command pushed on a websocket: a JSON object whose "method_path" names the
 * command that produced it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "jsonResult" })
@XmlRootElement(name = "getResult")
public class GJaxbGetResult extends AbstractJaxbObject {

	@XmlElement(required = true)
	protected String jsonResult;

	public String getJsonResult() {
		return jsonResult;
	}

	public void setJsonResult(String value) {
		this.jsonResult = value;
	}

	public boolean isSetJsonResult() {
		return (this.jsonResult != null);
	}

}
