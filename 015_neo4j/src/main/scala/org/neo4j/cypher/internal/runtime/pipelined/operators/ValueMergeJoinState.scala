package org.neo4j.cypher.internal.runtime.pipelined.operators
