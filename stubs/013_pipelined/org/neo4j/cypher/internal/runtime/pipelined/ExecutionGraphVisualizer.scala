// Stand-in for the pipelined runtime's ExecutionGraphVisualizer, which no served jar holds: only the simple
// graph it hands to ExecutionGraphToMermaid (buffers, argument state maps, pipelines and their relationships).
package org.neo4j.cypher.internal.runtime.pipelined

object ExecutionGraphVisualizer {

  case class SimpleExecutionGraph(buffers: Seq[SimpleExecutionGraph.Node],
                                  argumentStateMaps: Seq[SimpleExecutionGraph.Node],
                                  pipelines: Seq[SimpleExecutionGraph.Pipeline],
                                  rels: Seq[SimpleExecutionGraph.Relationship])

  object SimpleExecutionGraph {
    case class Node(id: String, name: String)
    case class Operator(id: String, name: String, fused: Boolean)
    case class Pipeline(id: String, name: String, operators: Seq[Operator])

    sealed trait Relationship
    case class Directional(from: String, to: String, label: String) extends Relationship
    case class PipelineOutput(from: String, via: String, to: String, label: String) extends Relationship
    case class PipelineInput(to: String, from: String, via: String, label: String) extends Relationship
  }
}
