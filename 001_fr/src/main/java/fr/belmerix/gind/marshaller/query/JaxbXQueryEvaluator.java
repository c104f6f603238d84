package fr.belmerix.gind.marshaller.query;

/**
 * Query evaluator of the managers' xqueryQuery: the queries it is given are path expressions,
 * which it evaluates as XPath over the bound model.
 */
public class JaxbXQueryEvaluator extends JaxbXPathEvaluator {

}
