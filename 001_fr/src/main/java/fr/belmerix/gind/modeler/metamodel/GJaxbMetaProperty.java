package fr.belmerix.gind.modeler.metamodel;

import fr.belmerix.gind.marshaller.AbstractJaxbObject;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares a property of a concept, with the form field that edits it: element "metaProperty". A
 * TABLE property describes its columns in its object model.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "type", "readonly", "conditionInObjectModelTable", "objectModel" })
@XmlRootElement(name = "metaProperty")
public class GJaxbMetaProperty extends AbstractJaxbObject {

    @XmlElement(required = true)
    protected String name;
    @XmlSchemaType(name = "string")
    protected GJaxbFormtypeType type;
    protected boolean readonly;
    protected GJaxbMetaProperty.ConditionInObjectModelTable conditionInObjectModelTable;
    protected GJaxbMetaProperty.ObjectModel objectModel;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public GJaxbFormtypeType getType() {
        return type;
    }

    public void setType(GJaxbFormtypeType value) {
        this.type = value;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean value) {
        this.readonly = value;
    }

    public GJaxbMetaProperty.ConditionInObjectModelTable getConditionInObjectModelTable() {
        return conditionInObjectModelTable;
    }

    public void setConditionInObjectModelTable(GJaxbMetaProperty.ConditionInObjectModelTable value) {
        this.conditionInObjectModelTable = value;
    }

    public GJaxbMetaProperty.ObjectModel getObjectModel() {
        return objectModel;
    }

    public void setObjectModel(GJaxbMetaProperty.ObjectModel value) {
        this.objectModel = value;
    }

    /**
     * When the column is shown in a table.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "visibleIf" })
    public static class ConditionInObjectModelTable extends AbstractJaxbObject {

        protected String visibleIf;

        public String getVisibleIf() {
            return visibleIf;
        }

        public void setVisibleIf(String value) {
            this.visibleIf = value;
        }
    }

    /**
     * The columns of a TABLE property and what the table lets the user do.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "add", "delete", "editable", "filtering", "pagination", "metaProperty" })
    public static class ObjectModel extends AbstractJaxbObject {

        protected boolean add;
        protected boolean delete;
        protected boolean editable;
        protected boolean filtering;
        protected String pagination;
        protected List<GJaxbMetaProperty> metaProperty;

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean value) {
            this.add = value;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean value) {
            this.delete = value;
        }

        public boolean isEditable() {
            return editable;
        }

        public void setEditable(boolean value) {
            this.editable = value;
        }

        public boolean isFiltering() {
            return filtering;
        }

        public void setFiltering(boolean value) {
            this.filtering = value;
        }

        public String getPagination() {
            return pagination;
        }

        public void setPagination(String value) {
            this.pagination = value;
        }

        public List<GJaxbMetaProperty> getMetaProperty() {
            if (metaProperty == null) {
                metaProperty = new ArrayList<GJaxbMetaProperty>();
            }
            return this.metaProperty;
        }
    }
}
