/*
 * Renders a small execution graph to Mermaid flowchart text and compares the whole string. Buffers
 * become boxes and argument state maps become hexagons. Each pipeline becomes a subgraph that
 * keeps its operators in order, and the fused operators of pipeline p are grouped in an inner
 * subgraph named fused_p with direction TB, so op2 and op3 stay outside their groups. Relations
 * become labelled edges: PipelineInput points from the buffer to the pipeline, and the edges
 * appear in an order other than the one given.
 */
package org.neo4j.cypher.internal.runtime.pipelined

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.neo4j.cypher.internal.runtime.pipelined.ExecutionGraphVisualizer.SimpleExecutionGraph
import org.neo4j.cypher.internal.runtime.pipelined.ExecutionGraphVisualizer.SimpleExecutionGraph._

class ExecutionGraphToMermaidTest {

  @Test
  def rendersASmallExecutionGraph(): Unit = {
    val graph = SimpleExecutionGraph(
      buffers = Seq(Node("b0", "Buffer 0"), Node("b1", "Buffer 1")),
      argumentStateMaps = Seq(Node("asm0", "ASM 0")),
      pipelines = Seq(
        Pipeline("p0", "Pipeline 0", Seq(Operator("op0", "AllNodesScan", fused = true), Operator("op1", "Filter", fused = true), Operator("op2", "Sort", fused = false))),
        Pipeline("p1", "Pipeline 1", Seq(Operator("op3", "Expand", fused = false), Operator("op4", "Produce", fused = true)))),
      rels = Seq(
        PipelineInput("p1", "b1", "v", "in"),
        PipelineOutput("p0", "v", "b1", "out"),
        Directional("b0", "p0", "feeds")))

    // Each nesting level indents two more spaces, and the text ends with a newline after the last
    // edge, so any change in spacing or line ending in the renderer fails this comparison.
    val expected =
      """%%{init: {"flowchart": {"defaultRenderer": "elk"}} }%%
        |flowchart TD
        |  b0["Buffer 0"]
        |  b1["Buffer 1"]
        |  asm0{{"ASM 0"}}
        |  subgraph p0 ["Pipeline 0"]
        |    subgraph fused_p0 ["Fused"]
        |      direction TB
        |      op0(["AllNodesScan"])
        |      op1(["Filter"])
        |    end
        |    op2(["Sort"])
        |  end
        |  subgraph p1 ["Pipeline 1"]
        |    op3(["Expand"])
        |    subgraph fused_p1 ["Fused"]
        |      direction TB
        |      op4(["Produce"])
        |    end
        |  end
        |  b0 -->|feeds| p0
        |  b1 -->|in| p1
        |  p0 -->|out| b1
        |""".stripMargin
    assertEquals(expected, ExecutionGraphToMermaid(graph))
  }
}
