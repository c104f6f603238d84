/*
 * Response element getBreakpointsResponse, holding a list of Breakpoint entries that each carry
 * only a name. The getter creates the outer list lazily and callers fill it in place. The nested
 * Breakpoint class stores its name as an XML attribute rather than a child element.
 */
package fr.belmerix.gind.sensors.controler.data;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "breakpoint" })
@XmlRootElement(name = "getBreakpointsResponse")
public class GJaxbGetBreakpointsResponse extends AbstractJaxbObject {

	protected List<GJaxbGetBreakpointsResponse.Breakpoint> breakpoint;

	public List<GJaxbGetBreakpointsResponse.Breakpoint> getBreakpoint() {
		if (breakpoint == null) {
			breakpoint = new ArrayList<GJaxbGetBreakpointsResponse.Breakpoint>();
		}
		return breakpoint;
	}
	public boolean isSetBreakpoint() {
		return ((this.breakpoint != null) && (!this.breakpoint.isEmpty()));
	}
	public void unsetBreakpoint() {
		this.breakpoint = null;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Breakpoint extends AbstractJaxbObject {

		/**
		 * Attribute binding means each entry marshals as a breakpoint element with a name
		 * attribute; a null name leaves the attribute out.
		 */
		@XmlAttribute(name = "name")
		protected String name;

		public String getName() {
			return name;
		}
		public void setName(String value) {
			this.name = value;
		}
		public boolean isSetName() {
			return (this.name != null);
		}
	}
}
