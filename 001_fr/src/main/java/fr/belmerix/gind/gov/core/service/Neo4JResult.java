package fr.belmerix.gind.gov.core.service;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a query result, each kept as its graph values.
 */
public class Neo4JResult {

	private List<Neo4JRecord> records = new ArrayList<>();

	public List<Neo4JRecord> getRecords() {
		return records;
	}
}
