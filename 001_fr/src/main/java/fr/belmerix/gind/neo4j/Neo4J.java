/*
 * Client-side contract for a single SOAP operation: a GJaxbQuery element is sent as the request
 * and a GJaxbQueryResponse comes back, or a service failure surfaces as FaultMessage.
 */
package fr.belmerix.gind.neo4j;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

/**
 * Bare style makes the query element itself the SOAP body, with no wrapper; XmlSeeAlso puts both
 * object factories into the JAXB context so their types can be marshalled.
 */
@WebService(name = "neo4j", targetNamespace = "http://www.gind.belmerix.fr/neo4j/")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({fr.belmerix.gind.modeler.genericmodel.ObjectFactory.class, ObjectFactory.class})
public interface Neo4J {


    /**
     *
     * @param query
     * @return
     *     returns fr.belmerix.gind.neo4j.GJaxbQueryResponse
     * @throws FaultMessage
     */
    @WebMethod(action = "http://www.gind.belmerix.fr/neo4j/query")
    @WebResult(name = "queryResponse", targetNamespace = "http://www.gind.belmerix.fr/neo4j/", partName = "parameters")
    public GJaxbQueryResponse query(
            @WebParam(name = "query", targetNamespace = "http://www.gind.belmerix.fr/neo4j/", partName = "parameters")
            GJaxbQuery query)
            throws FaultMessage
    ;

}
