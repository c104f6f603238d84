/*
 * Maps the publishMetaModelEvent root element to a three-level tree: the event holds one Model,
 * the Model holds optional Concepts and Relations wrappers, and each wrapper holds a repeated list
 * of metaModel-namespace elements. Callers build it top-down. They set a Model on the event and
 * wrappers on the Model, then add items to the live lists that the wrapper getters return, since
 * those lists have no setters.
 */
package fr.belmerix.gind.eventtype;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;
import fr.belmerix.gind.modeler.metamodel.GJaxbEffectiveConceptType;
import fr.belmerix.gind.modeler.metamodel.GJaxbRelation;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries the concepts and relations of the model concerned.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "model" })
@XmlRootElement(name = "publishMetaModelEvent")
public class GJaxbPublishMetaModelEvent extends AbstractJaxbObject {

	// Required only in the schema sense: getModel returns null until setModel is called.
	@XmlElement(required = true)
	protected GJaxbPublishMetaModelEvent.Model model;

	public GJaxbPublishMetaModelEvent.Model getModel() {
		return model;
	}

	public void setModel(GJaxbPublishMetaModelEvent.Model value) {
		this.model = value;
	}

	// Either wrapper may be left null, and its element is then left out when marshalled.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "concepts", "relations" })
	public static class Model extends AbstractJaxbObject {

		protected GJaxbPublishMetaModelEvent.Model.Concepts concepts;
		protected GJaxbPublishMetaModelEvent.Model.Relations relations;

		public GJaxbPublishMetaModelEvent.Model.Concepts getConcepts() {
			return concepts;
		}

		public void setConcepts(GJaxbPublishMetaModelEvent.Model.Concepts value) {
			this.concepts = value;
		}

		public GJaxbPublishMetaModelEvent.Model.Relations getRelations() {
			return relations;
		}

		public void setRelations(GJaxbPublishMetaModelEvent.Model.Relations value) {
			this.relations = value;
		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "concept" })
		public static class Concepts extends AbstractJaxbObject {

			@XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/metaModel")
			protected List<GJaxbEffectiveConceptType> concept;

			// Creates the backing list on the first call and returns that same live list
			// afterwards, so adding to the result is how concepts get in. With no concept elements
			// it yields an empty list, never null.
			public List<GJaxbEffectiveConceptType> getConcept() {
				if (concept == null) {
					concept = new ArrayList<GJaxbEffectiveConceptType>();
				}
				return this.concept;
			}

		}

		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "relation" })
		public static class Relations extends AbstractJaxbObject {

			@XmlElement(namespace = "http://www.gind.belmerix.fr/modeler/metaModel")
			protected List<GJaxbRelation> relation;

			// Same lazy creation as getConcept, for the relation list.
			public List<GJaxbRelation> getRelation() {
				if (relation == null) {
					relation = new ArrayList<GJaxbRelation>();
				}
				return this.relation;
			}

		}

	}

}
