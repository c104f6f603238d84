package fr.belmerix.gind.gov.core.service;

import java.util.ArrayList;
import java.util.List;

import org.neo4j.driver.types.Node;
import org.neo4j.driver.types.Path;
import org.neo4j.driver.types.Relationship;

/**
 * The graph values of one row of a query result: its nodes, relationships and paths.
 */
public class Neo4JRecord {

	private List<Node> nodes = new ArrayList<>();
	private List<Relationship> relations = new ArrayList<>();
	private List<Path> paths = new ArrayList<>();

	public List<Node> getNodes() {
		return nodes;
	}

	public List<Relationship> getRelations() {
		return relations;
	}

	public List<Path> getPaths() {
		return paths;
	}
}
