package fr.belmerix.gind.neo4j;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Used only by createAuthInfo, which declares a top-level authInfo element in the neo4j
     * namespace.
     */
    private final static QName _AuthInfo_QNAME = new QName("http://www.gind.belmerix.fr/neo4j/", "authInfo");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: fr.belmerix.gind.neo4j
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GJaxbFault }
     *
     */
    public GJaxbFault createGJaxbFault() {
        return new GJaxbFault();
    }

    /**
     * Create an instance of {@link GJaxbSelectedKnowledgeSpace }
     *
     */
    public GJaxbSelectedKnowledgeSpace createGJaxbSelectedKnowledgeSpace() {
        return new GJaxbSelectedKnowledgeSpace();
    }

    /**
     * Create an instance of {@link GJaxbQuery }
     *
     */
    public GJaxbQuery createGJaxbQuery() {
        return new GJaxbQuery();
    }

    /**
     * Create an instance of {@link GJaxbQueryResponse }
     *
     */
    public GJaxbQueryResponse createGJaxbQueryResponse() {
        return new GJaxbQueryResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://www.gind.belmerix.fr/neo4j/", name = "authInfo")
    public JAXBElement<String> createAuthInfo(String value) {
        // The scope is null, so this authInfo element is global and not bound to any enclosing
        // type.
        return new JAXBElement<String>(_AuthInfo_QNAME, String.class, null, value);
    }

}
