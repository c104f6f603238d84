/*
 * Renders a SimpleExecutionGraph as Mermaid flowchart text using the ELK layout. Buffers become
 * rectangle nodes and argument state maps become hexagon nodes. Each pipeline becomes a subgraph
 * of operator nodes, and each run of consecutive fused operators is wrapped in a nested "Fused"
 * subgraph. All relationships are emitted last as labelled edges.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.neo4j.cypher.internal.runtime.pipelined.ExecutionGraphVisualizer.SimpleExecutionGraph

object ExecutionGraphToMermaid {

  def apply(executionGraph: SimpleExecutionGraph): String = {
    val sb = new StringBuilder()
    sb ++= "%%{init: {\"flowchart\": {\"defaultRenderer\": \"elk\"}} }%%\n"
    sb ++= "flowchart TD\n"

    executionGraph.buffers.foreach { buffer =>
      sb ++= s"""  ${buffer.id}["${buffer.name}"]\n"""
    }

    executionGraph.argumentStateMaps.foreach {argumentStateMap =>
      sb ++= s"""  ${argumentStateMap.id}{{"${argumentStateMap.name}"}}\n"""
    }

    executionGraph.pipelines.foreach { pipeline =>
      sb ++= s"""  subgraph ${pipeline.id} ["${pipeline.name}"]\n"""
      var inFusedSubgraph = false
      var indentation = "    "
      pipeline.operators.foreach { op =>
        // Opens the nested block on the first fused operator of a run and deepens indentation so
        // its members nest visually.
        if (op.fused && !inFusedSubgraph) {
          sb ++= s"""    subgraph fused_${pipeline.id} ["Fused"]\n"""
          sb ++= s"""      direction TB\n"""
          inFusedSubgraph = true
          indentation += "  "
        }
        // Closes the block on the first unfused operator after a run; fused, fused, plain gives
        // two nested nodes, then one outside.
        if (inFusedSubgraph && !op.fused) {
          sb ++= s"""    end\n"""
          inFusedSubgraph = false
          indentation = "    "
        }
        sb ++= s"""$indentation${op.id}(["${op.name}"])\n"""
      }
      // A pipeline ending in fused operators still needs its nested block closed.
      if (inFusedSubgraph) sb ++= s"""    end\n"""
      sb ++= s"""  end\n"""

    }

    // Sorting the rendered lines makes the edge order independent of the order of rels.
    executionGraph.rels.map(printRel(_)).sorted.foreach(sb ++= _)

    sb.result()
  }

  /**
   * Every variant prints an edge from its from field to its to field; for example, Directional(a,
   * b, x) gives "  a -->|x| b".
   */
  def printRel(c: SimpleExecutionGraph.Relationship, indent: String = "  "): String = {
    c match {
      case SimpleExecutionGraph.Directional(from, to, label) =>
        s"""${indent}${from} -->|${label}| ${to}\n"""
      case SimpleExecutionGraph.PipelineOutput(from, _, to, label) =>
        s"""${indent}${from} -->|${label}| ${to}\n"""
      case SimpleExecutionGraph.PipelineInput(to, from, _, label) =>
        s"""${indent}${from} -->|${label}| ${to}\n"""
    }
  }
}
