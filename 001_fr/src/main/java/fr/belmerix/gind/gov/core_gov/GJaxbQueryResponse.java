/*
 * Response element of query, with two alternative shapes bound in order: single holds one generic
 * model, and multiple holds a list of them. Each shape has its own wrapper type. Which field is
 * set is left to whoever builds the response, and an unset field is left out of the XML.
 */
package fr.belmerix.gind.gov.core_gov;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.genericmodel.GJaxbGenericModel;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "single", "multiple" })
@XmlRootElement(name = "queryResponse")
public class GJaxbQueryResponse extends AbstractJaxbObject {

	protected Single single;
	protected Multiple multiple;

	public Single getSingle() {
		return single;
	}

	public void setSingle(Single value) {
		this.single = value;
	}

	public Multiple getMultiple() {
		return multiple;
	}

	public void setMultiple(Multiple value) {
		this.multiple = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "genericModel" })
	public static class Single extends AbstractJaxbObject {

		protected GJaxbGenericModel genericModel;

		public GJaxbGenericModel getGenericModel() {
			return genericModel;
		}

		public void setGenericModel(GJaxbGenericModel value) {
			this.genericModel = value;
		}
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "genericModel" })
	public static class Multiple extends AbstractJaxbObject {

		// Created empty on first access and never null; with no setter, callers add models to the
		// returned list.
		protected List<GJaxbGenericModel> genericModel;

		public List<GJaxbGenericModel> getGenericModel() {
			if (genericModel == null) {
				genericModel = new ArrayList<GJaxbGenericModel>();
			}
			return this.genericModel;
		}
	}
}
