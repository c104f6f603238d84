/*
 * Maps a `simplePotentialitiesManagement` element that lists potentialities, each with its chosen
 * preventive functions and corrective procedures. All lists are created lazily by their getters
 * and filled through the returned live list, and there are no setters for them. Each selected
 * function or procedure also carries the id and name of a potentiality, and nothing here keeps
 * those equal to the enclosing entry.
 */
package fr.belmerix.gind.campaign.manager.data.model;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "potentiality" })
@XmlRootElement(name = "simplePotentialitiesManagement")
public class GJaxbSimplePotentialitiesManagement extends AbstractJaxbObject {

	// Marshalled as repeated `potentiality` elements with no wrapper element; null and empty both
	// produce none.
	protected List<Potentiality> potentiality;

	// Lazily creates the list and returns the field itself, so `getPotentiality().add(p)` is the
	// only way to add entries.
	public List<Potentiality> getPotentiality() {
		if (potentiality == null) {
			potentiality = new ArrayList<Potentiality>();
		}
		return this.potentiality;
	}

	// Reports false for an empty list too, so an obtained but unfilled list counts as unset.
	public boolean isSetPotentiality() {
		return ((this.potentiality != null) && (!this.potentiality.isEmpty()));
	}

	// Detaches the list; the next get returns a fresh empty one, while earlier references keep the
	// old entries.
	public void unsetPotentiality() {
		this.potentiality = null;
	}

	// One potentiality entry: its id and name are marked required in the schema, but the setters
	// accept null. Its two selection lists default to empty.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "potentialityId", "potentialityName", "preventivesFunctionsSelected",
			"correctivesProceduresSelected" })
	public static class Potentiality extends AbstractJaxbObject {

		@XmlElement(required = true)
		protected String potentialityId;
		@XmlElement(required = true)
		protected String potentialityName;
		// Both selection lists marshal as repeated elements inside the potentiality, preventive
		// ones first, per propOrder.
		protected List<PreventivesFunctionsSelected> preventivesFunctionsSelected;
		protected List<CorrectivesProceduresSelected> correctivesProceduresSelected;

		public String getPotentialityId() {
			return potentialityId;
		}

		public void setPotentialityId(String value) {
			this.potentialityId = value;
		}

		public boolean isSetPotentialityId() {
			return (this.potentialityId != null);
		}

		public String getPotentialityName() {
			return potentialityName;
		}

		public void setPotentialityName(String value) {
			this.potentialityName = value;
		}

		public boolean isSetPotentialityName() {
			return (this.potentialityName != null);
		}

		// Lazy and live, like the outer list; adding here changes the marshalled output directly.
		public List<PreventivesFunctionsSelected> getPreventivesFunctionsSelected() {
			if (preventivesFunctionsSelected == null) {
				preventivesFunctionsSelected = new ArrayList<PreventivesFunctionsSelected>();
			}
			return this.preventivesFunctionsSelected;
		}

		public boolean isSetPreventivesFunctionsSelected() {
			return ((this.preventivesFunctionsSelected != null) && (!this.preventivesFunctionsSelected.isEmpty()));
		}

		public void unsetPreventivesFunctionsSelected() {
			this.preventivesFunctionsSelected = null;
		}

		// Same lazy live-list behaviour for corrective procedures.
		public List<CorrectivesProceduresSelected> getCorrectivesProceduresSelected() {
			if (correctivesProceduresSelected == null) {
				correctivesProceduresSelected = new ArrayList<CorrectivesProceduresSelected>();
			}
			return this.correctivesProceduresSelected;
		}

		public boolean isSetCorrectivesProceduresSelected() {
			return ((this.correctivesProceduresSelected != null) && (!this.correctivesProceduresSelected.isEmpty()));
		}

		// After unsetting, `isSetCorrectivesProceduresSelected` is false until an entry is added
		// through a new get.
		public void unsetCorrectivesProceduresSelected() {
			this.correctivesProceduresSelected = null;
		}

		// A corrective procedure choice with its own copy of the potentiality id and name, so one
		// entry can be read on its own. Those values can differ from the enclosing `Potentiality`,
		// since nothing here copies or checks them.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "procedureId", "procedureName", "potentialityId", "potentialityName" })
		public static class CorrectivesProceduresSelected extends AbstractJaxbObject {

			@XmlElement(required = true)
			protected String procedureId;
			@XmlElement(required = true)
			protected String procedureName;
			@XmlElement(required = true)
			protected String potentialityId;
			@XmlElement(required = true)
			protected String potentialityName;

			public String getProcedureId() {
				return procedureId;
			}

			public void setProcedureId(String value) {
				this.procedureId = value;
			}

			public boolean isSetProcedureId() {
				return (this.procedureId != null);
			}

			public String getProcedureName() {
				return procedureName;
			}

			public void setProcedureName(String value) {
				this.procedureName = value;
			}

			public boolean isSetProcedureName() {
				return (this.procedureName != null);
			}

			public String getPotentialityId() {
				return potentialityId;
			}

			public void setPotentialityId(String value) {
				this.potentialityId = value;
			}

			public boolean isSetPotentialityId() {
				return (this.potentialityId != null);
			}

			public String getPotentialityName() {
				return potentialityName;
			}

			public void setPotentialityName(String value) {
				this.potentialityName = value;
			}

			public boolean isSetPotentialityName() {
				return (this.potentialityName != null);
			}

		}

		// The preventive counterpart: a function id and name plus a potentiality id and name, all
		// marked required in the schema and all nullable in memory.
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "functionId", "functionName", "potentialityId", "potentialityName" })
		public static class PreventivesFunctionsSelected extends AbstractJaxbObject {

			@XmlElement(required = true)
			protected String functionId;
			@XmlElement(required = true)
			protected String functionName;
			@XmlElement(required = true)
			protected String potentialityId;
			@XmlElement(required = true)
			protected String potentialityName;

			public String getFunctionId() {
				return functionId;
			}

			public void setFunctionId(String value) {
				this.functionId = value;
			}

			public boolean isSetFunctionId() {
				return (this.functionId != null);
			}

			public String getFunctionName() {
				return functionName;
			}

			public void setFunctionName(String value) {
				this.functionName = value;
			}

			public boolean isSetFunctionName() {
				return (this.functionName != null);
			}

			public String getPotentialityId() {
				return potentialityId;
			}

			public void setPotentialityId(String value) {
				this.potentialityId = value;
			}

			public boolean isSetPotentialityId() {
				return (this.potentialityId != null);
			}

			public String getPotentialityName() {
				return potentialityName;
			}

			public void setPotentialityName(String value) {
				this.potentialityName = value;
			}

			public boolean isSetPotentialityName() {
				return (this.potentialityName != null);
			}

		}
	}

}
